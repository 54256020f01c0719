/*
 * Holds references to the welcome item's title, text and image views plus a bindable Welcome
 * model, and provides static inflate and bind entry points for the item_welcome layout. A subclass
 * supplies the three views and implements setWelcome; getWelcome returns whatever mWelcome holds,
 * which is null until assigned. The overloads without a component pass DataBindingUtil's default
 * one down to the deprecated forms, which call ViewDataBinding with the fixed layout id.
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

import com.evnevo.app.R;
import com.evnevo.app.model.Welcome;

public abstract class ItemWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWelcomeTitle;

  @NonNull
  public final TextView tvWelcomeText;

  @NonNull
  public final ImageView imgWelcome;

  @Bindable
  public Welcome mWelcome;

  /**
   * Title and text are both TextView, so swapping them at the call site compiles but wires each
   * field to the other view.
   */
  public ItemWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWelcomeTitle, TextView tvWelcomeText, ImageView imgWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.tvWelcomeText = tvWelcomeText;
    this.imgWelcome = imgWelcome;
  }

  /**
   * The concrete subclass decides how a new model reaches the views.
   */
  public abstract void setWelcome(@Nullable Welcome welcome);

  @Nullable
  public Welcome getWelcome() {
    return mWelcome;
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, for example for an adapter that attaches it later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the inflated root its layout params; the root is added to the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable Object componentarResId) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_welcome, root, attachToRoot, componentarResId);
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object componentarResId) {
    // Same as passing no parent and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_welcome, null, false, (Object) componentarResId);
  }

  public static ItemWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelcomeBinding bind(@NonNull View view, @Nullable Object componentarResId) {
    // The cast assumes the view was inflated from item_welcome.
    return (ItemWelcomeBinding)ViewDataBinding.bind(componentarResId, view, R.layout.item_welcome);
  }
}
