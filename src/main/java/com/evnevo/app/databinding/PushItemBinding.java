/*
 * Exposes the views of one push message row: a swipe menu layout, a content area with a rounded
 * icon, an action area and a divider. It also carries a bindable PushData. setPushData is left to
 * the concrete binding, and getPushData returns the mPushData field. The inflate and bind
 * overloads resolve itemview_push through ViewDataBinding and fall back to the default binding
 * component.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.PushData;

public abstract class PushItemBinding extends ViewDataBinding {
  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final View divider;

  @Bindable
  public PushData mPushData;

  public PushItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasySwipeMenuLayout swipeMenu, RelativeLayout contentLayout, RoundedImageView ivIcon,
      RelativeLayout actionLayout, View divider) {
    // Stores views already located by the subclass. None of them is checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeMenu = swipeMenu;
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.actionLayout = actionLayout;
    this.divider = divider;
  }

  public abstract void setPushData(@Nullable PushData pushData);

  @Nullable
  public PushData getPushData() {
    // Returns the last stored message, or null, without triggering a rebind.
    return mPushData;
  }

  @NonNull
  public static PushItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated row even when attachToRoot is false.
    return ViewDataBinding.<PushItemBinding>inflateInternal(inflater, R.layout.itemview_push, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PushItemBinding>inflateInternal(inflater, R.layout.itemview_push, null, false, component);
  }

  public static PushItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (PushItemBinding)ViewDataBinding.bind(component, view, R.layout.itemview_push);
  }
}
