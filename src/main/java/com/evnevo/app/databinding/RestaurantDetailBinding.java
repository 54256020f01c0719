/*
 * Abstract data-binding holder for the restaurant detail screen. Its constructor keeps the
 * screen's views in final fields, among them two nested bindings for the included app bar and
 * menu, a banner pager with its drawable indicator, a RecyclerView, and several text and layout
 * containers. Two bound variables, the RestaurantInfo being shown and the
 * RestaurantDetailViewModel, live in public fields. Concrete subclass setters fill these fields
 * and the getters read them back. The static factories inflate or bind activity_restaurant_detail
 * and cast the result, forwarding to DataBindingUtil's default component when none is given.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonAppBarBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.RestaurantInfo;
import com.evnevo.app.module.restaurant.RestaurantDetailViewModel;
import com.evnevo.app.view.AppTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public abstract class RestaurantDetailBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar, not a View; its views are reached through this
   * object.
   */
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final View divider;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final RoundedImageView restaurantImage;

  @NonNull
  public final AppTextView nameText;

  @NonNull
  public final AppTextView addressText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout facilitiesLayout;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * Nested binding for the included menu section; that section's views and variables belong to
   * this object.
   */
  @NonNull
  public final RestaurantDetailMenuBinding restaurantMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppTextView phoneText;

  @NonNull
  public final AppTextView distanceText;

  @NonNull
  public final AppTextView openingText;

  @NonNull
  public final AppTextView headerText;

  /**
   * The data being shown; null until the subclass setter stores a value.
   */
  @Bindable
  public RestaurantInfo mRestaurantInfo;

  /**
   * Set separately from mRestaurantInfo, so either field may be null while the other is set.
   */
  @Bindable
  public RestaurantDetailViewModel mRestaurantViewModel;

  /**
   * The views arrive from the subclass in exactly this parameter order; swapping two of the same
   * type, such as two AppTextViews, would still compile but bind the wrong view.
   */
  public RestaurantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar, BannerViewPager bannerViewPager, View divider,
      DrawableIndicator bannerIndicator, RoundedImageView restaurantImage, AppTextView nameText,
      AppTextView addressText, LinearLayout infoLayout, LinearLayout facilitiesLayout,
      LinearLayout detailLayout, RestaurantDetailMenuBinding restaurantMenu,
      RecyclerView recyclerView, ConstraintLayout contentLayout, AppTextView phoneText,
      AppTextView distanceText, AppTextView openingText, AppTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.bannerViewPager = bannerViewPager;
    this.divider = divider;
    this.bannerIndicator = bannerIndicator;
    this.restaurantImage = restaurantImage;
    this.nameText = nameText;
    this.addressText = addressText;
    this.infoLayout = infoLayout;
    this.facilitiesLayout = facilitiesLayout;
    this.detailLayout = detailLayout;
    this.restaurantMenu = restaurantMenu;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.phoneText = phoneText;
    this.distanceText = distanceText;
    this.openingText = openingText;
    this.headerText = headerText;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setRestaurantInfo(@Nullable RestaurantInfo restaurantInfo);

  @Nullable
  public RestaurantInfo getRestaurantInfo() {
    return mRestaurantInfo;
  }

  /**
   * Implemented by the concrete subclass; independent of setRestaurantInfo, so the two may be
   * called in either order.
   */
  public abstract void setRestaurantViewModel(
      @Nullable RestaurantDetailViewModel restaurantViewModel);

  @Nullable
  public RestaurantDetailViewModel getRestaurantViewModel() {
    return mRestaurantViewModel;
  }

  @NonNull
  public static RestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added to it.
    return (RestaurantDetailBinding) inflateInternal(inflater, R.layout.activity_restaurant_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RestaurantDetailBinding) inflateInternal(inflater, R.layout.activity_restaurant_detail, null, false, component);
  }

  public static RestaurantDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestaurantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_restaurant_detail layout.
    return (RestaurantDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_restaurant_detail);
  }
}
