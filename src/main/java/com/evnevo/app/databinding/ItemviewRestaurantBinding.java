/*
 * Provides typed access to a restaurant list item (a rounded icon and two text views for address
 * and description) together with the RestaurantInfo bound to them. Instances come from inflate or
 * bind with R.layout.itemview_restaurant. A subclass supplies setRestaurant, and getRestaurant
 * returns whatever mRestaurant holds.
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
import com.evnevo.app.model.RestaurantInfo;
import com.evnevo.app.view.AppTextView;

public abstract class ItemviewRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final AppTextView tvAddress;

  @NonNull
  public final AppTextView tvDesc;

  /**
   * Public and bindable. It is null until assigned, and getRestaurant hands it back unchanged.
   */
  @Bindable
  public RestaurantInfo mRestaurant;

  /**
   * tvAddress and tvDesc are both AppTextView. Swapping these two arguments still compiles
   * but wires each field to the other view.
   */
  public ItemviewRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivIcon, AppTextView tvAddress, AppTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
  }

  /**
   * Abstract, so how a new RestaurantInfo updates the icon and the texts is decided in the
   * implementing class.
   */
  public abstract void setRestaurant(@Nullable RestaurantInfo restaurant);

  @Nullable
  public RestaurantInfo getRestaurant() {
    return mRestaurant;
  }

  @NonNull
  public static ItemviewRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with the default component, which ends in inflateInternal
    // with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemviewRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemviewRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null. With a null root the view is returned
    // unattached.
    return ViewDataBinding.<ItemviewRestaurantBinding>inflateInternal(inflater, R.layout.itemview_restaurant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemviewRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemviewRestaurantBinding>inflateInternal(inflater, R.layout.itemview_restaurant, null, false, component);
  }

  @NonNull
  public static ItemviewRestaurantBinding bind(@NonNull View view) {
    // Binds an existing view tree. The cast in the two-argument overload assumes the tree was
    // inflated from itemview_restaurant.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemviewRestaurantBinding)bind(component, view, R.layout.itemview_restaurant);
  }
}
