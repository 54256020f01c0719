/*
 * Binds the web view screen: the view tree is mapped into a four-slot array, and the included app
 * bar, web view and close button go to the superclass. The app bar binding is registered as local
 * field 0, so its changes come back through onFieldChange and set dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Pending checks, invalidation, lifecycle owner and execution are all
 * passed on to the app bar, so it rebinds whenever this binding does.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;

public class ActivityWebViewBinding extends WebBookingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 0, the root, contains the common_app_bar include, whose binding lands in slot 1; the
    // web view and close button take slots 2 and 3.
    sIncludes.setIncludes(0, new String[] { "common_app_bar" }, new int[] { 1 }, new int[] { R.layout.common_app_bar });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.btnClose, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (CommonAppBarBinding)bindings[1], (ImageView)bindings[3], (WebView)bindings[2]);
    // Without this registration the app bar's changes would not reach onFieldChange as local field
    // 0.
    setContainedBinding(this.titleBar);
    this.mboundView0 = (RelativeLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // The app bar may still be dirty while this binding's own flags are clear, so it is asked too.
    if (this.titleBar.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeInclude((CommonAppBarBinding)object, fieldId);
    }
    return false;
  }

  private boolean onChangeInclude(CommonAppBarBinding object, int fieldId) {
    // Field id 0 is the whole-object change id; changes reported under other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // Runs the app bar's pending bindings right away instead of waiting for its own scheduled
    // pass.
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
