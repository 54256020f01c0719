/*
 * Exposes the back button, the OTP entry view and the description, error and countdown text views
 * of activity_reset_password as typed fields of a data-binding class. Each inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The overloads lacking a component fill in DataBindingUtil.getDefaultComponent(). The
 * returned object is the subclass created for the layout, cast to this type.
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

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final AppTextView tvDescription;

  @NonNull
  public final AppTextView tvError;

  @NonNull
  public final AppTextView tvCountdown;

  /**
   * Views are stored only in argument order, and tvDescription, tvError and tvCountdown share the
   * AppTextView type, so passing them in a different order would swap them without any error.
   */
  public ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, OtpTextView otpView, AppTextView tvDescription, AppTextView tvError,
      AppTextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.otpView = otpView;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent layout parameters
    // until the caller adds it somewhere.
    return (ActivityResetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_reset_password);
  }
}
