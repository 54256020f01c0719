/*
 * Declares the binding for the fragment_mall layout, made up of an included CommonAppBarBinding
 * and a bindable MallViewModel. The model is set only through the abstract setViewModel, which a
 * concrete subclass implements, and is read back through getViewModel. The static inflate and bind
 * overloads create instances tied to this layout id through ViewDataBinding.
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

import app.binding.CommonAppBarBinding;
import com.evnevo.app.R;
import com.evnevo.app.module.mall.MallViewModel;

public abstract class MallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  /**
   * Read by getViewModel. It is null until a subclass stores a model here.
   */
  @Bindable
  public MallViewModel viewModel;

  public MallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }

  /**
   * Left to the concrete binding, which decides how the model is stored and when views refresh.
   */
  public abstract void setViewModel(@Nullable MallViewModel viewModel);

  @Nullable
  public MallViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets LayoutInflater build the root's layout
    // parameters from that parent, while leaving the view unattached.
    return (MallFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MallFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  public static MallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MallFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mall);
  }
}
