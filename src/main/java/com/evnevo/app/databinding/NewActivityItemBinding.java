/*
 * Declares the binding for the itemview_new_activity layout, exposing a RoundedImageView and a
 * bindable ActivityModel. A concrete subclass implements setActivityModel, and getActivityModel
 * reads the field back. The static inflate overloads create a new item view through
 * ViewDataBinding.inflateInternal, and bind ties this binding type to a view already inflated from
 * the same layout.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.ActivityModel;

public abstract class NewActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  /**
   * Public and mutable, so it can be read directly as well as through getActivityModel. It stays
   * null until a model is stored.
   */
  @Bindable
  public ActivityModel mActivityModel;

  public NewActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setActivityModel(@Nullable ActivityModel activityModel);

  @Nullable
  public ActivityModel getActivityModel() {
    return mActivityModel;
  }

  @NonNull
  public static NewActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot unchanged to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewActivityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_new_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewActivityItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_new_activity, null, false, component);
  }

  public static NewActivityItemBinding bind(@NonNull View view) {
    // Binds an existing view from itemview_new_activity instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewActivityItemBinding)ViewDataBinding.bind(component, view, R.layout.itemview_new_activity);
  }
}
