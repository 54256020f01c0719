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

/**
 * Typed view holder for R.layout.activity_send_verify_code. It declares no bindable variables, so
 * callers set view contents directly.
 */
public abstract class ActivitySendVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final OtpTextView otpCode;

  @NonNull
  public final AppTextView tvPhone;

  @NonNull
  public final AppTextView tvHint;

  @NonNull
  public final AppTextView btnResend;

  @NonNull
  public final AppTextView btnConfirm;

  /**
   * The subclass passes views in this order. tvPhone, tvHint, btnResend and btnConfirm share a
   * type, so a swap would compile and wire the wrong view.
   */
  public ActivitySendVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, OtpTextView otpCode, AppTextView tvPhone, AppTextView tvHint, AppTextView btnResend,
      AppTextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.otpCode = otpCode;
    this.tvPhone = tvPhone;
    this.tvHint = tvHint;
    this.btnResend = btnResend;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object componentarResId) {
    // root supplies layout params; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_verify_code, root, attachToRoot, componentarResId);
  }

  @NonNull
  @Deprecated
  public static ActivitySendVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object componentarResId) {
    // Passes no parent, so the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_verify_code, null, false, (Object) componentarResId);
  }

  public static ActivitySendVerifyCodeBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_send_verify_code.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendVerifyCodeBinding bind(@NonNull View view, @Nullable Object componentarResId) {
    return (ActivitySendVerifyCodeBinding)ViewDataBinding.bind(componentarResId, view, R.layout.activity_send_verify_code);
  }
}
