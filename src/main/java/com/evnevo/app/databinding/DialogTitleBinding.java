/*
 * Concrete binding for a dialog layout with a title area, built on
 * LayoutDialogCommonStringListBinding. The four ids mapped in the static block fill slots 1 to 4
 * of the array from mapBindings and go to the superclass. The root FrameLayout in slot 0 is kept
 * here. The binding has no variables, so the dirty flag only records that a first pass is pending,
 * and executeBindings clears it without changing any view.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class DialogTitleBinding extends LayoutDialogCommonStringListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameRoot;
    private long dirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.title_layout, 1);
        DialogTitleBinding.sViewsWithIds.put(R.id.title, 2);
        DialogTitleBinding.sViewsWithIds.put(R.id.itemLayout, 3);
        DialogTitleBinding.sViewsWithIds.put(R.id.btnCancel, 4);
    }

    public DialogTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, DialogTitleBinding.sIncludes, DialogTitleBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the only flag this binding uses. Any non-zero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are written, so a pass only resets the pending state.
            this.dirtyFlags = 0L;
        }
    }

    private DialogTitleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow the superclass order: btnCancel slot 4, itemLayout slot 3, title slot
        // 2, title_layout slot 1.
        super(bindingComponent, root, 0, (AppTextView) array[4], (LinearLayoutCompat) array[3], (AppTextView) array[2], (LinearLayoutCompat) array[1]);
        this.dirtyFlags = -1L;
        this.frameRoot = (FrameLayout) array[0];
        this.frameRoot.setTag((Object) null);
        // setRootTag links root to this binding so the library can find it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
