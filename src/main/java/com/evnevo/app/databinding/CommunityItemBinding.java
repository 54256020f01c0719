/*
 * Abstract binding for the itemview_community layout: it holds an ImageView, an AppTextView and a
 * bindable FoodsCategory, and leaves setFoodsCategory to a subclass such as
 * FoodsCategoryItemBinding2. Static helpers create or attach it. The non-deprecated inflate and
 * bind fill in DataBindingUtil's default component and forward to the deprecated overloads. Those
 * hand the layout id to ViewDataBinding's inflateInternal or bind.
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
import com.evnevo.app.model.FoodsCategory;
import com.evnevo.app.view.AppTextView;

public abstract class CommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppTextView titleView;

  /**
   * Written by the subclass's setFoodsCategory and read by getFoodsCategory; null until something
   * is set.
   */
  @Bindable
  public FoodsCategory foodsCategory;

  /**
   * _localFieldCount is passed on to ViewDataBinding unchanged; FoodsCategoryItemBinding2 passes
   * 0.
   */
  public CommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setFoodsCategory(@Nullable FoodsCategory foodsCategory);

  @Nullable
  public FoodsCategory getFoodsCategory() {
    return foodsCategory;
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent this goes to the two-argument overload, which inflates with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityItemBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates itemview_community under root; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CommunityItemBinding>inflateInternal(inflater, R.layout.itemview_community, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityItemBinding>inflateInternal(inflater, R.layout.itemview_community, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CommunityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from itemview_community.
    return (CommunityItemBinding)bind(component, view, R.layout.itemview_community);
  }
}
