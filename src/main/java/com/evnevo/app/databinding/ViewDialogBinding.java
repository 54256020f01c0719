/*
 * Exposes the views of a dialog layout: a content text, left and right button texts and a divider.
 * Instances are created through inflate or bind with R.layout.view_dialog. No bindable variables
 * exist, so callers set everything through the public fields.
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

public abstract class ViewDialogBinding extends ViewDataBinding {
  /**
   * The divider is a plain View, which makes it the one constructor argument that cannot be
   * confused with the three text views.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppTextView btnLeft;

  @NonNull
  public final AppTextView btnRight;

  @NonNull
  public final AppTextView tvContent;

  /**
   * Arguments are positional in the order btnLeft, btnRight, divider, tvContent, unlike
   * the field order. Three of them are AppTextView, so a misplaced one compiles and wires the
   * wrong view.
   */
  public ViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnLeft, AppTextView btnRight, View divider, AppTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent so the XML layout params are resolved against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ViewDialogBinding>inflateInternal(inflater, R.layout.view_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogBinding>inflateInternal(inflater, R.layout.view_dialog, null, false, component);
  }

  @NonNull
  public static ViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from view_dialog.
    return (ViewDialogBinding)bind(component, view, R.layout.view_dialog);
  }
}
