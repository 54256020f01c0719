/*
 * Builds a row of four buttons found by id under a LinearLayout root and hands them to the
 * superclass. No variables or expressions are bound. The constructor maps five slots,
 * invalidateAll marks bit 0x1 and requests a rebind, and executeBindings only clears the flags.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class ShopButtonsBinding extends RestaurantDetailMenuBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, so the four ids take slots 1 to 4, and mapBindings needs five slots.
    viewsWithIds.put(R.id.btnPhoneCall, 1);
    viewsWithIds.put(R.id.btnNavigation, 2);
    viewsWithIds.put(R.id.btnCheckFoods, 3);
    viewsWithIds.put(R.id.btnMall, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ShopButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }
  private ShopButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the superclass in the order 3, 4, 2, 1, which is btnCheckFoods, btnMall,
    // btnNavigation, btnPhoneCall. All four are LinearLayout, so reordering them here still
    // compiles but swaps the buttons.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. hasPendingBindings reports it until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    super.requestRebind();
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
