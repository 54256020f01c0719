/*
 * Exposes the views of a titled dialog layout: a title, left and right buttons, a separate
 * positive button and a divider. All of them are text views except the divider. Instances are
 * built through inflate or bind with R.layout.view_dialog_with_title_white. There is no bindable
 * state, so every update goes through the public fields.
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

public abstract class ViewDialogWithTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppTextView btnLeft;

  @NonNull
  public final AppTextView btnRight;

  @NonNull
  public final AppTextView positiveButton;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Arguments run btnLeft, btnRight, divider, positiveButton, tvTitle. Four of the five are
   * AppTextView, so only the divider is type-checked against a mix-up.
   */
  public ViewDialogWithTitleWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnLeft, AppTextView btnRight, View divider,
      AppTextView positiveButton, AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.positiveButton = positiveButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewDialogWithTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and falls through to the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogWithTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogWithTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view stays unattached, whatever attachToRoot says.
    return ViewDataBinding.<ViewDialogWithTitleWhiteBinding>inflateInternal(inflater, R.layout.view_dialog_with_title_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDialogWithTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDialogWithTitleWhiteBinding>inflateInternal(inflater, R.layout.view_dialog_with_title_white, null, false, component);
  }

  @NonNull
  public static ViewDialogWithTitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogWithTitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (ViewDialogWithTitleWhiteBinding)bind(component, view, R.layout.view_dialog_with_title_white);
  }
}
