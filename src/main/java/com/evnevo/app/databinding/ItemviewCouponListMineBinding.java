/*
 * Abstract data-binding holder for the itemview_coupon_list_mine layout, exposing ivIcon, tvState
 * and tvTime plus a bindable CouponModel. getCouponModel returns whatever mCouponModel holds. The
 * static inflate and bind methods route to ViewDataBinding with
 * R.layout.itemview_coupon_list_mine, falling back to DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.CouponModel;
import com.evnevo.app.view.AppTextView;

public abstract class ItemviewCouponListMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final AppTextView tvState;

  @NonNull
  public final AppTextView tvTime;

  /**
   * The constructor never assigns this, so it starts null on every new binding.
   */
  @Bindable
  public CouponModel mCouponModel;

  /**
   * Only the three views are fixed here, in the order ivIcon, tvState, tvTime; the model field is
   * left untouched.
   */
  public ItemviewCouponListMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivIcon, AppTextView tvState,
      AppTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so the concrete subclass decides how the model reaches ivIcon, tvState and
   * tvTime.
   */
  public abstract void setCouponModel(@Nullable CouponModel couponModel);

  @Nullable
  public CouponModel getCouponModel() {
    // This returns the field directly, so it yields null until a model has been assigned.
    return mCouponModel;
  }

  @NonNull
  public static ItemviewCouponListMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewCouponListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the item
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewCouponListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemviewCouponListMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_coupon_list_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemviewCouponListMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added by
    // the caller.
    return (ItemviewCouponListMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_coupon_list_mine, null, false, component);
  }

  public static ItemviewCouponListMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewCouponListMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of itemview_coupon_list_mine for this cast to succeed.
    return (ItemviewCouponListMineBinding)ViewDataBinding.bind(component, view, R.layout.itemview_coupon_list_mine);
  }
}
