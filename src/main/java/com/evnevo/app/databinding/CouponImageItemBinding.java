/*
 * Concrete binding that extends ItemviewRestaurantDetailBannerBinding for a ConstraintLayout root
 * holding one RoundedImageView with id img. The constructor maps two slots and passes the image to
 * the superclass. With no variables, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear the single 0x1L dirty bit.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class CouponImageItemBinding extends ItemviewRestaurantDetailBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is img; slot 0 is the root and needs no id entry.
    sViewsWithIds.put(R.id.img, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;

  public CouponImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 2 covers the root in slot 0 and img in slot 1.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CouponImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
      );
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // This schedules the first rebind, whose executeBindings does nothing here but reset the
    // flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the sole flag, meaning a full rebind is pending until executeBindings sets the
        // flags to 0.
        mDirtyFlags = 0x1L;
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
    // This accepts every id with no effect, since no variables are declared.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
