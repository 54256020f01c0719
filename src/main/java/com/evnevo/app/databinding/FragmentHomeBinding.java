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
 * Abstract holder for the fragment_home views plus a HomeViewModel variable; setViewModel is left
 * to the concrete subclass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final AppTextView tvSubtitle;

  @NonNull
  public final AppTextView tvMore;

  @NonNull
  public final Koloda kolodaCards;

  /**
   * layoutNotice and layoutNews are included layouts, exposed as their own bindings so their child
   * views are reachable directly.
   */
  @NonNull
  public final LayoutHomeHeader2Binding layoutNotice;

  @NonNull
  public final DrawableIndicator bannerIndicator;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final HomeHeaderBinding layoutNews;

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
  public final AppTextView tvSearch;

  @Bindable
  public HomeViewModel mViewModel;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, AppTextView tvTitle, AppTextView tvSubtitle,
      AppTextView tvMore, Koloda kolodaCards, LayoutHomeHeader2Binding layoutNotice,
      DrawableIndicator bannerIndicator, ImageView ivScan, ImageView ivMessage,
      LinearLayout llTopMenu, LinearLayout llCategory, HomeHeaderBinding layoutNews,
      RecyclerView rvMenu, RecyclerView rvProducts, RecyclerView rvRecommend,
      SmartRefreshLayout refreshLayout, LinearLayout llContent, AppTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvMore = tvMore;
    this.kolodaCards = kolodaCards;
    this.layoutNotice = layoutNotice;
    this.bannerIndicator = bannerIndicator;
    this.ivScan = ivScan;
    this.ivMessage = ivMessage;
    this.llTopMenu = llTopMenu;
    this.llCategory = llCategory;
    this.layoutNews = layoutNews;
    this.rvMenu = rvMenu;
    this.rvProducts = rvProducts;
    this.rvRecommend = rvRecommend;
    this.refreshLayout = refreshLayout;
    this.llContent = llContent;
    this.tvSearch = tvSearch;
  }

  /**
   * Implementations store the model in mViewModel; getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take a component explicitly; the others pass
    // DataBindingUtil.getDefaultComponent().
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view itself.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the fragment's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home layout; the layout id decides which binding is
    // produced.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
