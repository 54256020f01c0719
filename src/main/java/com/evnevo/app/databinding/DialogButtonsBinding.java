/*
 * Concrete binding that extends ViewDialogBinding for a LinearLayout root holding tvContent,
 * btnLeft, btnRight and a divider view. The constructor maps five slots by id and passes them to
 * the superclass. With no variables or observed fields, the rest only manages the single 0x1L
 * dirty bit that marks a pending full rebind.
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

public class DialogButtonsBinding extends ViewDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 4 are tvContent, btnLeft, divider and btnRight, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.btnLeft, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.btnRight, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public DialogButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes btnLeft (slot 2), btnRight (slot 4), divider (slot 3) and then
    // tvContent (slot 1), so its parameter order differs from the slot order.
    super(bindingComponent, root, 0
      , (com.evnevo.app.view.AppTextView) bindings[2]
      , (com.evnevo.app.view.AppTextView) bindings[4]
      , (android.view.View) bindings[3]
      , (com.evnevo.app.view.AppTextView) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x1L marks a full rebind as pending, and hasPendingBindings stays true
        // until executeBindings zeroes it.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This returns true for any id, so no variable set is ever reported as rejected.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions, so a rebind consists of resetting the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
