/*
 * Exposes the views of the activity_welcome layout: a banner pager, its drawable indicator, a next
 * button and the ConstraintLayout root, plus a bindable WelcomeViewModel. setModel is abstract, so
 * the object returned by bind or inflate is a subclass that supplies it. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward it. The overloads that
 * take one call the base class with R.layout.activity_welcome and cast the result.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.welcome.WelcomeViewModel;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public abstract class WelcomeBinding2 extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Marked bindable so that model changes can be announced to observers of this binding. getModel
   * reads it directly and it stays null until a model is stored.
   */
  @Bindable
  public WelcomeViewModel mModel;

  /**
   * The enterButton argument is stored in btnNext. All four view references are final once
   * assigned.
   */
  public WelcomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerPager, Button enterButton, DrawableIndicator indicator,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.btnNext = enterButton;
    this.indicator = indicator;
    this.rootLayout = rootLayout;
  }

  /**
   * The body belongs to a subclass, since this class is abstract and cannot be created without it.
   */
  public abstract void setModel(@Nullable WelcomeViewModel vmModel);

  /**
   * Returns the current field value with no copy, which may be null.
   */
  @Nullable
  public WelcomeViewModel getModel() {
    return mModel;
  }

  public static WelcomeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general ViewDataBinding for the activity_welcome layout id, so it
    // is cast here.
    return (WelcomeBinding2)bind(component, view, R.layout.activity_welcome);
  }

  @NonNull
  public static WelcomeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelcomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the only thing added; parent and attach choice stay the caller's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (WelcomeBinding2)inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the root stays detached, so an activity can pass
    // binding.getRoot() to setContentView.
    return (WelcomeBinding2)inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }
}
