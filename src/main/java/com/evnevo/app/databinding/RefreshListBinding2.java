/*
 * Implements MineBookingBinding over a LinearLayout root that includes a common app bar and holds
 * a SmartRefreshLayout with a RecyclerView. The app bar is a nested binding at slot 2, registered
 * as contained and handled as local field 0, so a change in it sets bit 0 of dirtyFlags.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to the app
 * bar, so one call here also keeps the nested binding current. executeBindings sets no views of
 * its own.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonAppBarBinding;
import com.evnevo.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding2 extends MineBookingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @Nullable
    private final StatusBarBinding appBarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Five slots: 0 is the root, 1 the status bar, 2 the app bar, 3 the refresh layout and 4
        // the recycler view.
        sIncludes = new IncludedLayouts(5);
        // The common app bar is included into the root layout at binding index 2.
        String[] includedLayouts = new String[]{"common_app_bar"};
        int[] includeIndexes = new int[]{2};
        int[] includeLayoutIds = new int[]{R.layout.common_app_bar};
        // The leading 0 names slot 0, the root, as the parent that holds the included app bar.
        sIncludes.setIncludes(0, includedLayouts, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CommonAppBarBinding)bindings[2], (RecyclerView)bindings[4], (SmartRefreshLayout)bindings[3]);
        // Ties the nested binding to this one. Local field 0, counted by the 1 passed to super, is
        // the field that onFieldChange treats as the app bar.
        this.setContainedBinding(this.appBar);
        this.appBarBinding = bindings[1] != null ? StatusBarBinding.bind((View)bindings[1]) : null;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onAppBarChanged((CommonAppBarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onAppBarChanged(CommonAppBarBinding commonAppBarBinding, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, signalling that a rebind is needed. Other
        // ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // When this binding's own flags are clear, the answer depends on whether the app bar still
        // has work pending.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // Invalidates the nested binding as well, so a full refresh also redraws the app bar.
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs any pending bindings of the app bar as part of this pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
