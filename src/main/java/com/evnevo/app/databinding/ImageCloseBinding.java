/*
 * Binds an image and a close button found by id under a LinearLayout root into the AdDialogBinding
 * base and tracks whether a rebind is pending. Construction maps three slots, casts them and keeps
 * the root. It then calls invalidateAll to set the flag and request a rebind. setVariable takes
 * nothing, and executeBindings only clears the flag.
 */
package com.evnevo.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCloseBinding extends AdDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // image fills slot 1 and btnClose fills slot 2; slot 0 is the root.
        sViewsWithIds.put(com.evnevo.app.R.id.image, 1);
        sViewsWithIds.put(com.evnevo.app.R.id.btnClose, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty bits of the bindings still to be executed.
    private long mDirtyFlags = -1L;


    public ImageCloseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: root, image and close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private ImageCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base takes the button first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept here since the base constructor takes only the two child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is nonzero, so hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
