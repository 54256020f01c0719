/*
 * Declares the single splash image field of the activity_splash layout and offers inflate and bind
 * overloads that all end in ViewDataBinding calls naming that layout. The overloads without a
 * component fill in the default binding component, and nothing here holds data to bind.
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

import com.evnevo.app.R;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView splashImage;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView splashImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashImage = splashImage;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to an inflation with no parent and attachToRoot false, so the caller places the
    // returned root view, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static SplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_splash, and creates one if the
    // view has none.
    return (SplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
  }
}
