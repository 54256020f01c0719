/*
 * Holds typed references to a custom title bar's views (two icons, an action text and a title)
 * plus the AppBarData bound to them. Callers get an instance through inflate or bind against
 * R.layout.cus_title_bar. They pass data in with setAppBar, which a concrete subclass must
 * implement, and getAppBar returns the stored field.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.model.databinding.AppBarData;
import com.evnevo.app.R;

public abstract class CusTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleView;

  /**
   * A public bindable field that getAppBar returns as is. It stays null until something assigns
   * it.
   */
  @Bindable
  public AppBarData mAppBar;

  /**
   * Views are passed as leftIcon, rightIcon, actionText, titleView. Each pair shares a type, so
   * swapping within a pair compiles but wires the wrong view.
   */
  public CusTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView actionText, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
  }

  /**
   * Subclasses decide how a new AppBarData reaches the icons and texts.
   */
  public abstract void setAppBar(@Nullable AppBarData appBar);

  @Nullable
  public AppBarData getAppBar() {
    return mAppBar;
  }

  @NonNull
  public static CusTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CusTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent so the XML layout params are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CusTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CusTitleBarBinding>inflateInternal(inflater, R.layout.cus_title_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CusTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<CusTitleBarBinding>inflateInternal(inflater, R.layout.cus_title_bar, null, false, component);
  }

  @NonNull
  public static CusTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CusTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CusTitleBarBinding)bind(component, view, R.layout.cus_title_bar);
  }
}
