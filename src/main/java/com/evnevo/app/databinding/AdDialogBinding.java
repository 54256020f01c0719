/*
 * Holds typed references to the close button and image of the view_dialog_ad layout, and creates
 * them through the data-binding library. Every bind or inflate overload without a component
 * argument fetches DataBindingUtil's default component. It then forwards to the matching overload
 * that takes one, which calls the base class with R.layout.view_dialog_ad and casts the result.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public abstract class AdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView image;

  /**
   * The adImage argument ends up in the field named image. Both view references are final, so they
   * stay fixed for the life of the binding.
   */
  public AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = adImage;
  }

  public static AdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a plain ViewDataBinding for the view and layout id, so the cast
    // narrows it to this type.
    return (AdDialogBinding)bind(component, view, R.layout.view_dialog_ad);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root and attachToRoot arguments pass straight through, so inflating into a parent works
    // the same as LayoutInflater.inflate with those two values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AdDialogBinding)inflateInternal(inflater, R.layout.view_dialog_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, so the caller must add the
    // returned root view to a hierarchy itself.
    return (AdDialogBinding)inflateInternal(inflater, R.layout.view_dialog_ad, null, false, component);
  }
}
