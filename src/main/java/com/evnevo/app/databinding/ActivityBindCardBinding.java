/*
 * Abstract data-binding holder for the activity_bind_card layout. It exposes the included app bar
 * binding, the close button and the WebView as final fields. Its static factories either inflate
 * the layout or attach to a view that is already inflated, and every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_bind_card.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import app.binding.CommonAppBarBinding;

public abstract class ActivityBindCardBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final WebView webView;

  /**
   * The fields are set once here from views the concrete subclass has already mapped, and
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar, ImageView btnClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.btnClose = btnClose;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to build layout parameters; when it is true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBindCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with a null parent and attachToRoot false, so the returned root has no parent
    // until the caller adds it somewhere.
    return (ActivityBindCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_bind_card, because ViewDataBinding.bind
    // picks the binding class from that layout id.
    return (ActivityBindCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_bind_card);
  }
}
