/*
 * Gives typed access to the views of the view_dialog_with_title layout: a title, a content text,
 * two buttons and a divider. No variables are declared here, so callers set the texts and
 * listeners on these fields directly. Overloads without a component argument forward
 * DataBindingUtil's default component. The overloads that take one call the base class with
 * R.layout.view_dialog_with_title and cast the result.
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

public abstract class TitleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView btnLeft;

  @NonNull
  public final AppTextView btnRight;

  /**
   * The divider is held as a plain View, so only generic View methods such as setVisibility apply
   * to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppTextView tvContent;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * The five view references are assigned once and stay final, so they must all be present in the
   * inflated layout.
   */
  public TitleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView btnLeft, AppTextView btnRight, View divider, AppTextView tvContent,
      AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static TitleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the base class returns for this layout id.
    return (TitleDialogBinding)bind(component, view, R.layout.view_dialog_with_title);
  }

  @NonNull
  public static TitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleDialogBinding)inflateInternal(inflater, R.layout.view_dialog_with_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the dialog layout unattached, ready to be handed to
    // a dialog as its content view.
    return (TitleDialogBinding)inflateInternal(inflater, R.layout.view_dialog_with_title, null, false, component);
  }
}
