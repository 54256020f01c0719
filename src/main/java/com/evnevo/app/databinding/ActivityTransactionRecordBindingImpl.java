/*
 * Concrete binding whose parent is TransactionRecordBinding2, built from a layout with an included
 * point_record_foot_layout, a RelativeLayout, a RecyclerView and an optional viewEmpty view bound
 * as ViewCouponEmptyBinding. It accepts one variable, a TransactionRecordViewModel, and forwards
 * invalidation, pending checks, the lifecycle owner and rebinds to the nested appBar binding.
 * invalidateAll sets 0x4L in mDirtyFlags, a whole change of the included binding ORs in 0x1L, and
 * executeBindings clears both before rebinding appBar.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evnevo.app.R;

public class ActivityTransactionRecordBindingImpl extends TransactionRecordBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots in total, and slot 0 includes point_record_foot_layout into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"point_record_foot_layout"}, new int[] {3}, new int[] {R.layout.point_record_foot_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewEmpty, 2);
    sViewsWithIds.put(R.id.transaction_record_ry, 4);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  public ActivityTransactionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTransactionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the included foot binding from slot 3, the RelativeLayout from slot
    // 1, the RecyclerView from slot 4, and the empty-view binding built from slot 2. That last one
    // stays null when slot 2 is empty.
    super(bindingComponent, root, 1
      , (com.evnevo.app.databinding.PointRecordFootBinding) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , bindings[2] != null ? com.evnevo.app.databinding.ViewCouponEmptyBinding.bind((android.view.View) bindings[2]) : null
      );
    // Registering appBar as contained routes its rebind requests through this binding.
    setContainedBinding(this.appBar);
    // The tag on contentLayout is cleared, as is done for the root below, once mapBindings has
    // placed both in their slots.
    this.contentLayout.setTag(null);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is bit 2, the full-invalidate bit, and appBar is invalidated alongside so both
        // rebind together.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in appBar keeps this binding pending even when its own flags are 0.
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // appBar shares this binding's lifecycle owner, so both observe under the same owner.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted; any other id returns false, so the caller knows the value
    // was not consumed.
    if (9 == variableId) {
      setViewModel((com.evnevo.app.module.record.TransactionRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evnevo.app.module.record.TransactionRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included foot binding; any other id returns false and leaves the flags
    // unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeFootLayout((com.evnevo.app.databinding.PointRecordFootBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFootLayout(PointRecordFootBinding FootLayout, int fieldId) {
    // field id 0 marks a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Example: after the constructor the flags are 0x4L; a whole-binding change from the
          // foot layout makes them 0x5L until executeBindings resets them to 0.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // appBar is rebound after the reset, so any change it reports meanwhile shows up as a new
    // dirty bit.
    executeBindingsOn(this.appBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): footLayout
      flag 2 (0x4L): null
  flag mapping end*/
}
