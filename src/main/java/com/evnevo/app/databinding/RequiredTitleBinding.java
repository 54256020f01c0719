/*
 * Maps a three-slot layout into the fields of RequireTextViewBinding: a root LinearLayoutCompat,
 * the require_iv image and the title_tv text. There are no variables or observed fields, so
 * executeBindings only clears the single dirty bit. hasPendingBindings reports true from
 * construction until that first rebind.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class RequiredTitleBinding extends RequireTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor, where slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.require_iv, 1);
        viewsWithIds.put(R.id.title_tv, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings returns it to
     * 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayoutCompat rootLayout;

    public RequiredTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private RequiredTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is registered for change tracking.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Tags the root, then marks the binding dirty so the first rebind clears the flag.
        invalidateAll();
    }

}
