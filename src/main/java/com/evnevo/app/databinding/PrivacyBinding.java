/*
 * Exposes the views of the activity_privacy layout as typed fields: an included app bar binding, a
 * close image and a web view. Each overload that lacks a component argument fetches
 * DataBindingUtil's default component and passes it on. The overloads that take a component call
 * the base class with R.layout.activity_privacy and cast what it returns.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.CustomWebView;

public abstract class PrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding toolbar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomWebView webView;

  /**
   * toolbar is the binding object of an included layout rather than a view, so callers reach the
   * app bar's views through it.
   */
  public PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding toolbar, ImageView btnClose, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btnClose = btnClose;
    this.webView = webView;
  }

  public static PrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a generic ViewDataBinding for the view and layout id, so the cast
    // gives back this concrete type.
    return (PrivacyBinding)bind(component, view, R.layout.activity_privacy);
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root and attachToRoot arguments pass through unchanged, with the default component
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PrivacyBinding)inflateInternal(inflater, R.layout.activity_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout without attaching it, so the caller owns adding
    // the root view to a window or container.
    return (PrivacyBinding)inflateInternal(inflater, R.layout.activity_privacy, null, false, component);
  }
}
