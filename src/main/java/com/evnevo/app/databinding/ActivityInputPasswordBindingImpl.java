/*
 * Concrete binding for activity_input_password with no variables or expressions. Its constructor
 * maps the inflated views into an eight-slot array, hands the typed views to
 * ActivityInputPasswordBinding and wraps an optional toolbar view in a StatusBarBinding. The other
 * methods only keep the mDirtyFlags bookkeeping that ViewDataBinding expects, so a rebind clears
 * the flags and touches no view.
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

public class ActivityInputPasswordBindingImpl extends ActivityInputPasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * This maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is the
   * toolbar, and neither is listed here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.otpView, 5);
    sViewsWithIds.put(R.id.tvError, 6);
    sViewsWithIds.put(R.id.tvQuick, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final StatusBarBinding toolbar;

  public ActivityInputPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks root and fills 8 slots, indices 0 to 7, which matches the largest index,
      // 7, used for tvQuick.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (in.aabhasjindal.otptextview.OtpTextView) bindings[5]
      , (com.evnevo.app.view.AppTextView) bindings[4]
      , (com.evnevo.app.view.AppTextView) bindings[6]
      , (com.evnevo.app.view.AppTextView) bindings[7]
      , (com.evnevo.app.view.AppTextView) bindings[3]
      );
    // Slot 1 can be null, so the toolbar field becomes null in that case instead of
    // StatusBarBinding.bind being called with nothing.
    this.toolbar = bindings[1] != null ? StatusBarBinding.bind((android.view.View) bindings[1]) : null;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag and means a full rebind is pending; hasPendingBindings reports
        // true until executeBindings resets it to 0.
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
    // This returns true for every id even though no variables exist, so each set looks accepted
    // while nothing changes.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no views to write, so clearing the flags is all that ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
