/*
 * Holds the two text buttons, the divider and the content text of the view_dialog_white layout,
 * and offers static entry points that inflate or bind that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. When the caller
 * gives no binding component, the default one from DataBindingUtil is used.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class DialogWhiteBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnLeft;

  @NonNull
  public final AppTextView btnRight;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextView tvContent;

  public DialogWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnLeft, AppTextView btnRight, View divider, AppTextView tvContent) {
    // Receives views that the subclass has already located and keeps them in final fields.
    // _localFieldCount is passed on to the base class for observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.divider = divider;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<DialogWhiteBinding>inflateInternal(inflater, R.layout.view_dialog_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWhiteBinding>inflateInternal(inflater, R.layout.view_dialog_white, null, false, component);
  }

  public static DialogWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (DialogWhiteBinding)ViewDataBinding.bind(component, view, R.layout.view_dialog_white);
  }
}
