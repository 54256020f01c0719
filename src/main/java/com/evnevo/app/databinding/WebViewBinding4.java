/*
 * Binds an included app-bar layout, a CustomWebView and a close ImageView into the PrivacyBinding
 * base. It keeps the included binding in step with its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the toolbar binding. A change reported by
 * that nested binding arrives through onFieldChange and sets a dirty bit here. Flags: 0x2 comes
 * from invalidateAll, 0x1 from a toolbar change.
 */
package com.evnevo.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewBinding4 extends PrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array that mapBindings builds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root (index 0), and its binding for common_app_bar goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.evnevo.app.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // webView fills slot 2 and btnClose slot 3, after the include's slot 1.
        sViewsWithIds.put(com.evnevo.app.R.id.webView, 2);
        sViewsWithIds.put(com.evnevo.app.R.id.btnClose, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Dirty bits of the bindings still to be executed.
    private long mDirtyFlags = -1L;


    public WebViewBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private WebViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 is the nested app-bar binding, watched as local field id 0.
        super(bindingComponent, root, 1
            , (app.binding.CommonAppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.evnevo.app.view.CustomWebView) bindings[2]
            );
        // Registers the nested binding as contained in this one, before the root is handled.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views rebind along with this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the nested toolbar binding still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is ignored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.binding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.binding.CommonAppBarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks this binding dirty: flags 0x2 from invalidateAll become 0x2 | 0x1 =
        // 0x3, and any other fieldId returns false with the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first and then the nested binding runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
