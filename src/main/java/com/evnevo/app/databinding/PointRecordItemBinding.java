/*
 * Abstract data-binding holder for the item_point_record row, with no view fields and one bound
 * PointRecordModel. A concrete subclass implements setPointRecord, and getPointRecord only returns
 * the stored field. The static factories inflate or bind item_point_record and cast the result,
 * forwarding to DataBindingUtil's default component when none is passed.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.PointRecordModel;

public abstract class PointRecordItemBinding extends ViewDataBinding {
  /**
   * Null by default until the subclass setter stores a model; the getter returns it as is.
   */
  @Bindable
  public PointRecordModel mPointRecord;

  public PointRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass; null is allowed and is also the field's starting value.
   */
  public abstract void setPointRecord(@Nullable PointRecordModel pointRecord);

  @Nullable
  public PointRecordModel getPointRecord() {
    return mPointRecord;
  }

  @NonNull
  public static PointRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row takes its layout params from the parent but is
    // not added to it.
    return (PointRecordItemBinding) inflateInternal(inflater, R.layout.item_point_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PointRecordItemBinding) inflateInternal(inflater, R.layout.item_point_record, null, false, component);
  }

  public static PointRecordItemBinding bind(@NonNull View view) {
    // The view must be the root of an item_point_record layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.item_point_record);
  }
}
