/*
 * Gives typed access to the required-marker image and text of layout_require_text_view, with no
 * variables or bound expressions. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The forms without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public abstract class RequireTextViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRequire;

  @NonNull
  public final AppCompatTextView tvRequire;

  /**
   * Views are taken by position, image first and then text; _localFieldCount goes straight to the
   * superclass.
   */
  public RequireTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRequire, AppCompatTextView tvRequire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRequire = ivRequire;
    this.tvRequire = tvRequire;
  }

  @NonNull
  public static RequireTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequireTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RequireTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_require_text_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RequireTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the caller
    // attaches the returned root.
    return (RequireTextViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_require_text_view, null, false, component);
  }

  @NonNull
  public static RequireTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding class the mapper builds, so the view must come from
   * layout_require_text_view.
   */
  public static RequireTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequireTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RequireTextViewBinding)ViewDataBinding.bind(component, view, R.layout.layout_require_text_view);
  }
}
