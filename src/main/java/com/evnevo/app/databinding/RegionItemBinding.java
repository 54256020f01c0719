/*
 * Abstract binding for itemview_region_list that exposes no view fields, only a bindable
 * RegionModel. A subclass supplies setRegionModel, and getRegionModel reads the field back. Static
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * forms. Those give ViewDataBinding the layout id, so every path produces or attaches
 * itemview_region_list.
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

import com.evnevo.app.R;
import com.evnevo.app.model.RegionModel;

public abstract class RegionItemBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setRegionModel assigns it; getRegionModel returns it as it stands.
   */
  @Bindable
  public RegionModel mRegionModel;

  /**
   * Passes _localFieldCount straight to ViewDataBinding; no views are stored.
   */
  public RegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRegionModel(@Nullable RegionModel regionModel);

  @Nullable
  public RegionModel getRegionModel() {
    return mRegionModel;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload: root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegionItemBinding bind(@NonNull View view) {
    // For a view already inflated from itemview_region_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RegionItemBinding>inflateInternal(inflater, R.layout.itemview_region_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must place the returned root view.
    return ViewDataBinding.<RegionItemBinding>inflateInternal(inflater, R.layout.itemview_region_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from itemview_region_list.
    return (RegionItemBinding)bind(component, view, R.layout.itemview_region_list);
  }
}
