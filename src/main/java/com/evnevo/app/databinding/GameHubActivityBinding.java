/*
 * Abstract binding for activity_game_hub: it holds a RelativeLayout container, two RecyclerViews
 * and two nested bindings for included layouts, plus a bindable GameViewModel. A subclass supplies
 * setViewModel, and getViewModel reads the field back. The public inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.activity_game_hub to ViewDataBinding, so every path builds or attaches the same layout.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.game.GameViewModel;

public abstract class GameHubActivityBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a View; its own views are reached through it.
   */
  @NonNull
  public final CommonAppBarBinding commonAppBar;

  @NonNull
  public final RelativeLayout container;

  /**
   * gameRecycler and tabRecycler are separate lists; nothing here links their contents.
   */
  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * Also a nested binding, of type ViewCouponEmptyBinding, stored under the name loadingState.
   */
  @NonNull
  public final ViewCouponEmptyBinding loadingState;

  /**
   * Read by getViewModel; assigning it is left to the subclass's setViewModel.
   */
  @Bindable
  public GameViewModel mViewModel;

  /**
   * Each reference is stored as given; nothing checks for null here even though the fields are
   * marked NonNull.
   */
  public GameHubActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding commonAppBar, RelativeLayout container, RecyclerView gameRecycler,
      RecyclerView tabRecycler, ViewCouponEmptyBinding loadingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonAppBar = commonAppBar;
    this.container = container;
    this.gameRecycler = gameRecycler;
    this.tabRecycler = tabRecycler;
    this.loadingState = loadingState;
  }

  public abstract void setViewModel(@Nullable GameViewModel viewModel);

  @Nullable
  public GameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameHubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameHubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameHubActivityBinding bind(@NonNull View view) {
    // For a view already inflated from activity_game_hub, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameHubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<GameHubActivityBinding>inflateInternal(inflater, R.layout.activity_game_hub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameHubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false leave the view unattached for the caller to place.
    return ViewDataBinding.<GameHubActivityBinding>inflateInternal(inflater, R.layout.activity_game_hub, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GameHubActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_game_hub.
    return (GameHubActivityBinding)bind(component, view, R.layout.activity_game_hub);
  }
}
