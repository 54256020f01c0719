/*
 * Binds the fragment_web layout and drives its included app bar binding. Static tables tell
 * mapBindings that root index 0 includes common_app_bar at slot 1 and that fl_content sits at slot
 * 2. The app bar is observed as local field 0. Invalidation, pending checks, binding passes and
 * the lifecycle owner are all forwarded to it, while url and title are only stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evnevo.android.booster.commons.BR;
import com.evnevo.android.booster.commons.R;

public class FragmentWebBindingImpl extends FragmentWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in total: the root, the include and the content frame.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {1}, new int[] {R.layout.common_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 2);
  }

  private long dirtyFlags = -1L;

  public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The local field count of 1 covers the observed app bar binding.
    super(bindingComponent, view, 1, (CommonAppBarBinding) bindings[1], (FrameLayout) bindings[2], (LinearLayout) bindings[0]);

    // Registering the include makes this binding the parent of appBar.
    setContainedBinding(appBar);

    rootLayout.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding's own flags are checked first; otherwise pending work in the app bar still
      // counts.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 marks a full invalidation, while 0x1 comes from app bar changes.
      dirtyFlags = 8L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((CommonAppBarBinding) obj, fieldId);
    }
    return false;
  }

  private boolean onChangeAppBar(CommonAppBarBinding appBar, int fieldId) {
    // Only a BR.all notification from the app bar marks this binding dirty; other field ids return
    // false.
    if (fieldId == BR.all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) value);
    }
    else if (BR.url == variableId) {
      setUrl((String) value);
    }
    else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String url) {
    this.url = url;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // The app bar's pass is run from here, after this binding's flags are cleared.
    ViewDataBinding.executeBindingsOn(appBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the included binding on the same lifecycle.
    appBar.setLifecycleOwner(lifecycleOwner);
  }
}
