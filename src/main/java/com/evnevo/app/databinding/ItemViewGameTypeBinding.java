/*
 * Abstract data-binding type for the game-type list item layout, with two bindable variables: a
 * GameType and its Integer position. Callers get an instance from the inflate overloads, which
 * inflate R.layout.itemview_game_type, or from bind on an existing view. They then push data
 * through setGameType and setPosition, and the getters read back the stored fields. Overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.GameType;

public abstract class ItemViewGameTypeBinding extends ViewDataBinding {
  /**
   * Both fields start null and stay null until assigned, so getGameType and getPosition may return
   * null.
   */
  @Bindable
  public GameType mGameType;

  @Bindable
  public Integer mPosition;

  public ItemViewGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and when the views are
   * rebound.
   */
  public abstract void setGameType(@Nullable GameType gameType);

  @Nullable
  public GameType getGameType() {
    return mGameType;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemViewGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewGameTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewGameTypeBinding>inflateInternal(inflater, R.layout.itemview_game_type,
                root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which gives a detached item view for the caller
    // to add to a container.
    return ViewDataBinding.<ItemViewGameTypeBinding>inflateInternal(inflater, R.layout.itemview_game_type, null, false, component);
  }

  public static ItemViewGameTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewGameTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewGameTypeBinding)bind(component, view, R.layout.itemview_game_type);
  }
}
