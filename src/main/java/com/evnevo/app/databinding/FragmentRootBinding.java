/*
 * Wraps the fragment_root layout and exposes its single FrameLayout as rootView. The inflate
 * overloads lead to inflateInternal with R.layout.fragment_root, and the bind overloads lead to
 * bind with the same id. Every path therefore yields a binding for that one layout.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public abstract class FragmentRootBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * _localFieldCount is the number of observable slots the concrete binding reserves.
   * FragmentRootBindingImpl passes 0.
   */
  public FragmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, and the returned binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<FragmentRootBinding>inflateInternal(inflater, R.layout.fragment_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRootBinding>inflateInternal(inflater, R.layout.fragment_root, null, false, component);
  }

  @NonNull
  public static FragmentRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from fragment_root.
    return (FragmentRootBinding)bind(component, view, R.layout.fragment_root);
  }
}
