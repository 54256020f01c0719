/*
 * Wires a screen whose header holds an included app bar, with tab, menu and pager views found by
 * id. The constructor maps seven slots and passes the include binding and four views to the
 * superclass. It then registers the include as a contained binding and, when a status bar view
 * exists, binds that view separately. Invalidation, pending-binding checks, the lifecycle owner
 * and binding execution are all forwarded to the included app bar, and this binding binds no data
 * of its own.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import app.binding.CommonAppBarBinding;

public class BrandTabsBinding extends CouponListPagerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside the view in slot 1, and its binding lands in slot 3. Slots 4 to 6
    // come from the id table, slot 0 is the root and slot 2 the status bar, seven slots in all.
    includedLayouts.setIncludes(1, 
      new String[] {"common_app_bar"},
      new int[] {3},
      new int[] {R.layout.common_app_bar});
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.tabBrand, 4);
    viewsWithIds.put(R.id.menuBrand, 5);
    viewsWithIds.put(R.id.viewPager, 6);
  }
  // views
  @Nullable
  private final com.evnevo.app.databinding.StatusBarBinding appBarInclude;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public BrandTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  private BrandTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared because the app bar binding is observed as local field 0, which
    // onFieldChange dispatches.
    super(bindingComponent, root, 1
      , (CommonAppBarBinding) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[5]
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (androidx.viewpager2.widget.ViewPager2) bindings[6]
      );
    // Links the child binding to this one so that changes inside it are reported to onFieldChange.
    this.setContainedBinding(this.appBar);
    // headerContainer is inherited from the superclass and has its tag cleared here, like the
    // root.
    this.headerContainer.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 2 can be null. StatusBarBinding.bind runs only when the view is present, and
    // appBarInclude stays null otherwise.
    this.appBarInclude = (bindings[2]) != null ? com.evnevo.app.databinding.StatusBarBinding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The include keeps its own dirty flags, so it has to be invalidated as well, or its views
    // would not refresh.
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
    // Pending work in the include counts as pending here, so callers that check this binding also
    // wait for the app bar.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that any lifecycle-aware bindings inside the app bar use the same owner as this
    // screen.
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
    // Only field id 0 from the app bar sets bit 0x1 and returns true. Any other id is ignored and
    // returns false.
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
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so running the include's bindings is all the pass
    // does.
    androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
