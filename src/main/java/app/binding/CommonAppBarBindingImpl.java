/*
 * Fills the app bar views from an AppBarData bean through a dirty-flag scheme. setAppBarData and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the texts and icon resources from the bean, and pushes
 * text, images and visibility into the views. No local field is observed, so only explicit calls
 * trigger a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.android.booster.commons.BR;
import com.evnevo.android.booster.commons.R;
import com.evnevo.android.booster.commons.model.databinding.AppBarData;

public class CommonAppBarBindingImpl extends CommonAppBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 marks a new bean and bit 0x2 a full invalidation, and executeBindings acts when either
   * is set. Starting at -1 keeps hasPendingBindings true before the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public CommonAppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
  }

  private CommonAppBarBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Indices follow mapBindings over five views: 0 is the root, 1 the left icon, 2 the subtitle,
    // 3 the title and 4 the right icon.
    super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);

    leftIcon.setTag(null);
    rightIcon.setTag(null);

    rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);

    titleText.setTag(null);
    subtitleText.setTag(null);

    // Tagging the root lets bind() find this binding again, and invalidateAll schedules the first
    // pass that fills the views.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // Only the variable id BR.time is accepted; any other id returns false and leaves the bean
    // unchanged.
    if (BR.time == variableId) {
      setAppBarData((AppBarData) value);
    } else {
      variableSet = false;
    }

    return variableSet;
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setAppBarData(@Nullable AppBarData bean) {
    this.mAppBarData = bean;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.time);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the flags under the lock means a setAppBarData racing with this pass
      // marks the binding dirty again instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    String titleStr = null;
    String subtitleStr = null;
    int rightIconRes = 0;
    int leftIconRes = 0;
    int rightIconVisibility = 0;
    int leftIconVisibility = 0;

    AppBarData bean = this.mAppBarData;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null bean the defaults stay: both texts are null and both icon resources are 0, so
      // the right icon is GONE and the left one INVISIBLE.
      if (bean != null) {
        subtitleStr = bean.getTextRight();
        titleStr = bean.getTitle();
        rightIconRes = bean.getImgRight();
        leftIconRes = bean.getImgLeft();
      }
      // The right icon shows only for a positive resource, while the left one hides only on
      // exactly 0. For example, -1 leaves the left icon visible and the right one gone.
      boolean rightIconVisible = rightIconRes > 0;
      boolean leftIconHidden = leftIconRes == 0;

      if ((dirtyFlags & 0x3L) != 0) {
        if (rightIconVisible) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if (leftIconHidden) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // the right icon is removed without an icon, the left one keeps its space
      rightIconVisibility = rightIconVisible ? View.VISIBLE : View.GONE;
      leftIconVisibility = leftIconHidden ? View.INVISIBLE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      leftIcon.setVisibility(leftIconVisibility);
      CommonBindingAdapter.setImage(leftIcon, leftIconRes,
          AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.ic_arrow_back_black_24dp));
      rightIcon.setVisibility(rightIconVisibility);
      CommonBindingAdapter.setImage(rightIcon, rightIconRes,
          AppCompatResources.getDrawable(rightIcon.getContext(), R.drawable.ic_arrow_back_black_24dp));
      TextViewBindingAdapter.setText(titleText, titleStr);
      TextViewBindingAdapter.setText(subtitleText, subtitleStr);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }
}
