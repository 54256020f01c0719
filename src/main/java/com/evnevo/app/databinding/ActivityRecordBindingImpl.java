/*
 * Concrete binding for activity_record that owns one nested binding, the included common_app_bar
 * layout, and forwards lifecycle, invalidation, pending checks and rebinds to it. The constructor
 * maps four slots, registers the nested binding with setContainedBinding and invalidates
 * everything. After that, onFieldChange sets bit 0x1L when the nested binding reports a change,
 * and executeBindings clears all bits before rebinding the app bar.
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
import app.binding.CommonAppBarBinding;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes common_app_bar into slot 1, and the argument 4 is the total slot
    // count.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {1}, new int[] {R.layout.common_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;

  public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument 1 reserves one local field, id 0, which onFieldChange treats as
    // commonAppBar.
    super(bindingComponent, root, 1
      , (CommonAppBarBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[3]
      );
    // Registering the app bar as contained makes its rebind requests go through this binding, so
    // both are rebound together.
    setContainedBinding(this.commonAppBar);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the full-invalidate bit. The nested binding is invalidated too, so both rebind
        // on the same pass.
        mDirtyFlags = 0x2L;
    }
    commonAppBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts even when this binding's own flags are 0.
    if (commonAppBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The app bar gets the same owner, so any lifecycle-aware observation inside it follows this
    // binding's owner.
    commonAppBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCommonAppBar((CommonAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonAppBar(CommonAppBarBinding CommonAppBar, int fieldId) {
    // field id 0 marks a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Example: after invalidateAll the flags are 0x2L; a whole-binding change makes them
          // 0x3L, and the next executeBindings resets them to 0.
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
    // The flags are cleared before the nested rebind, so a change reported during that rebind sets
    // a fresh bit instead of being wiped.
    executeBindingsOn(this.commonAppBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commonAppBar
      flag 1 (0x2L): null
  flag mapping end*/
}
