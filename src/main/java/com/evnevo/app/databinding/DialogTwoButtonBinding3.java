/*
 * Concrete binding for a titled dialog with content text and left and right buttons split by a
 * divider, filling the fields declared in ViewDialogWithTitleBlackBinding. Its constructor maps
 * the tree into six slots (root in 0, the five ids in 1 to 5) and hands the casts to the parent in
 * the parent's parameter order, which differs from the slot order. With no variables, the
 * dirty-flag methods track one bit and executeBindings only clears it.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class DialogTwoButtonBinding3 extends ViewDialogWithTitleBlackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.btnLeft, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.btnRight, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 and becomes 0x1 in invalidateAll during construction, so hasPendingBindings
   * reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogTwoButtonBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogTwoButtonBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor (btnLeft, btnRight, divider, tvContent,
    // tvTitle), so slots 3, 5, 4, 2, 1 are passed in that order.
    super(bindingComponent, root, 0
        , (AppTextView) bindings[3]
        , (AppTextView) bindings[5]
        , (View) bindings[4]
        , (AppTextView) bindings[2]
        , (AppTextView) bindings[1]
        );
    // Slot 0 is the root, cast to LinearLayout; its tag is cleared once mapping is done.
    this.mboundView0 = (LinearLayout) bindings[0];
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
