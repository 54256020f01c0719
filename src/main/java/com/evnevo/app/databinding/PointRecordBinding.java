/*
 * Describes the point record screen layout. It holds a footer binding used as the toolbar, the
 * title, date and points texts, a record list, a nested empty-state binding and one bindable
 * PointRecordViewModel. setRecord is left abstract for the concrete binding to implement, and
 * getRecord reads the mRecord field back. The static inflate and bind overloads all resolve
 * fragment_point_record_layout, using the default component when none is passed.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.module.record.PointRecordViewModel;
import com.evnevo.app.view.AppTextView;

public abstract class PointRecordBinding extends ViewDataBinding {
  @NonNull
  public final PointRecordFootBinding toolbar;

  @NonNull
  public final AppTextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppTextView dateText;

  @NonNull
  public final AppTextView pointsText;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final ViewCouponEmptyBinding emptyView;

  @Bindable
  public PointRecordViewModel mRecord;

  public PointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointRecordFootBinding toolbar, AppTextView titleText, RelativeLayout contentLayout,
      AppTextView dateText, AppTextView pointsText, RecyclerView recordList,
      ViewCouponEmptyBinding emptyView) {
    // Stores views already located by the subclass. Neither the nested bindings nor the views are
    // checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.pointsText = pointsText;
    this.recordList = recordList;
    this.emptyView = emptyView;
  }

  /**
   * Abstract here, so the binding class made for this layout decides how the model reaches the
   * views.
   */
  public abstract void setRecord(@Nullable PointRecordViewModel record);

  @Nullable
  public PointRecordViewModel getRecord() {
    // Returns the last stored model, or null, without triggering any binding.
    return mRecord;
  }

  @NonNull
  public static PointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<PointRecordBinding>inflateInternal(inflater, R.layout.fragment_point_record_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PointRecordBinding>inflateInternal(inflater, R.layout.fragment_point_record_layout, null, false, component);
  }

  public static PointRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (PointRecordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_point_record_layout);
  }
}
