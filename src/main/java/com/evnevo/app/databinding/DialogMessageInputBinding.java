/*
 * Concrete binding for a dialog layout with title, content, note and error texts, an input field,
 * a divider, an OK button and a close icon, filling the fields of
 * ViewDialogAddPhoneBarCodeBinding. The constructor maps the tree into nine slots, slot 0 being
 * the root RelativeLayout and slots 1 to 8 taken from the id table, then casts each slot into the
 * parent constructor. The layout has no variables or observed fields, so the dirty-flag methods
 * only mark and clear a single bit and executeBindings writes nothing to the views.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class DialogMessageInputBinding extends ViewDialogAddPhoneBarCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvNote, 3);
    sViewsWithIds.put(R.id.etContent, 4);
    sViewsWithIds.put(R.id.viewDivider, 5);
    sViewsWithIds.put(R.id.tvError, 6);
    sViewsWithIds.put(R.id.btnOK, 7);
    sViewsWithIds.put(R.id.ivClose, 8);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogMessageInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the root plus the eight ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogMessageInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, so slots are passed as 7, 4, 8, 2, 6, 3, 1,
    // 5.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (EditText) bindings[4]
        , (ImageView) bindings[8]
        , (AppTextView) bindings[2]
        , (AppTextView) bindings[6]
        , (AppTextView) bindings[3]
        , (AppTextView) bindings[1]
        , (View) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and asks for a rebind; that rebind only clears the bit again.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
