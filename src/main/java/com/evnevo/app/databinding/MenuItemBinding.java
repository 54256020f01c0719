/*
 * Holds the divider and name text of the itemview_menu layout plus one bindable FoodsCategory. A
 * concrete subclass supplies setFoodsCategory and the binding logic. The static factories inflate
 * R.layout.itemview_menu or bind a view already inflated from it, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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
import com.evnevo.app.model.FoodsCategory;
import com.evnevo.app.view.AppTextView;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppTextView tvName;

  @Bindable
  public FoodsCategory mFoodsCategory;

  /**
   * Views are taken in order, divider first and then name; _localFieldCount goes straight to the
   * superclass.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, AppTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.tvName = tvName;
  }

  /**
   * Left abstract; getFoodsCategory only reads mFoodsCategory, so an implementation has to store
   * the value there for the getter to see it.
   */
  public abstract void setFoodsCategory(@Nullable FoodsCategory foodsCategory);

  @Nullable
  public FoodsCategory getFoodsCategory() {
    return mFoodsCategory;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_menu, null, false, component);
  }

  /**
   * For list rows, pass the parent with attachToRoot false, so the row gets layout params suited
   * to the parent while the adapter attaches it.
   */
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuItemBinding)ViewDataBinding.bind(component, view, R.layout.itemview_menu);
  }
}
