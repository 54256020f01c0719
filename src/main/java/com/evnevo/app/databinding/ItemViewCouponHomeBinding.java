/*
 * Gives typed access to the coupon item layout itemview_coupon_home: a title text view, a rounded
 * cover image and a bindable CouponModel. The concrete subclass implements setCoupon; getCoupon
 * returns the coupon field, which is public and can also be assigned directly. The inflate
 * overloads cast the result of inflateInternal to this type, and the default-component forms
 * delegate to the overloads that take a component.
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

public abstract class ItemViewCouponHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Public, so assigning it directly skips setCoupon.
   */
  @Bindable
  public CouponModel coupon;

  public ItemViewCouponHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView tvTitle, RoundedImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
  }

  /**
   * Abstract, so the concrete binding decides how the coupon is stored and when the views are
   * refreshed.
   */
  public abstract void setCoupon(@Nullable CouponModel coupon);

  @Nullable
  public CouponModel getCoupon() {
    return coupon;
  }

  @NonNull
  public static ItemViewCouponHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewCouponHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCouponHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewCouponHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itemview_coupon_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewCouponHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewCouponHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itemview_coupon_home, null, false, component);
  }

  /**
   * The view must come from itemview_coupon_home, because the component overload casts the binding
   * found for that layout to this type.
   */
  public static ItemViewCouponHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewCouponHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewCouponHomeBinding)ViewDataBinding.bind(component, view, R.layout.itemview_coupon_home);
  }
}
