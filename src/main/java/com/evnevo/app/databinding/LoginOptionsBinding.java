/*
 * Implements LoginActivityBinding. The constructor finds the views by index in the mapped bindings
 * array, passes three of them to the superclass and wraps an optional header binding. The
 * dirty-flag methods only record that a rebind is pending, and executeBindings clears that flag
 * without updating any view.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class LoginOptionsBinding extends LoginActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final StatusBarBinding headerBinding;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // These ids fill slots 2 to 4 of the bindings array; the size 5 passed to mapBindings also
        // covers index 0 for the root and index 1 for the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnQuickLogin, 3);
        sViewsWithIds.put(R.id.btnPhoneLogin, 4);
    }

    public LoginOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in index order 2, 4, 3, that is btnBack, btnPhoneLogin,
        // btnQuickLogin, with zero observed local fields.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (Button)bindings[4], (Button)bindings[3]);

        // Slot 1 may be empty, in which case headerBinding stays null.
        headerBinding = bindings[1] != null? StatusBarBinding.bind((View) bindings[1]) : null;

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
