/*
 * Abstract data binding for layout_dialog_common_string_list, a dialog layout with a message text,
 * a cancel text view and two LinearLayoutCompat containers for content and buttons. It declares no
 * bindable variables. The static inflate and bind overloads delegate to ViewDataBinding with this
 * layout id and the default binding component, and the concrete subclass they return supplies the
 * views to the constructor.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class LayoutDialogCommonStringListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppTextView tvMessage;

  @NonNull
  public final AppTextView btnCancel;

  /**
   * The parameter order (btnCancel, contentLayout, tvMessage, buttonLayout) differs from the field
   * order, and contentLayout and buttonLayout share a type, so a subclass passing them swapped
   * would compile and bind the wrong containers.
   */
  public LayoutDialogCommonStringListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnCancel, LinearLayoutCompat contentLayout,
      AppTextView tvMessage, LinearLayoutCompat buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.contentLayout = contentLayout;
    this.tvMessage = tvMessage;
    this.buttonLayout = buttonLayout;
  }

  @NonNull
  public static LayoutDialogCommonStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogCommonStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCommonStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // true adds the result to root, while false only uses root for layout parameters.
    return (LayoutDialogCommonStringListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_common_string_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCommonStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutDialogCommonStringListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dialog_common_string_list, null, false, component);
  }

  public static LayoutDialogCommonStringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCommonStringListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDialogCommonStringListBinding)ViewDataBinding.bind(component, view, R.layout.layout_dialog_common_string_list);
  }
}
