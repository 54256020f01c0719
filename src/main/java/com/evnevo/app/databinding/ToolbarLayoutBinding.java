/*
 * Binds a layout whose root includes the common app bar and holds a view-model reference. The
 * constructor maps two slots, gives the include binding to the superclass and registers it as
 * contained, so changes in the app bar come back through onFieldChange. Invalidation, pending
 * checks, the lifecycle owner and binding execution are forwarded to the app bar. setViewModel
 * stores the view model without setting a flag or requesting a rebind, and executeBindings never
 * reads it.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import app.binding.CommonAppBarBinding;
import com.evnevo.app.module.mall.MallViewModel;

public class ToolbarLayoutBinding extends MallFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    // The include sits directly in the root at slot 0, and its binding lands in slot 1. There are
    // no other views with ids, so viewsWithIds is null.
    includedLayouts.setIncludes(0, 
      new String[] {"common_app_bar"},
      new int[] {1},
      new int[] {R.layout.common_app_bar});
    viewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ToolbarLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }
  private ToolbarLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count for the app bar, which onFieldChange sees as local field 0.
    super(bindingComponent, root, 1
      , (CommonAppBarBinding) bindings[1]
      );
    this.setContainedBinding(this.appBar);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full refresh, while bit 0x1 is set by app bar changes. executeBindings
        // clears both alike.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((CommonAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 9 is the only one accepted. Other ids return false, and a value that is not a
    // MallViewModel fails at the cast.
    if (9 == variableId) {
      setViewModel((MallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MallViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the app bar's own pending bindings, since this layout has no expressions of its own.
    androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
