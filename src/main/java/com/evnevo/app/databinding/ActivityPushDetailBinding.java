/*
 * Gives typed access to the activity_push_detail layout: a banner pager with its drawable
 * indicator, an image view and a DetailWebView, plus a bindable PushDetailViewModel. getPushModel
 * returns whatever mPushModel holds, so it stays null until setPushModel in a subclass, or other
 * code, assigns it. The inflate and bind overloads mirror those of the other bindings here, with
 * the component-less forms filling in DataBindingUtil's default component before delegating.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.push.PushDetailViewModel;
import com.evnevo.app.view.DetailWebView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public abstract class ActivityPushDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final DetailWebView webView;

  @Bindable
  public PushDetailViewModel mPushModel;

  public ActivityPushDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerPager, ImageView ivImage, DrawableIndicator indicator,
      DetailWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.ivImage = ivImage;
    this.indicator = indicator;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the model is stored and when the
   * views are rebound.
   */
  public abstract void setPushModel(@Nullable PushDetailViewModel pushModel);

  @Nullable
  public PushDetailViewModel getPushModel() {
    return mPushModel;
  }

  @NonNull
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent until the
    // caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_detail, null, false, component);
  }

  public static ActivityPushDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_push_detail, whose binding is of this type.
    return (ActivityPushDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_push_detail);
  }
}
