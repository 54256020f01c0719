/*
 * Concrete binding for a dialog layout with content text, a divider, and left and right buttons.
 * It finds these four views by id and hands them to ViewDialogBinding without binding any
 * expressions. One dirty bit records that a pass is owed after invalidateAll, and executeBindings
 * only clears it.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class TwoButtonDialogBinding3 extends ViewDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 4 and the root takes slot 0, which matches the count of 5 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.btnLeft, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.btnRight, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = -1L;
  public TwoButtonDialogBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TwoButtonDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is left button, right button, divider, content, which differs from the slot
    // order.
    super(bindingComponent, root, 0
        , (AppTextView) bindings[2]
        , (AppTextView) bindings[4]
        , (View) bindings[3]
        , (AppTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists here, so a full invalidation is the value 1.
        mDirtyFlags = 1;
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
    return variableSet;
  }

  @java.lang.Override
  public void executeBindings() {
    // Clearing the bit is the whole pass; afterwards hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
