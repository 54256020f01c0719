/*
 * Binds a refresh layout and a RecyclerView inside it, found by id, into the
 * RestaurantListBinding2 base. The LinearLayout root goes to the base as well. A
 * RestaurantListViewModel can be stored through setVariable or setModel. Construction maps three
 * slots, clears the container's tag, records the binding on root and calls invalidateAll to mark a
 * rebind pending. executeBindings only clears the flags, so the stored model is not applied to any
 * view here.
 */
package com.evnevo.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RefreshRecyclerBinding extends RestaurantListBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // refreshLayout fills slot 1 and recyclerView slot 2; slot 0 is the root.
        sViewsWithIds.put(com.evnevo.app.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.evnevo.app.R.id.recyclerView, 2);
    }
    // Dirty bits of the bindings still to be executed.
    private long mDirtyFlags = -1L;


    public RefreshRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: root, refresh layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order is reversed for the base: slot 2, then 1, then the root from slot 0.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // container is the base field filled from slot 0, so this clears the root's tag before
        // setRootTag records this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, keeping hasPendingBindings true until executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 9 is accepted: setVariable(9, model) stores it and returns true, while any other
        // id returns false and stores nothing.
        if (9 == variableId) {
            setModel((com.evnevo.app.module.restaurant.RestaurantListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evnevo.app.module.restaurant.RestaurantListViewModel Model) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole rebind here.
            mDirtyFlags = 0;
        }
    }
}
