/*
 * Concrete binding for a title bar layout that maps a root RelativeLayout, two tagged text views
 * and two image views found by id. It displays an AppBarData's title in titleView and its
 * right-hand text in actionText. setAppBar and invalidateAll set dirty bits and request a rebind,
 * and executeBindings swaps the bits out under a lock and writes both texts. The image views
 * receive no bindings here, and mAppBar, titleView and actionText are fields of
 * CusTitleBarBinding.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.model.databinding.AppBarData;
import com.evnevo.app.R;

public class TitleBarBinding extends CusTitleBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivLeft and ivRight are found by id into slots 3 and 4 of the five-slot array.
    sViewsWithIds.put(R.id.ivLeft, 3);
    sViewsWithIds.put(R.id.ivRight, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public TitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the two image views first, then the tagged text views from slots 2 and
    // 1, in that order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 sets flag 1, the whole-layout bit, so the first pass binds even when no
        // AppBarData was set.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted and cast to AppBarData; other ids return false without side
    // effects.
    if (2 == variableId) {
      setAppBar((AppBarData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppBar(@Nullable AppBarData AppBar) {
    this.mAppBar = AppBar;
    synchronized(this) {
      // Example: after a pass the flags are 0, setAppBar raises them to 0x1, and the 0x3 mask
      // catches that on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @java.lang.Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a setAppBar that arrives during the
      // pass leaves a new bit for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String appBarTitle = null;
    String appBarTextRight = null;
    AppBarData appBar1 = mAppBar;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null AppBarData leaves the title and right text null, which clears both text views.
        if (appBar1 != null) {
          // read appBar.title
          appBarTitle = appBar1.getTitle();
          // read appBar.textRight
          appBarTextRight = appBar1.getTextRight();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, appBarTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, appBarTextRight);
    }
  }
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): null
    flag mapping end*/
}
