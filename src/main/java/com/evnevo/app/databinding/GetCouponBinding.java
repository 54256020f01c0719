/*
 * Abstract binding for the coupon detail layout R.layout.activity_get_coupon. It exposes fifteen
 * views of that layout as public final fields and holds the bound CouponModel, while a subclass
 * supplies setCoupon and the rebinding. The static inflate and bind methods all go through
 * ViewDataBinding, using the default component unless one is given. Screens create the binding
 * here, read the view fields, and set the coupon through the subclass.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.CouponModel;
import com.evnevo.app.view.AppTextView;

public abstract class GetCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView btnShowMore;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final RelativeLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutTerms;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppTextView tvCode;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvLeft;

  @NonNull
  public final AppTextView tvUsePlaceMore;

  @NonNull
  public final AppTextView tvSubtitle;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Coupon last stored by the subclass; it is null until set, and getCoupon returns it unchanged.
   */
  @Bindable
  public CouponModel mCoupon;

  /**
   * Parameters arrive in a different order from the field declarations. A caller must pass views
   * in this constructor order: scroll view first, then the close button, get button, show-more
   * button and icon, then the four layouts, then the six text views.
   */
  public GetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, ImageView btnClose, Button btnGet, ImageView btnShowMore,
      RoundedImageView ivIcon, RelativeLayout layoutTop, LinearLayout layoutDetails,
      LinearLayout layoutTerms, RelativeLayout layoutFooter, AppTextView tvTitle,
      AppTextView tvSubtitle, AppTextView tvLeft, AppTextView tvDate, AppTextView tvCode,
      AppTextView tvUsePlaceMore) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch;
    // the views are assigned once and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.btnShowMore = btnShowMore;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.layoutDetails = layoutDetails;
    this.layoutFooter = layoutFooter;
    this.layoutTerms = layoutTerms;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvLeft = tvLeft;
    this.tvUsePlaceMore = tvUsePlaceMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCoupon(@Nullable CouponModel coupon);

  @Nullable
  public CouponModel getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static GetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component by delegating to the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal builds the view tree and its binding; when attachToParent is true the root
    // is added to parent, otherwise parent only supplies layout params.
    return (GetCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_coupon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GetCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_coupon, null, false, component);
  }

  public static GetCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view; the cast assumes the view really came from
    // activity_get_coupon.
    return (GetCouponBinding) ViewDataBinding.bind(component, view, R.layout.activity_get_coupon);
  }
}
