/*
 * Exposes the views of activity_news_detail: a nested app bar binding, a close image and a
 * WebView. All static inflate and bind overloads resolve that layout id through ViewDataBinding,
 * using the default component when the caller passes none. The constructor only stores views that
 * a subclass has already found.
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

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;

public abstract class NewsDetailBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout, so its own views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final CommonAppBarBinding titleBar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final WebView webView;

  public NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding titleBar, ImageView btnClose, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.btnClose = btnClose;
    this.webView = webView;
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The chain ends in inflateInternal with a null parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false.
    return ViewDataBinding.<NewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  public static NewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (NewsDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_news_detail);
  }
}
