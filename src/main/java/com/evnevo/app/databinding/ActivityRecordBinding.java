/*
 * Abstract data-binding holder for the activity_record layout, exposing the included app bar
 * binding, a TabLayout and a ViewPager. Its static methods inflate the layout or bind an existing
 * view through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is
 * given. ActivityRecordBindingImpl supplies the views through the constructor.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;
import app.binding.CommonAppBarBinding;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * commonAppBar is a nested binding rather than a view, so the subclass must also register it as
   * contained for lifecycle and rebind calls to reach it.
   */
  public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar, TabLayout tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component and ends in inflateInternal with
    // R.layout.activity_record.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding for a view of activity_record; a view from another layout fails the
    // cast.
    return (ActivityRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_record);
  }
}
