/*
 * Concrete binding for a region item whose root is a single AppTextView showing the region's name.
 * setRegionModel stores the model, sets dirty bit 0x1, notifies observers of property 3 and
 * requests a rebind; executeBindings then copies the model's name into the text view. Dirty flags
 * are read and cleared under the instance lock, so a change made while a pass is running stays
 * pending for the next pass.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.app.model.RegionModel;
import com.evnevo.app.view.AppTextView;

public class RegionItemBinding2 extends RegionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id table: the root, in slot 0, is the only mapped view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AppTextView mboundView0;

  private long mDirtyFlags = -1L;

  public RegionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RegionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (AppTextView) bindings[0];
    this.mboundView0.setTag(null);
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
    // Id 3 is the region model variable, the same id passed to notifyPropertyChanged in
    // setRegionModel.
    if (3 == variableId) {
      setRegionModel((RegionModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRegionModel(@Nullable RegionModel RegionModel) {
     this.mRegionModel = RegionModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Lets listeners on this binding know the regionModel property changed before the rebind runs.
    notifyPropertyChanged(3);
        super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copy then reset, so bits set after this point trigger another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RegionModel regionModel = this.mRegionModel;
    java.lang.String regionModelName = null;

    // flag 0x1: regionModel changed, flag 0x2: everything invalidated
    if ((dirtyFlags & 0x3L) != 0) {
      // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so this runs even before any
      // model is set; with no model the name stays null and null is passed to setText.
      if (regionModel != null) {
        regionModelName = regionModel.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the text has not changed.
      TextViewBindingAdapter.setText(mboundView0, regionModelName);
    }
  }
}
