/*
 * Declares the binding for the common_app_bar layout. It holds the two icon views and two text
 * views of that layout, plus the AppBarData that fills them. Every inflate overload ends in
 * inflateInternal with R.layout.common_app_bar, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Callers therefore receive a concrete subclass that
 * implements setAppBarData and the binding pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.R;
import com.evnevo.android.booster.commons.model.databinding.AppBarData;

public abstract class CommonAppBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Last value passed to setAppBarData. getAppBarData returns it as is, and it stays null until a
   * subclass assigns it.
   */
  @Bindable
  public AppBarData mAppBarData;

  public CommonAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations store the bean and schedule a rebind; a null bean is allowed.
   */
  public abstract void setAppBarData(@Nullable AppBarData bean);

  @Nullable
  public AppBarData getAppBarData() {
    return mAppBarData;
  }

  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root view is created detached and the caller
    // must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.common_app_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.common_app_bar, null, false, component);
  }

  /**
   * Expects a view inflated from common_app_bar, because the cast assumes ViewDataBinding.bind
   * returns this layout's binding.
   */
  public static CommonAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonAppBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonAppBarBinding)ViewDataBinding.bind(component, view, R.layout.common_app_bar);
  }
}
