/*
 * Binds one list row. The constructor maps the inflated view tree into slots, hands the image view
 * to the superclass, keeps the root and two text views, then marks everything dirty.
 * setActivityModel stores the model and sets a dirty bit. executeBindings later copies the model's
 * title and publish time into the two text views. Every read and write of the dirty flags happens
 * under the instance lock, and each pass takes and clears the flags before touching any view.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class ActivityItemBinding extends NewActivityItemBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final android.util.SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new android.util.SparseIntArray();
    // Only the image has an id here. Slots 0 to 2 are found by mapBindings without this table,
    // which gives four slots in all and matches the count passed to mapBindings.
    viewsWithIds.put(R.id.image, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final com.evnevo.app.view.AppTextView titleText;
  @NonNull
  private final com.evnevo.app.view.AppTextView subtitleText;

  public ActivityItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private ActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (com.evnevo.app.view.AppTextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (com.evnevo.app.view.AppTextView) bindings[2];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh and bit 0x1 for a new model. executeBindings tests
        // both through the 0x3 mask, so either bit rebinds the two texts.
        mDirtyFlags = 0x2L;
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
    // Variable id 3 is the only one this binding accepts, and any other id returns false so the
    // caller learns the value was not taken. A value of the wrong type fails with
    // ClassCastException at the cast.
    if (3 == variableId) {
      setActivityModel((com.evnevo.app.model.ActivityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityModel(@Nullable com.evnevo.app.model.ActivityModel ActivityModel) {
    this.mActivityModel = ActivityModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 3 so that observers of this binding hear about the model change before the
    // rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setActivityModel call that lands
      // while views are being updated sets the bit again, and the next pass picks it up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String activityModelTitle = null;
    java.lang.String activityModelPublishAt = null;
    com.evnevo.app.model.ActivityModel activityModel = mActivityModel;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, and null is passed to both views.
                // Example: after only setActivityModel, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so
                // the getters run.
                if (activityModel != null) {
                    // read activityModel.title
                    activityModelTitle = activityModel.getTitle();
                    // read activityModel.publishAt
                    activityModelPublishAt = activityModel.getPublishAt();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityModelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, activityModelPublishAt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
