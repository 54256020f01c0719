/*
 * Declares the views of the view_dialog_with_title_black layout: left and right button texts, a
 * divider, and content and title texts. DialogTwoButtonBinding3 extends it and supplies those
 * views from its mapped slot array in the constructor's parameter order. Callers get an instance
 * from inflate, which passes the layout id to ViewDataBinding.inflateInternal, or from bind for an
 * already inflated view; the overloads without a component argument use DataBindingUtil's default
 * component.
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

public abstract class ViewDialogWithTitleBlackBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnLeft;

  @NonNull
  public final AppTextView btnRight;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextView tvContent;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * Only stores the five views; _localFieldCount goes to ViewDataBinding, which sizes its
   * observed-field tracking by it, and DialogTwoButtonBinding3 passes 0.
   */
  public ViewDialogWithTitleBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnLeft, AppTextView btnRight, View divider, AppTextView tvContent,
      AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewDialogWithTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogWithTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogWithTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_with_title_black, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDialogWithTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a view tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_with_title_black, null, false, component);
  }

  public static ViewDialogWithTitleBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogWithTitleBlackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from view_dialog_with_title_black.
    return (ViewDialogWithTitleBlackBinding)ViewDataBinding.bind(component, view, R.layout.view_dialog_with_title_black);
  }
}
