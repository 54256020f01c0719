/*
 * Binds the restaurant list screen onto the MineCouponListBinding base. Views found by tag and by
 * ID go to the superclass, and an included empty-state layout gets its own ViewCouponEmptyBinding.
 * setItem keeps the list view model supplied as variable 9, while executeBindings only clears the
 * dirty flags, so no view content is set from the model here.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.module.restaurant.RestaurantListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RestaurantListBinding extends MineCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final ViewCouponEmptyBinding headerBinding;
    private long dirtyFlags = -1L;


    static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The refresh layout and recycler view are slots 3 and 4; slots 1 and 2 come from binding
    // tags.
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    }


    public RestaurantListBinding(@Nullable final DataBindingComponent bindingObject_, @NonNull final View rootView_) {
        // Five slots: 0 for the root view and 1–4 for the views passed on.
        this(bindingObject_, rootView_, ViewDataBinding.mapBindings(bindingObject_, rootView_, 5, sIncludes, sViewsWithIds));
    }
    private RestaurantListBinding(final DataBindingComponent bindingObject_, final View rootView_, final Object[] bindings) {
        super(bindingObject_, rootView_, 0, (RelativeLayout)bindings[1], (RecyclerView)bindings[4], (SmartRefreshLayout)bindings[3], (LinearLayout)bindings[2]);
        this.rootLayout.setTag((Object)null);
        // Slot 2 is passed to the superclass as a LinearLayout and is also wrapped as the included
        // layout's binding; if that view is absent, headerBinding stays null.
        this.headerBinding = ((bindings[2] != null) ? ViewCouponEmptyBinding.bind((View)bindings[2]) : null);
        this.list.setTag((Object)null);
        this.setRootTag(rootView_);
        this.invalidateAll();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean set = true;
        // Only ID 9 is accepted, and the value is cast to RestaurantListViewModel, so another type
        // under that ID throws ClassCastException.
        if (9 == variableId) {
            this.setItem((RestaurantListViewModel)variable);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-refresh bit and schedules a pass, which then just clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(@Nullable final RestaurantListViewModel Restaurant) {
        // Only stores the model in mItem; no listener is notified and no rebind is requested here.
        this.mItem = Restaurant;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears pending state, so hasPendingBindings reports false after the pass.
            this.dirtyFlags = 0L;
        }

    }
}
