/*
 * Abstract data-binding class for the coupon list item layout. It holds the icon view, the
 * get-button view and the bound CouponModel. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.itemview_coupon_list. A
 * concrete subclass supplies setCoupon and the rebinding logic, so callers inflate or bind here
 * and then call setCoupon to schedule a refresh of the texts.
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

public abstract class CouponListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnGet;

  @NonNull
  public final RoundedImageView ivIcon;

  /**
   * Current coupon, read by the subclass when it rebinds; it stays null until setCoupon runs, and
   * getCoupon returns it as is.
   */
  @Bindable
  public CouponModel mCoupon;

  public CouponListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnGet, RoundedImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.ivIcon = ivIcon;
  }

  public abstract void setCoupon(@Nullable CouponModel coupon);

  @Nullable
  public CouponModel getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses the default binding component and no parent, so the root view is created
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if the layout resolves to a binding of this type; inflateInternal
    // inflates the layout and builds the binding for it.
    return (CouponListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itemview_coupon_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CouponListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itemview_coupon_list, null, false, component);
  }

  public static CouponListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from itemview_coupon_list instead of inflating a new
    // one.
    return (CouponListItemBinding) ViewDataBinding.bind(component, view, R.layout.itemview_coupon_list);
  }
}
