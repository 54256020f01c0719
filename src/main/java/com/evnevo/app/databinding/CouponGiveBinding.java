/*
 * Declares the ten view fields and the coupon variable for the activity_coupon_give layout.
 * Inflation and binding go through ViewDataBinding with that layout resource. The short inflate
 * and bind overloads add the default binding component and call the deprecated ones, which do the
 * work. setCoupon is left to subclasses, while getCoupon only reads mCoupon and returns null until
 * a coupon is stored.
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
import com.evnevo.app.view.CusInputField;

public abstract class CouponGiveBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnGive;

  @NonNull
  public final AppTextView hintText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CusInputField phoneInput;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final Button btnGivePhone;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  public CouponModel mCoupon;

  /**
   * Ten views arrive in a different order from the fields and are assigned by name. btnGive and
   * btnGivePhone are both Button, and titleText and hintText are both AppTextView, so swapping
   * either pair still compiles but wires the wrong view.
   */
  public CouponGiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, ImageView btnClose, Button btnGive, Button btnGivePhone,
      CusInputField phoneInput, RoundedImageView ivIcon, LinearLayout formLayout,
      RelativeLayout headerLayout, AppTextView titleText, AppTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.btnClose = btnClose;
    this.btnGive = btnGive;
    this.hintText = hintText;
    this.headerLayout = headerLayout;
    this.phoneInput = phoneInput;
    this.titleText = titleText;
    this.btnGivePhone = btnGivePhone;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
  }

  public abstract void setCoupon(@Nullable CouponModel coupon);

  @Nullable
  public CouponModel getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static CouponGiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in an inflation with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_coupon_give and returns the binding created for it, typed
    // by the call site. root receives the tree only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_give, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root view is not attached, so the caller has to add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_give, null, false, component);
  }

  public static CouponGiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponGiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from
    // activity_coupon_give.
    return (CouponGiveBinding)ViewDataBinding.bind(component, view, R.layout.activity_coupon_give);
  }
}
