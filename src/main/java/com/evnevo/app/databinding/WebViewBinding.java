/*
 * Concrete binding for a screen with a web view, a close button and an included app bar. The
 * static tables define four slots: slot 0 is the RelativeLayout root, slot 1 the included
 * common_app_bar binding, and slots 2 and 3 are found by id. The app bar binding is registered as
 * a contained binding and as observed local field 0, so its changes set bit 0x1 here, while
 * invalidateAll sets 0x2. Checks for pending work, invalidation, execution and the lifecycle owner
 * are also passed through to the app bar binding.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;

public class WebViewBinding extends ActivityBookingDetailBinding  {

    /**
     * Four slots, matching the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;
    static {
        // The view at index 0, the root, includes common_app_bar under the tag "common_app_bar",
        // and its binding goes into slot 1.
        INCLUDES.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.evnevo.app.R.layout.common_app_bar});
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(R.id.webView, 2);
        SPARSE_INT_ARRAY.put(R.id.btnClose, 3);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INT_ARRAY));
    }
    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets ViewDataBinding observe the app bar binding as field 0.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.evnevo.app.view.CustomWebView) bindings[2]
            );
        // Links the app bar binding to this one, so it is driven as a child binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the app bar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Also invalidating the app bar makes a full refresh cover the included layout.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar binding.
                return onFieldChangeToolbar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeToolbar(CommonAppBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property of the app bar changed; bit 0x1 is set and true is
            // returned so that a rebind is requested.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has nothing of its own to bind, so it clears its flags and then runs the
        // app bar's pending bindings.
        executeBindingsOn(toolbar);
    }
        /**
         * Sets the lifecycle owner on this binding and the included app bar.
         */
        @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
            // The parent class is updated first, then the app bar, so both use the same owner.
            super.setLifecycleOwner(lifecycleOwner);
            toolbar.setLifecycleOwner(lifecycleOwner);
        }
}
