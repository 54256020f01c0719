/*
 * Gives typed access to the single rounded image in the itemview_push_detail_banner layout. Every
 * bind or inflate overload without a component argument fetches DataBindingUtil's default
 * component and forwards it. The overloads that take a component call the base class with
 * R.layout.itemview_push_detail_banner and cast the result to this type.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;

public abstract class PushDetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  /**
   * The image reference is final and set once here, so it cannot be swapped after construction.
   */
  public PushDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static PushDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushDetailBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base class returns a general ViewDataBinding for the given
    // view and layout id.
    return (PushDetailBannerBinding)bind(component, view, R.layout.itemview_push_detail_banner);
  }

  @NonNull
  public static PushDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PushDetailBannerBinding)inflateInternal(inflater, R.layout.itemview_push_detail_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PushDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false for attaching, the inflated banner stays detached until the caller
    // adds it to a container.
    return (PushDetailBannerBinding)inflateInternal(inflater, R.layout.itemview_push_detail_banner, null, false, component);
  }
}
