/*
 * Concrete binding for a list screen made of an included common app bar layout, an empty-state
 * view and a RecyclerView. It forwards invalidation, pending-binding checks, the lifecycle owner
 * and rebinds to the nested app bar binding. It tracks one dirty bit for changes that app bar
 * reports. Its own executeBindings binds no expressions; it only clears its bits and runs the app
 * bar's pending bindings.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonAppBarBinding;
import com.evnevo.app.R;

public class RecyclerAppBarBinding extends ActivityPushListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 0, the root, includes common_app_bar, and the binding for that include is stored at
    // slot 3 of the mapped array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[] {"common_app_bar"}
        , new int[] {3}
        , new int[] {R.layout.common_app_bar});
    sViewsWithIds = new SparseIntArray();
    // viewEmpty and rv are found by id into slots 2 and 4; slot 1 is the tagged RelativeLayout
    // passed as the second superclass argument.
    sViewsWithIds.put(R.id.viewEmpty, 2);
    sViewsWithIds.put(R.id.rv, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout5;

  /**
   * Only fieldId 0 from the app bar marks flag 0 dirty and reports the change as handled; any
   * other field id returns false.
   */
  private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  public RecyclerAppBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecyclerAppBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves one observed slot, for the app bar. The empty view is wrapped
    // in its own binding only when slot 2 was found; otherwise null is passed.
    super(bindingComponent, root, 1
        , (CommonAppBarBinding) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , bindings[2] != null ? ViewCouponEmptyBinding.bind((View) bindings[2]) : null
        );
    // setContainedBinding makes the app bar binding a child of this one, so its rebinds run
    // through this binding.
    setContainedBinding(this.appBar);
    this.rootLayout.setTag(null);
    this.rootLayout5 = (RelativeLayout) bindings[0];
    this.rootLayout5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The nested app bar is invalidated too, so a full refresh reaches its views as well as this
    // binding's.
    this.appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested app bar counts as pending here, even when this binding's own
    // flags are zero.
    if (this.appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((CommonAppBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @java.lang.Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // There are no own expressions to bind; executeBindingsOn runs any pending bindings of the app
    // bar.
    androidx.databinding.ViewDataBinding.executeBindingsOn(appBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so that the app bar binding observes with the same lifecycle as
    // this one.
    this.appBar.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): null
    flag mapping end*/
}
