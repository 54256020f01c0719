/*
 * Concrete binding for the restaurant brand layout, filling the view fields declared by
 * RestaurantListPagerBinding. The constructor maps the inflated tree into a 13-slot array: slot 0
 * is the root ConstraintLayout, slots 1 and 2 are views not listed in the id table, and slots 3 to
 * 12 come from that table. Two included layouts, in slots 2 and 3, are wrapped in their own
 * bindings when present. Dirty flags track pending work, but executeBindings only clears them and
 * setViewModel only stores the model, so the view model changes no view here.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;
import com.evnevo.app.module.restaurant.RestaurantListViewPagerViewModel;
import com.evnevo.app.view.AppTextView;

public class ActivityRestaurantBrandBinding extends RestaurantListPagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewDialogChooseBrand, 3);
    sViewsWithIds.put(R.id.rlTitle, 4);
    sViewsWithIds.put(R.id.ivLogo, 5);
    sViewsWithIds.put(R.id.tvRegion, 6);
    sViewsWithIds.put(R.id.spRegion, 7);
    sViewsWithIds.put(R.id.ivMap, 8);
    sViewsWithIds.put(R.id.root, 9);
    sViewsWithIds.put(R.id.tabs, 10);
    sViewsWithIds.put(R.id.menuBrand, 11);
    sViewsWithIds.put(R.id.viewPager, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final StatusBarBinding regionInclude;

  /**
   * Starts at -1 (every bit set) and is reset to 0x2 by invalidateAll during construction; 0 means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityRestaurantBrandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityRestaurantBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type found in that slot, or construction throws
    // ClassCastException; slot 3 is wrapped only when non-null because that include may be absent.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[11]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[9]
        , (Spinner) bindings[7]
        , (TabLayout) bindings[10]
        , (AppTextView) bindings[6]
        , bindings[3] != null ? ViewDialogChooseBrandBinding.bind((View) bindings[3]) : null
        , (ViewPager2) bindings[12]
        );
    // The tag is cleared once the view has been mapped into the slot array.
    this.leftContainer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Wrapped only when slot 2 holds a view, so regionInclude can be null.
    this.regionInclude = bindings[2] != null ? StatusBarBinding.bind((View) bindings[2]) : null;
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 9 is the only variable accepted; any other id returns false so the caller knows nothing
    // was set.
    if (9 == variableId) {
      setViewModel((RestaurantListViewPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RestaurantListViewPagerViewModel ViewModel) {
     // Only stores the model: no dirty bit is set and no rebind is requested.
     this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
