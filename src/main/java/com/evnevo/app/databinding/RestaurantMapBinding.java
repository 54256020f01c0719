/*
 * Connects a restaurant map screen layout to the RestaurantListMapBinding fields. The screen holds
 * one included itemview_restaurant binding (chooseRestaurant), an optional brand-choosing dialog
 * view and a status bar include. The included binding is registered as observed field 0. A change
 * to all its properties sets dirty bit 0x1, and the invalidation, pending-work check and lifecycle
 * owner are all passed on to it. executeBindings only clears this binding's bits and then runs the
 * included binding's own pass. The view model is stored through setViewModel.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class RestaurantMapBinding extends RestaurantListMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final StatusBarBinding includeBinding;
    private long dirtyFlags = -1;

    static {
        // Nineteen slots. The layout in slot 2 includes itemview_restaurant, whose binding is put
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, new String[]{"itemview_restaurant"}, new int[]{5}, new int[]{R.layout.itemview_restaurant});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 6 to 18 are found by view ID. Slots 0 to 3 (root, two tagged layouts and the
        // status bar) come from binding tags.
        sViewsWithIds.put(R.id.viewDialogChooseBrand, 4);
        sViewsWithIds.put(R.id.rlTitle, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvRegion, 8);
        sViewsWithIds.put(R.id.spRegion, 9);
        sViewsWithIds.put(R.id.ivMapMenu, 10);
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.tabMap, 12);
        sViewsWithIds.put(R.id.menuBrand, 13);
        sViewsWithIds.put(R.id.viewPagerMap, 14);
        sViewsWithIds.put(R.id.layoutMap, 15);
        sViewsWithIds.put(R.id.ivLocal, 16);
        sViewsWithIds.put(R.id.layoutBottom, 17);
        sViewsWithIds.put(R.id.ivChooseClose, 18);
    }


    public RestaurantMapBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private RestaurantMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable count, so the included restaurant binding can be tracked as
        // local field 0.
        super(bindingComponent, root, 1
                , (com.evnevo.app.databinding.ItemviewRestaurantBinding) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[18]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.Spinner) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (com.evnevo.app.view.AppTextView) bindings[8]
                , bindings[4] != null ? com.evnevo.app.databinding.ViewDialogChooseBrandBinding.bind((android.view.View) bindings[4]) : null
                , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange and its updates follow this binding's lifecycle.
        setContainedBinding(this.chooseRestaurant);
        this.layoutRestaurant.setTag(null);
        this.listContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Binds the status bar include in slot 3 only when it exists, leaving includeBinding null
        // otherwise.
        this.includeBinding = bindings[3] != null ? com.evnevo.app.databinding.StatusBarBinding.bind((android.view.View) bindings[3]) : null;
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
        // Also reports pending work when only the included item binding has unapplied changes.
        if (chooseRestaurant.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full refresh; the included binding is invalidated as well, so
            // both refresh on the next pass.
            dirtyFlags = 4;
        }
        chooseRestaurant.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is the only id accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.evnevo.app.module.restaurant.RestaurantListMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so its lifecycle-aware observers follow the
        // same owner.
        chooseRestaurant.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeObservable(com.evnevo.app.databinding.ItemviewRestaurantBinding Observable, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the included restaurant binding registered by setContainedBinding; any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeObservable((com.evnevo.app.databinding.ItemviewRestaurantBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; the view model and the dirty bits are never read here.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right after this one's, so the restaurant
        // item is updated in the same pass.
        ViewDataBinding.executeBindingsOn(chooseRestaurant);
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.restaurant.RestaurantListMapViewModel RestaurantModel) {

        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = RestaurantModel;
    }
}
