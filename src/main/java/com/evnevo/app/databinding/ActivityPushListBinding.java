/*
 * Gives typed access to the views of the activity_push_list layout: an included app bar, an
 * included empty-state layout, a RecyclerView and the RelativeLayout around them. The static
 * inflate and bind methods all end in ViewDataBinding calls keyed by R.layout.activity_push_list,
 * and the constructor only stores the views it is handed. No bindable variables are declared, so
 * callers fill the list and show or hide the empty state through the public fields.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonAppBarBinding;
import com.evnevo.app.R;

public abstract class ActivityPushListBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final ViewCouponEmptyBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Views arrive by position as appBar, rootLayout, recyclerView, emptyState, which is not the
   * field order. Each one is assigned once to a final field.
   */
  public ActivityPushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, RelativeLayout rootLayout, RecyclerView recyclerView,
      ViewCouponEmptyBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushListBinding>inflateInternal(inflater, R.layout.activity_push_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the XML root are only resolved once the
    // caller adds the view to a container.
    return ViewDataBinding.<ActivityPushListBinding>inflateInternal(inflater, R.layout.activity_push_list, null, false, component);
  }

  @NonNull
  public static ActivityPushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPushListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_push_list layout.
    return (ActivityPushListBinding)bind(component, view, R.layout.activity_push_list);
  }
}
