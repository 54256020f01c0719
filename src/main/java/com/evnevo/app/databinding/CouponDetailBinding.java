/*
 * Binds the coupon detail layout to a CouponModel: a thirty-slot view map fills the superclass
 * fields, while the remark text view and an optional included status bar are kept here. setCoupon,
 * also reached through setVariable with id 3, stores the coupon, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and, when either bit is set, writes the coupon's use life, remark and note into three text
 * views and shows or hides the give button from getCanTransference.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.CouponModel;
import com.evnevo.app.view.AppTextView;

public class CouponDetailBinding extends MyCouponDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with ids go to slots 7 to 29; slots 0 to 6 are filled by mapBindings without this
    // table.
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.btnClose, 8);
    sViewsWithIds.put(R.id.bgScroll, 9);
    sViewsWithIds.put(R.id.layoutTop, 10);
    sViewsWithIds.put(R.id.ivBarCode, 11);
    sViewsWithIds.put(R.id.tvBarCode, 12);
    sViewsWithIds.put(R.id.ivQRCode, 13);
    sViewsWithIds.put(R.id.tvRefreshNote, 14);
    sViewsWithIds.put(R.id.ibRefresh, 15);
    sViewsWithIds.put(R.id.viewEmpty, 16);
    sViewsWithIds.put(R.id.viewBg, 17);
    sViewsWithIds.put(R.id.viewWaterMark, 18);
    sViewsWithIds.put(R.id.layoutBottomRoot, 19);
    sViewsWithIds.put(R.id.ivIcon, 20);
    sViewsWithIds.put(R.id.tvState, 21);
    sViewsWithIds.put(R.id.tvName, 22);
    sViewsWithIds.put(R.id.tvLeft, 23);
    sViewsWithIds.put(R.id.layoutBrand, 24);
    sViewsWithIds.put(R.id.btnShowMore, 25);
    sViewsWithIds.put(R.id.tvUsePlaceMore, 26);
    sViewsWithIds.put(R.id.layoutRestaurant, 27);
    sViewsWithIds.put(R.id.tvLeft2, 28);
    sViewsWithIds.put(R.id.tvTimeRange, 29);
  }

  @Nullable
  private final StatusBarBinding mboundView6;

  @NonNull
  private final AppTextView tvRemark;

  private long mDirtyFlags = -1L;

  public CouponDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty slots, one for each index 0 to 29 used in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private CouponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable objects are tracked, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0, (ScrollView)bindings[9], (ImageView)bindings[8], (Button)bindings[5], (ImageView)bindings[25], (ImageButton)bindings[15], (ImageView)bindings[11], (RoundedImageView)bindings[20], (ImageView)bindings[13], (LinearLayout)bindings[19], (RelativeLayout)bindings[24], (LinearLayout)bindings[27], (ConstraintLayout)bindings[0], (LinearLayout)bindings[1], (LinearLayout)bindings[10], (AppTextView)bindings[12], (AppTextView)bindings[2], (AppTextView)bindings[23], (AppTextView)bindings[28], (AppTextView)bindings[22], (AppTextView)bindings[14], (AppTextView)bindings[21], (AppTextView)bindings[29], (AppTextView)bindings[7], (AppTextView)bindings[3], (AppTextView)bindings[26], (ImageView)bindings[17], (View)bindings[16], (ImageView)bindings[18]);
    this.btnGive.setTag(null);
    this.clRoot.setTag(null);
    this.llInfo.setTag(null);
    this.mboundView6 = bindings[6] != null ? StatusBarBinding.bind((View)bindings[6]) : null;
    this.tvRemark = (AppTextView)bindings[4];
    this.tvRemark.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvValidity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 3 is accepted; any other id returns false and leaves the coupon unchanged.
    if (3 == variableId) {
      setCoupon((CouponModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCoupon(@Nullable CouponModel coupon) {
    this.mCoupon = coupon;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 3 changed, then schedules executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setCoupon call during the view updates
      // sets them again and schedules another pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    CouponModel coupon = this.mCoupon;
    // Mask 3 covers both the setCoupon bit 0x1 and the invalidateAll bit 0x2.
    long couponChanged = dirtyFlags & 3L;
    // 0 is View.VISIBLE, the value kept when getCanTransference is true.
    int btnUseVisibility = 0;
    String validity = null;
    String remark = null;
    String subtitle = null;
    if (couponChanged != 0L) {
      boolean usable = false;
      // With a null coupon every text stays null and usable stays false, so the button ends up
      // GONE.
      if (coupon != null) {
        validity = coupon.getUseLife();
        usable = coupon.getCanTransference();
        remark = coupon.getRemark();
        subtitle = coupon.getNote();
      }
      if (couponChanged != 0L) {
        // Records the branch taken in bit 0x8 (usable) or bit 0x4 (not usable).
        dirtyFlags |= usable ? 8L : 4L;
      }
      // The use button is hidden for coupons that cannot be used.
      if (!usable) {
        btnUseVisibility = View.GONE;
      }
    }
    // Example: setCoupon with getCanTransference true leaves flags 0x1, so the button stays
    // visible and the three texts are written; after only the constructor's invalidateAll the
    // flags are 0x2 with mCoupon null, so the texts are cleared and the button is GONE.
    if ((dirtyFlags & 3L) != 0L) {
      this.btnGive.setVisibility(btnUseVisibility);
      TextViewBindingAdapter.setText(this.tvRemark, remark);
      TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
      TextViewBindingAdapter.setText(this.tvValidity, validity);
    }
  }
}
