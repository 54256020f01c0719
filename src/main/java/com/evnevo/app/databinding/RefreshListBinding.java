/*
 * Wires the refreshable list layout (toolbar, status bar include, empty view, refresh layout and
 * recycler view) into the ChooseCardListBinding fields. No binding variable or expression is
 * evaluated here. The constructor maps views into an eleven-slot array and then hands them to the
 * parent. The dirty-flag methods follow the usual pattern, but executeBindings only resets the
 * flags, because there is nothing to write.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class RefreshListBinding extends ChooseCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 are found by view ID. Slots 0 to 3 (root, two tagged containers and the status
     * bar include) are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewEmpty, 4);
        sViewsWithIds.put(R.id.imgLeft, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvRight, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final StatusBarBinding includeBinding;
    /**
     * Starts as -1 so the binding counts as pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public RefreshListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one for each tagged view or ID-mapped view in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The empty view in slot 4 is bound through ViewCouponEmptyBinding only when present, and null
        // is passed otherwise.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
                , (com.evnevo.app.view.AppTextView) bindings[7]
                , (com.evnevo.app.view.AppTextView) bindings[6]
                , bindings[4] != null ? com.evnevo.app.databinding.ViewCouponEmptyBinding.bind((android.view.View) bindings[4]) : null
        );
        // Clears the tags used to locate the two tagged containers, passed to the parent from
        // slots 2 and 1.
        this.toolbar.setTag(null);
        this.emptyContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The status bar include in slot 3 only gets a StatusBarBinding if the view was found;
        // otherwise the field stays null.
        this.includeBinding = bindings[3] != null ? com.evnevo.app.databinding.StatusBarBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Marks the binding dirty so the normal rebind cycle runs once.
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
            // Only a single flag exists, so a full invalidation sets just bit 0x1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observable fields are registered, so no change callback can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags so hasPendingBindings reports false after a pass; no view values
            // are set.
            this.dirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
