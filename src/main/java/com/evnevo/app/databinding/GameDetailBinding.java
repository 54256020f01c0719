/*
 * Abstract data binding for the activity_game_detail layout: it exposes the included app bar
 * binding, an icon, a button and a DetailWebView, plus a bindable GameInfo. The short inflate and
 * bind overloads fill in DataBindingUtil's default component and delegate to the overloads that
 * take a component. Those resolve the binding for the layout id through ViewDataBinding.
 * setGameInfo is abstract and is supplied by the concrete binding, while getGameInfo only returns
 * mGameInfo.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import app.binding.CommonAppBarBinding;
import com.evnevo.app.model.GameInfo;
import com.evnevo.app.view.DetailWebView;

public abstract class GameDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar, so the app bar's own views are reached through this object.
   */
  @NonNull
  public final CommonAppBarBinding toolbar;

  @NonNull
  public final AppCompatImageView gameIcon;

  @NonNull
  public final Button btnGame;

  @NonNull
  public final DetailWebView webView;

  /**
   * Value returned by getGameInfo; it stays null until assigned.
   */
  @Bindable
  public GameInfo mGameInfo;

  public GameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding toolbar, AppCompatImageView gameIcon, Button btnGame,
      DetailWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.gameIcon = gameIcon;
    this.btnGame = btnGame;
    this.webView = webView;
  }

  public abstract void setGameInfo(@Nullable GameInfo gameInfo);

  @Nullable
  public GameInfo getGameInfo() {
    return mGameInfo;
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  @Nullable
  @Deprecated
  public static GameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for the view's layout, so the view is expected to come from
    // activity_game_detail.
    return (GameDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_game_detail);
  }
}
