/*
 * Abstract data binding for the item_common_string_list row, holding one text view and a bindable
 * Boolean variable named selected. The concrete class built by inflateInternal or bind for that
 * layout implements setSelected, and getSelected reads back the stored value. The inflate and bind
 * overloads fill in the binding component through DataBindingUtil when none is given.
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
import com.evnevo.app.view.AppTextView;

public abstract class ItemCommonStringListBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView tvText;

  /**
   * Boxed Boolean, so besides true and false it can be null, and getSelected returns it unchanged;
   * callers that unbox it must handle null.
   */
  @Bindable
  public Boolean mSelected;

  public ItemCommonStringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemCommonStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCommonStringListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_common_string_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommonStringListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_common_string_list, null, false, component);
  }

  /**
   * The view should be the root of an item_common_string_list inflation, because
   * ViewDataBinding.bind uses the layout id passed below to choose the concrete binding class.
   */
  public static ItemCommonStringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonStringListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonStringListBinding)ViewDataBinding.bind(component, view, R.layout.item_common_string_list);
  }
}
