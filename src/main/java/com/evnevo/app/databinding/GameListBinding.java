/*
 * Concrete binding for a game list screen, filling GameHubActivityBinding's fields with an
 * included app bar, a container, two RecyclerViews and an included empty-state view. The included
 * common_app_bar binding is registered as a contained child, and invalidation, pending-binding
 * checks, the lifecycle owner and execution are all forwarded to it. The parent is built with one
 * local field, so changes reported by the app bar arrive in onFieldChange under id 0. The view
 * model passed through setVariable is only stored; executeBindings clears the flags and runs the
 * child's bindings.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.game.GameViewModel;

public class GameListBinding extends GameHubActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots; the root at index 0 includes common_app_bar, whose binding goes into slot 3
    // rather than a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {3},
        new int[] {R.layout.common_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewEmpty, 2);
    sViewsWithIds.put(R.id.typeRecyclerView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public GameListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CommonAppBarBinding) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[4]
        , bindings[2] != null ? ViewCouponEmptyBinding.bind((View) bindings[2]) : null
        );
    // Registers the included binding as a child of this one.
    setContainedBinding(this.commonAppBar);
    this.container.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding can have work pending even when this binding's own flags are 0, so it
    // is asked as well.
    if (commonAppBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit, while 0x1 is the app bar change bit set in
        // onCommonAppBarChanged.
        mDirtyFlags = 0x4L;
    }
    commonAppBar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding works with the same lifecycle as this one.
    this.commonAppBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 9 is the only variable accepted; any other id returns false.
    if (9 == variableId) {
      setViewModel((GameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GameViewModel ViewModel) {
     this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCommonAppBarChanged((CommonAppBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onCommonAppBarChanged(CommonAppBarBinding commonAppBar, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the id for all properties, so any change on the app bar sets bit 0x1 and
      // returns true, which requests a rebind.
      case 0 :
        {
          synchronized(this) {
                mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings after clearing this binding's flags.
    executeBindingsOn(commonAppBar);
  }
}
