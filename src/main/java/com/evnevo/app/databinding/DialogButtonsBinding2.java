/*
 * Binds five views found by id under a LinearLayout root into the TitleDialogBinding base and
 * tracks a pending-rebind flag. The public constructor maps the tree into six slots. The private
 * one casts them and keeps the root. It then calls invalidateAll, which sets the flag and requests
 * a rebind. No variable is handled, and executeBindings only clears the flag.
 */
package com.evnevo.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogButtonsBinding2 extends TitleDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 follow this order; slot 0 is always the root.
        sViewsWithIds.put(com.evnevo.app.R.id.tvTitle, 1);
        sViewsWithIds.put(com.evnevo.app.R.id.tvContent, 2);
        sViewsWithIds.put(com.evnevo.app.R.id.btnLeft, 3);
        sViewsWithIds.put(com.evnevo.app.R.id.divider, 4);
        sViewsWithIds.put(com.evnevo.app.R.id.btnRight, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty bits of the bindings still to be executed.
    private long mDirtyFlags = -1L;


    public DialogButtonsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private DialogButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: slot 3, 5, 4, 2, then
        // 1.
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppTextView) bindings[3]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[2]
            , (com.evnevo.app.view.AppTextView) bindings[1]
            );
        // The root is kept in this class because the base constructor takes only the five child
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1; any nonzero value makes hasPendingBindings return true.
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
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
