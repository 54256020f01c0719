/*
 * Declares the list, refresh layout, empty-state layout and root of the fragment_mine_coupon_list
 * layout, plus one RestaurantListViewModel variable. Every inflate and bind overload ends in
 * ViewDataBinding with that layout resource, and the short ones fill in the default binding
 * component. setItem is left to subclasses, and getItem only returns mItem, which is null until
 * something stores it.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.module.restaurant.RestaurantListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineCouponListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public RestaurantListViewModel mItem;

  /**
   * Arguments come in a different order from the fields and are assigned by name. rootLayout is a
   * RelativeLayout and layoutEmpty a LinearLayout, so a mix-up between those two fails to compile.
   */
  public MineCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RecyclerView list, SmartRefreshLayout refreshLayout,
      LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.list = list;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setItem(@Nullable RestaurantListViewModel item);

  @Nullable
  public RestaurantListViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MineCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to an inflation with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. With attachToRoot true the
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_coupon_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached, so the caller has to add it, for example as a fragment's
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine_coupon_list, null, false, component);
  }

  public static MineCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view already inflated from fragment_mine_coupon_list, and
    // creates one if the view has none yet.
    return (MineCouponListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine_coupon_list);
  }
}
