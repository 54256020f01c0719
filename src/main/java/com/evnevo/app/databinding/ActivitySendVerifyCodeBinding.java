/*
 * Holds typed references to the six views of the activity_send_verify_code layout, one of them an
 * OtpTextView from an external library, and exposes static inflate and bind entry points. It
 * declares no bindable variable, so a subclass only supplies the views. The short inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated forms, which go through
 * ViewDataBinding with this layout's fixed id.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class ActivitySendVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final OtpTextView otpCode;

  @NonNull
  public final AppTextView tvPhone;

  @NonNull
  public final AppTextView tvError;

  @NonNull
  public final AppTextView tvResend;

  @NonNull
  public final AppTextView btnConfirm;

  /**
   * The subclass passes views in this order. tvPhone, tvError, tvResend and btnConfirm share a
   * type, so a swap would compile and wire the wrong view.
   */
  public ActivitySendVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, OtpTextView otpCode, AppTextView tvPhone, AppTextView tvError, AppTextView tvResend,
      AppTextView btnConfirm) {
    // _localFieldCount tells the base how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.otpCode = otpCode;
    this.tvPhone = tvPhone;
    this.tvError = tvError;
    this.tvResend = tvResend;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the binding's root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the inflated view, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object componentarResId) {
    // The layout id is fixed, so the result is always this layout's binding, whatever root is
    // passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_verify_code, root, attachToRoot, componentarResId);
  }

  @NonNull
  @Deprecated
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object componentarResId) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_verify_code, null, false, (Object) componentarResId);
  }

  /**
   * For a view already inflated from activity_send_verify_code.
   */
  public static ActivitySendVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendVerifyCodeBinding bind(@NonNull View view, @Nullable Object componentarResId) {
    // The cast holds only when the view's layout matches the id given here.
    return (ActivitySendVerifyCodeBinding)ViewDataBinding.bind(componentarResId, view, R.layout.activity_send_verify_code);
  }
}
