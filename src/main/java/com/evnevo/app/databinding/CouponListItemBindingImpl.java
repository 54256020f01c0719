/*
 * Concrete binding for the coupon list item that locates the five views of the layout and keeps
 * dirty bits for the coupon variable and for the whole layout. On rebind it copies the coupon's
 * name and use place into the two text views. setCoupon and invalidateAll only set bits and call
 * requestRebind. executeBindings later reads and clears the bits under the same lock and applies
 * the texts.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.CouponModel;
import com.evnevo.app.view.AppTextView;

public class CouponListItemBindingImpl extends CouponListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // These views are found by id rather than by binding tag: ivIcon goes to slot 3 and btnGet to
    // slot 4 of the array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.btnGet, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final AppTextView tvTitle;
  @NonNull
  private final AppTextView tvSubtitle;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /**
   * mapBindings fills an array of 5 slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are
   * the tagged text views, and slots 3 and 4 are the id-mapped views.
   */
  public CouponListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CouponListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppTextView) bindings[4]
        , (RoundedImageView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Tags are cleared on the views that mapBindings found by tag, and setRootTag then records
    // this binding on the root view.
    this.rootLayout.setTag(null);
    this.tvTitle = (AppTextView) bindings[1];
    this.tvTitle.setTag(null);
    this.tvSubtitle = (AppTextView) bindings[2];
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 is flag 1, the whole-layout bit; under the 0x3 mask in executeBindings it forces
        // both texts to be set even when no coupon was ever given.
        mDirtyFlags = 2;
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
    // Only variable id 3 is accepted and cast to CouponModel; any other id returns false and
    // changes nothing.
    if (3 == variableId) {
      setCoupon((CouponModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable CouponModel Coupon) {
    this.mCoupon = Coupon;
    synchronized(this) {
      // Example: after a pass the flags are 0, setCoupon makes them 0x1, and since 0x1 & 0x3 is
      // nonzero the next executeBindings rewrites both texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @java.lang.Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed inside the lock, so a setCoupon that arrives during the
      // pass sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String couponUsePlace = null;
    String couponName = null;
    CouponModel Coupon = mCoupon;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null coupon leaves both strings null, so the text views are cleared rather than
        // keeping old values.
        if (Coupon != null) {
          // read coupon.name
          couponName = Coupon.getName();
          // read coupon.usePlace
          couponUsePlace = Coupon.getUsePlace();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, couponUsePlace);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, couponName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): coupon
      flag 1 (0x2L): null
    flag mapping end*/
}
