/*
 * Gives typed access to the brand item's rounded image and a HomeBrandModel property, creating
 * instances by inflating or binding the itemview_brand_home layout with the data binding library.
 * Overloads without a component use the default binding component and delegate to those that take
 * one; setting the model is left to the concrete subclass, while getBrandModel reads mBrandModel.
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
import com.evnevo.app.model.HomeBrandModel;

public abstract class ItemViewBrandHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView brandImage;

  @Bindable
  public HomeBrandModel mBrandModel;

  public ItemViewBrandHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView brandImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
  }

  /**
   * An implementation must write mBrandModel for getBrandModel to return the new value.
   */
  public abstract void setBrandModel(@Nullable HomeBrandModel brandModel);

  @Nullable
  public HomeBrandModel getBrandModel() {
    return mBrandModel;
  }

  @NonNull
  public static ItemViewBrandHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewBrandHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBrandHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.itemview_brand_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewBrandHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.itemview_brand_home, null, false, component);
  }

  public static ItemViewBrandHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewBrandHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding's result for itemview_brand_home to this type.
    return (ItemViewBrandHomeBinding)ViewDataBinding.bind(component, view, R.layout.itemview_brand_home);
  }
}
