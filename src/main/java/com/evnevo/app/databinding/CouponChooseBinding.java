/*
 * Declares the binding for the activity_coupon_choose layout, which exposes a FrameLayout
 * container, a close ImageView and a title LinearLayout as fields set once in the constructor. Its
 * static inflate and bind entry points all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Forms without a component argument use
 * DataBindingUtil's default component. The single-argument inflate uses no parent and does not
 * attach.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public abstract class CouponChooseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Subclasses pass the views they found in the inflated layout. _localFieldCount is the number of
   * observed fields the base class tracks for this binding.
   */
  public CouponChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ImageView imgClose, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.imgClose = imgClose;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static CouponChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters with a non-null root; with a null root the inflated view comes
    // back unattached.
    return (CouponChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CouponChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_choose, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static CouponChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponChooseBinding)ViewDataBinding.bind(component, view, R.layout.activity_coupon_choose);
  }
}
