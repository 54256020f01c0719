/*
 * Declares the binding for the activity_mine_coupon_list_pager layout. It holds an included
 * CommonAppBarBinding, header and content LinearLayouts, a TabLayout and a ViewPager2 as final
 * fields filled by the constructor. A concrete subclass supplies these from its mapped views.
 * Callers get an instance from the static inflate overloads, which route to
 * ViewDataBinding.inflateInternal with this layout id, or from bind for a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default one.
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
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CommonAppBarBinding;
import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;

public abstract class CouponListPagerBinding extends ViewDataBinding {
  /**
   * The app bar is a nested binding, not a view, so its own views and pending bindings are reached
   * through it.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public CouponListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, LinearLayout headerContainer, LinearLayout contentContainer,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CouponListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CouponListPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_coupon_list_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CouponListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CouponListPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_coupon_list_pager, null, false, component);
  }

  public static CouponListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponListPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponListPagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_mine_coupon_list_pager);
  }
}
