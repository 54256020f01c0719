/*
 * Abstract data binding for view_header_account, exposing its frame, avatar, icon, root container,
 * name text and divider as fields. It also holds an AccountViewModel in the bindable account
 * variable. The concrete subclass chosen by layout id implements setAccount, and getAccount only
 * returns the stored reference. Each static factory falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given, like the other data bindings
 * here.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.module.account.AccountViewModel;
import com.evnevo.app.view.AppTextView;

public abstract class ViewHeaderAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppTextView tvName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Starts null, and getAccount hands back this exact reference.
   */
  @Bindable
  public AccountViewModel mAccount;

  /**
   * Views are stored exactly as passed, in the order frameLayout, ivAvatar, ivIcon, rootLayout,
   * tvName, divider.
   */
  public ViewHeaderAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RoundedImageView ivAvatar, ImageView ivIcon,
      RelativeLayout rootLayout, AppTextView tvName, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.divider = divider;
  }

  public abstract void setAccount(@Nullable AccountViewModel account);

  @Nullable
  public AccountViewModel getAccount() {
    return mAccount;
  }

  @NonNull
  public static ViewHeaderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHeaderAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_header_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, so it has no parent layout parameters until
    // it is added somewhere.
    return (ViewHeaderAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_header_account, null, false, component);
  }

  public static ViewHeaderAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderAccountBinding)ViewDataBinding.bind(component, view, R.layout.view_header_account);
  }
}
