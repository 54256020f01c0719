/*
 * Abstract data-binding holder for the activity_input_password layout, with typed access to the
 * back button, an OtpTextView and four AppTextView fields. The static inflate and bind methods
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_input_password, using DataBindingUtil.getDefaultComponent() when no component
 * is given. ActivityInputPasswordBindingImpl fills the fields through the constructor.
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

public abstract class ActivityInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final AppTextView tvDesc;

  @NonNull
  public final AppTextView tvError;

  @NonNull
  public final AppTextView tvQuick;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * The argument order is btnBack, otpView, tvDesc, tvError, tvQuick, tvTitle. The Impl
   * constructor casts its binding slots into exactly this order, so any reordering here must be
   * matched there.
   */
  public ActivityInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, OtpTextView otpView, AppTextView tvDesc, AppTextView tvError,
      AppTextView tvQuick, AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.otpView = otpView;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvQuick = tvQuick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form goes through the deprecated two-argument overload, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInputPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInputPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_password, null, false, component);
  }

  public static ActivityInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view belongs to activity_input_password, since
    // ViewDataBinding.bind chooses the binding class from the layout id.
    return (ActivityInputPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_input_password);
  }
}
