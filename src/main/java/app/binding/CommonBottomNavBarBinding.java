/*
 * Declares the binding for the common_bottom_nav_bar layout, which exposes no views and no
 * variables. The inflate overloads all reach inflateInternal with R.layout.common_bottom_nav_bar,
 * and the shorter ones fill in DataBindingUtil's default component. The bind overloads cast the
 * result of ViewDataBinding.bind for the same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.R;

public abstract class CommonBottomNavBarBinding extends ViewDataBinding {
  public CommonBottomNavBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBottomNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned through
    // the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.common_bottom_nav_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.common_bottom_nav_bar, null, false, component);
  }

  /**
   * The view must come from common_bottom_nav_bar, otherwise the cast of the bound result does not
   * hold.
   */
  public static CommonBottomNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomNavBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonBottomNavBarBinding)ViewDataBinding.bind(component, view, R.layout.common_bottom_nav_bar);
  }
}
