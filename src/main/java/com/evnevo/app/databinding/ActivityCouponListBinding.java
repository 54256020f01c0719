/*
 * Gives typed access to the coupon list screen's views and creates that access by inflating or
 * binding the activity_coupon_list layout through the data binding library. The overloads without
 * a component look up the default binding component and forward to the overloads that take one.
 * Those hand the layout id to ViewDataBinding, which returns an instance of a concrete subclass
 * whose constructor fills these final fields. Fields typed as bindings stand for included layouts,
 * so their views are reached through those nested objects.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: it only declares the view fields, while a subclass supplies the rebinding logic and
 * calls the constructor below.
 */
public abstract class ActivityCouponListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout menuBrand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppTextView tvRight;

  @NonNull
  public final AppTextView tvTab2;

  /**
   * A nested binding for an included layout rather than a single view; its own fields reach the
   * views inside it.
   */
  @NonNull
  public final ViewDialogChooseBrandBinding viewDialogChooseBrand;

  @NonNull
  public final ViewCouponEmptyBinding layoutNote;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, RelativeLayout titleBar, LinearLayout contentLayout,
      LinearLayout menuBrand, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TabLayout tabLayout, AppTextView tvRight, AppTextView tvTab2,
      ViewDialogChooseBrandBinding viewDialogChooseBrand, ViewCouponEmptyBinding layoutNote,
      ViewPager2 viewPager) {
    // The local field count tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.menuBrand = menuBrand;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvRight = tvRight;
    this.tvTab2 = tvTab2;
    this.viewDialogChooseBrand = viewDialogChooseBrand;
    this.layoutNote = layoutNote;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false still lets that parent supply layout parameters
    // without adding the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coupon_list, null, false, component);
  }

  public static ActivityCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_coupon_list; ViewDataBinding.bind resolves
    // the binding for that layout and the cast narrows it to this type.
    return (ActivityCouponListBinding)ViewDataBinding.bind(component, view, R.layout.activity_coupon_list);
  }
}
