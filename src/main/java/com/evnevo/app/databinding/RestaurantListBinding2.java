/*
 * Exposes the views of the fragment_restaurant_list layout, a RecyclerView inside a
 * SmartRefreshLayout and a LinearLayout container, together with a bindable
 * RestaurantListViewModel. setModel is abstract, so the instance returned by bind or inflate is a
 * subclass that provides it. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward it. The overloads that take a component call the base class with
 * R.layout.fragment_restaurant_list and cast the result.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.module.restaurant.RestaurantListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RestaurantListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written through setModel and read back by getModel. It is null until a model is set.
   */
  @Bindable
  public RestaurantListViewModel mModel;

  @NonNull
  public final LinearLayout container;

  /**
   * The recycler, refresh layout and container are stored once as final fields. Only the model can
   * change after construction.
   */
  public RestaurantListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.container = container;
  }

  /**
   * The body lives in a subclass, since this class cannot be instantiated without it.
   */
  public abstract void setModel(@Nullable RestaurantListViewModel model);

  /**
   * Returns the field as it stands, with no locking, so it is null whenever no model has been set
   * or null was set.
   */
  @Nullable
  public RestaurantListViewModel getModel() {
    return mModel;
  }

  public static RestaurantListBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The base class hands back a general ViewDataBinding for this layout id, hence the cast.
    return (RestaurantListBinding2)bind(component, view, R.layout.fragment_restaurant_list);
  }

  @NonNull
  public static RestaurantListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; parent and attach choice come from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestaurantListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RestaurantListBinding2)inflateInternal(inflater, R.layout.fragment_restaurant_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RestaurantListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the fragment's root view detached, as a fragment's view creation
    // expects when the system attaches it.
    return (RestaurantListBinding2)inflateInternal(inflater, R.layout.fragment_restaurant_list, null, false, component);
  }
}
