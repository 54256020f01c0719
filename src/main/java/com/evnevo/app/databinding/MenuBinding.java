/*
 * Concrete binding for the choose-menu dialog layout, with no bound variables. mapBindings fills
 * four slots: slot 0 is the root LinearLayout, and the id table puts the title, menu layout and
 * cancel button in slots 1 to 3. Those three views are handed to the parent constructor in its own
 * parameter order. The dirty flag only records whether a pass is pending, and executeBindings does
 * nothing but clear it.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class MenuBinding extends ViewDialogChooseMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY;
    static {
        // Pairs each view id with the slot mapBindings writes that view to, so these views are
        // found by id rather than by tag.
        SPARSE_INT_ARRAY = new SparseIntArray();
        SPARSE_INT_ARRAY.put(R.id.tvTitle, 1);
        SPARSE_INT_ARRAY.put(R.id.layoutMenu, 2);
        SPARSE_INT_ARRAY.put(R.id.btnCancel, 3);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public MenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INT_ARRAY));
    }
    private MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is cancel (slot 3), menu layout (slot 2), title (slot 1), which
        // follows the parent's constructor rather than the slot numbers.
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evnevo.app.view.AppTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables; every id is reported as set and nothing is stored.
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
            // There is nothing to push into views, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
