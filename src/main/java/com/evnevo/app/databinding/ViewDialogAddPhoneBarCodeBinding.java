/*
 * Declares the views of the view_dialog_add_phone_bar_code layout as public final fields: an OK
 * button, an input field, a close icon, four text views and a divider. Subclasses such as
 * DialogMessageInputBinding pass the views to the constructor in its parameter order, which is
 * alphabetical by field name rather than by position in the layout. The static inflate and bind
 * overloads produce an instance for that layout, with the component-free versions using
 * DataBindingUtil's default component.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class ViewDialogAddPhoneBarCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppTextView tvContent;

  @NonNull
  public final AppTextView tvError;

  @NonNull
  public final AppTextView tvNote;

  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final View viewDivider;

  public ViewDialogAddPhoneBarCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK, EditText etContent, ImageView ivClose, AppTextView tvContent, AppTextView tvError,
      AppTextView tvNote, AppTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvError = tvError;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ViewDialogAddPhoneBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDialogAddPhoneBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogAddPhoneBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; the cast expects that
    // binding to be a subclass of this type.
    return (ViewDialogAddPhoneBarCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_add_phone_bar_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDialogAddPhoneBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDialogAddPhoneBarCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_add_phone_bar_code, null, false, component);
  }

  public static ViewDialogAddPhoneBarCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogAddPhoneBarCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the view; the cast expects the view to come
    // from view_dialog_add_phone_bar_code.
    return (ViewDialogAddPhoneBarCodeBinding)ViewDataBinding.bind(component, view, R.layout.view_dialog_add_phone_bar_code);
  }
}
