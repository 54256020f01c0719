/*
 * Binds the home fragment layout: a banner, a card stack, a refresh container, three lists, two
 * included layouts and one bindable HomeViewModel field. The constructor receives the views in a
 * fixed order and copies them into fields whose names differ from several parameter names, so
 * position, not name, decides which view each field holds. All inflate and bind overloads resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.module.home.HomeViewModel;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.library.Koloda;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

/**
 * Abstract holder for the fragment_home views plus a HomeViewModel variable; setHomeViewModel is left
 * to the concrete subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppTextView btnAllBooking;

  @NonNull
  public final AppTextView btnAllCoupon;

  @NonNull
  public final AppTextView btnAllRestaurant;

  @NonNull
  public final Koloda kolodaCards;

  /**
   * homeMenu and layoutHeader are included layouts, exposed as their own bindings so their child
   * views are reachable directly.
   */
  @NonNull
  public final LayoutHomeHeader2Binding homeMenu;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final LinearLayout layoutBooking;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final HomeHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppTextView tvPointLeft;

  @Bindable
  public HomeViewModel mHomeViewModel;

  /**
   * Arguments map by position, not by name. For example, the second argument tvTitle is stored as
   * btnAllBooking, the sixth (layoutNotice) as homeMenu, the eighth (ivScan) as ivLogo, and the
   * last (tvSearch) as tvPointLeft. A subclass must pass the views in exactly this order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, AppTextView tvTitle, AppTextView tvSubtitle,
      AppTextView tvMore, Koloda kolodaCards, LayoutHomeHeader2Binding layoutNotice,
      DrawableIndicator bannerIndicator, ImageView ivScan, ImageView ivMessage,
      LinearLayout llTopMenu, LinearLayout llCategory, HomeHeaderBinding layoutNews,
      RecyclerView rvMenu, RecyclerView rvProducts, RecyclerView rvRecommend,
      SmartRefreshLayout refreshLayout, LinearLayout llContent, AppTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.btnAllBooking = tvTitle;
    this.btnAllCoupon = tvSubtitle;
    this.btnAllRestaurant = tvMore;
    this.kolodaCards = kolodaCards;
    this.homeMenu = layoutNotice;
    this.bannerIndicator = bannerIndicator;
    this.ivLogo = ivScan;
    this.ivPush = ivMessage;
    this.layoutBooking = llTopMenu;
    this.layoutCoupon = llCategory;
    this.layoutHeader = layoutNews;
    this.rvMenu = rvMenu;
    this.rvProducts = rvProducts;
    this.rvRecommend = rvRecommend;
    this.refreshLayout = refreshLayout;
    this.llContent = llContent;
    this.tvPointLeft = tvSearch;
  }

  /**
   * Implementations store the model in mHomeViewModel; getHomeViewModel only reads that field.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    // Null until setHomeViewModel has been called.
    return mHomeViewModel;
  }

  /**
   * Inflates with no parent and the default component; the caller must attach getRoot() itself,
   * for example by returning it from onCreateView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed unchanged to inflateInternal; the non-deprecated overloads supply
   * DataBindingUtil.getDefaultComponent() in its place.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * attachToRoot only has an effect when root is non-null; with a root given and attachToRoot
   * false, the layout still gets layout params suited to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binding mapper which class to build, so the view must come from
   * fragment_home.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
