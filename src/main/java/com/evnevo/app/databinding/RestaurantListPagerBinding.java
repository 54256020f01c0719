/*
 * Stores references for a top bar, a city Spinner, a TabLayout over a ViewPager2 and a nested
 * binding for an included layout, along with a bindable RestaurantListViewPagerViewModel. A
 * concrete subclass implements setViewModel, and getViewModel returns the stored field. The public
 * inflate and bind methods add DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those pass R.layout.fragment_restaurant_list_view_pager to ViewDataBinding's
 * inflateInternal or bind. Callers that need a specific component can call the deprecated
 * overloads directly.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;
import com.evnevo.app.module.restaurant.RestaurantListViewPagerViewModel;
import com.evnevo.app.view.AppTextView;

/**
 * Base for fragment_restaurant_list_view_pager. It holds ten view references plus the nested
 * viewDialogChooseBrand binding.
 */
public abstract class RestaurantListPagerBinding extends ViewDataBinding {
  /**
   * leftIcon and ivMap are separate image views; nothing here ties them together.
   */
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * menuBrand is a plain LinearLayout, distinct from the viewDialogChooseBrand binding below.
   */
  @NonNull
  public final LinearLayout menuBrand;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Only the reference is held; any adapter or selection handling is set up elsewhere.
   */
  @NonNull
  public final Spinner citySpinner;

  /**
   * tabLayout and viewPager are stored independently; nothing in this class connects their pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppTextView titleView;

  /**
   * A nested binding object, not a View, so its own views are reached through it.
   */
  @NonNull
  public final ViewDialogChooseBrandBinding viewDialogChooseBrand;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  public RestaurantListViewPagerViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields they fill, so a subclass must pass them in
   * this order.
   */
  public RestaurantListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView ivMap, LinearLayout leftContainer,
      LinearLayout menuBrand, RelativeLayout topBar, LinearLayout bottomContainer,
      Spinner citySpinner, TabLayout tabLayout, AppTextView titleView,
      ViewDialogChooseBrandBinding viewDialogChooseBrand, ViewPager2 viewPager) {
    // _localFieldCount is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.ivMap = ivMap;
    this.leftContainer = leftContainer;
    this.menuBrand = menuBrand;
    this.topBar = topBar;
    this.bottomContainer = bottomContainer;
    this.citySpinner = citySpinner;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewDialogChooseBrand = viewDialogChooseBrand;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable RestaurantListViewPagerViewModel viewModel);

  @Nullable
  public RestaurantListViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RestaurantListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantListPagerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<RestaurantListPagerBinding>inflateInternal(inflater, R.layout.fragment_restaurant_list_view_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RestaurantListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false; the caller adds the returned view itself.
    return ViewDataBinding.<RestaurantListPagerBinding>inflateInternal(inflater, R.layout.fragment_restaurant_list_view_pager, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RestaurantListPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_restaurant_list_view_pager.
    return (RestaurantListPagerBinding)bind(component, view, R.layout.fragment_restaurant_list_view_pager);
  }
}
