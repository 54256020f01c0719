/*
 * Declares the binding for the layout_restaurant_detail_menu layout, exposing four LinearLayout
 * sections as final fields set by the constructor. It declares no bindable variables, so it serves
 * to reach the section views. Instances come from the static inflate overloads or from bind on an
 * existing view. Every inflate path ends in ViewDataBinding.inflateInternal with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public abstract class RestaurantDetailMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final LinearLayout fourthSection;

  /**
   * The sections are passed first to fourth and stored unchanged. A subclass decides which mapped
   * view fills each one.
   */
  public RestaurantDetailMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstSection, LinearLayout secondSection, LinearLayout thirdSection,
      LinearLayout fourthSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
  }

  @NonNull
  public static RestaurantDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RestaurantDetailMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_restaurant_detail_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RestaurantDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build the root's layout parameters from its XML
    // attributes, so the caller supplies them when adding the view.
    return (RestaurantDetailMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_restaurant_detail_menu, null, false, component);
  }

  public static RestaurantDetailMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantDetailMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestaurantDetailMenuBinding)ViewDataBinding.bind(component, view, R.layout.layout_restaurant_detail_menu);
  }
}
