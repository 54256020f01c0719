/*
 * Declares the binding for the view_dialog_gold layout: two AppTextView buttons, a divider View
 * and a content AppTextView, held as final fields assigned in the constructor. A concrete subclass
 * such as DialogTwoButtonBinding2 maps the inflated views and passes them in the order btnLeft,
 * btnRight, divider, tvContent. The static inflate overloads and bind give callers an instance for
 * this layout id through ViewDataBinding.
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

public abstract class ViewDialogGoldBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnLeft;

  @NonNull
  public final AppTextView btnRight;

  /**
   * Typed as a plain View, so any view class in the layout can act as the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppTextView tvContent;

  public ViewDialogGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnLeft, AppTextView btnRight, View divider, AppTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.divider = divider;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewDialogGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDialogGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDialogGoldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_gold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDialogGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDialogGoldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_gold, null, false, component);
  }

  public static ViewDialogGoldBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the deprecated overload below lets a caller pass
    // its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDialogGoldBinding)ViewDataBinding.bind(component, view, R.layout.view_dialog_gold);
  }
}
