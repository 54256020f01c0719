/*
 * Binding for a white dialog with a content text, two buttons and a divider between them, all
 * located by id and carrying no expressions. It has no variables and no observed fields.
 * mDirtyFlags only marks that a bind is pending, and executeBindings just clears it, so setting
 * text and handling clicks are left to whoever holds the view fields.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class TwoButtonDialogBinding2 extends DialogWhiteBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the LinearLayout root; slots 1 to 4 are filled by these ids and passed to the
        // superclass in the order left button, right button, divider, content.
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.btnLeft, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.btnRight, 4);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    // 脏变量，用于避免多次刷新UI
    private long mDirtyFlags = -1;

    public TwoButtonDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TwoButtonDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppTextView) bindings[2]
                , (AppTextView) bindings[4]
                , (View) bindings[3]
                , (AppTextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object field, int id) {
        return false;
    }
    /**
     * 更新UI
     */
    @Override
    public void executeBindings() {
        // Nothing is drawn here; clearing the flags is what ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
