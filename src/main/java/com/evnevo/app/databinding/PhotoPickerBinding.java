/*
 * Concrete binding for the photo-option dialog. mapBindings fills six slots: slot 0 is the
 * RelativeLayout root, and the id table places the option container, take-photo text, divider
 * line, choose-photo text and cancel text in slots 1 to 5. Those five views go to the parent
 * constructor in its parameter order. No variables are bound, so the dirty flag only records that
 * a pass is pending, and executeBindings just clears it.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class PhotoPickerBinding extends DialogPhotoOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;
    static {
        // Each entry pairs a view id with the slot mapBindings writes that view to.
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(R.id.ll_option, 1);
        SPARSE_INT_ARRAY.put(R.id.tv_take_photo, 2);
        SPARSE_INT_ARRAY.put(R.id.view_line, 3);
        SPARSE_INT_ARRAY.put(R.id.tv_choose_photo, 4);
        SPARSE_INT_ARRAY.put(R.id.tv_cancel, 5);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout3;

    public PhotoPickerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_INT_ARRAY));
    }
    private PhotoPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's signature: container [1], cancel [5], choose photo [4],
        // take photo [2], line [3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag is cleared once the view is held; setRootTag then marks the root
        // as belonging to this binding.
        this.rootLayout3.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings return true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole update, since nothing is bound.
            this.dirtyFlags = 0;
        }
    }
}
