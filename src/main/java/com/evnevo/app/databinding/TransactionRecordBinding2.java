/*
 * Abstract binding for the transaction record fragment layout. It exposes a nested
 * PointRecordFootBinding as appBar and a nested ViewCouponEmptyBinding as viewEmpty, plus a
 * content RelativeLayout and a RecyclerView. It also holds the bound TransactionRecordViewModel,
 * while a subclass implements setViewModel and the rebinding. The static inflate and bind methods
 * create or attach the binding for R.layout.fragment_transaction_record_layout through
 * ViewDataBinding, using the default component unless one is given.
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
import com.evnevo.app.module.record.TransactionRecordViewModel;

public abstract class TransactionRecordBinding2 extends ViewDataBinding {
  /**
   * The included layouts are held as their own binding objects, so their views are reached through
   * appBar and viewEmpty rather than directly.
   */
  @NonNull
  public final PointRecordFootBinding appBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewCouponEmptyBinding viewEmpty;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public TransactionRecordViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its set of observed fields, and the
   * four views are assigned once here.
   */
  public TransactionRecordBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PointRecordFootBinding appBar, RelativeLayout contentLayout, RecyclerView recyclerView,
      ViewCouponEmptyBinding viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setViewModel(@Nullable TransactionRecordViewModel viewModel);

  @Nullable
  public TransactionRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TransactionRecordBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransactionRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent is used only for layout params and the root stays
    // detached.
    return (TransactionRecordBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_record_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TransactionRecordBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TransactionRecordBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_record_layout, null, false, component);
  }

  public static TransactionRecordBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionRecordBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast requires that view to have been inflated from
    // fragment_transaction_record_layout.
    return (TransactionRecordBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_transaction_record_layout);
  }
}
