/*
 * Implements the bottom nav bar binding as a binding with nothing to bind. mapBindings finds only
 * the root view, invalidateAll marks it dirty and requests a rebind, and executeBindings just
 * clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommonBottomNavBarBindingImpl extends CommonBottomNavBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * invalidateAll only ever sets the value 1. The starting value of -1 keeps hasPendingBindings
   * true until the first pass.
   */
  private long dirtyFlags = -1L;

  public CommonBottomNavBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
  }

  private CommonBottomNavBarBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0);

    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int type) {
    switch (localFieldId) {
      case 0 : return false;
      default : return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Reports success for any id without storing the value.
    return true;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, which lets hasPendingBindings turn false.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
