/*
 * Gives typed access to the news fragment's views and a NewsViewModel property, and creates
 * instances by inflating or binding the fragment_news layout through the data binding library. The
 * overloads without a component fetch the default binding component and forward to those that take
 * one, which pass the layout id to ViewDataBinding. The view model is read through
 * getNewsViewModel from the mNewsViewModel field, while setting it is left to the concrete
 * subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;
import com.evnevo.app.module.news.NewsViewModel;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout menuBrand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppTextView tvTitle;

  /**
   * An included layout exposed as its own binding; its views are reached through its fields.
   */
  @NonNull
  public final ViewDialogChooseBrandBinding viewDialogChooseBrand;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public NewsViewModel mNewsViewModel;

  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView ivFilter, ImageView ivMenu, LinearLayout layoutTop,
      LinearLayout menuBrand, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout layoutEmpty, LinearLayout layoutContent, Spinner categorySpinner,
      TabLayout tabLayout, AppTextView tvTitle, ViewDialogChooseBrandBinding viewDialogChooseBrand,
      ViewPager2 viewPager) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.ivFilter = ivFilter;
    this.ivMenu = ivMenu;
    this.layoutTop = layoutTop;
    this.menuBrand = menuBrand;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutContent = layoutContent;
    this.categorySpinner = categorySpinner;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewDialogChooseBrand = viewDialogChooseBrand;
    this.viewPager = viewPager;
  }

  /**
   * Abstract: the getter below returns mNewsViewModel, so an implementation has to store the value
   * there for the getter to see it.
   */
  public abstract void setNewsViewModel(@Nullable NewsViewModel newsViewModel);

  @Nullable
  public NewsViewModel getNewsViewModel() {
    return mNewsViewModel;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root still provides layout parameters, but the view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is created without container layout parameters and is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_news; the cast narrows ViewDataBinding's result
    // to this type.
    return (FragmentNewsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_news);
  }
}
