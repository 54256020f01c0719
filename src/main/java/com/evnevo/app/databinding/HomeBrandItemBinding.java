/*
 * Concrete binding for the home brand item, extending ItemViewBrandHomeBinding with its single
 * RoundedImageView. mapBindings fills a two-slot array, with slot 0 holding the root
 * ConstraintLayout and slot 1 the icon found by id. A brand model can be supplied through
 * setVariable with id 3 or through setBrandModel. The dirty flags mark a pending rebind, and
 * executeBindings clears them.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.HomeBrandModel;

public class HomeBrandItemBinding extends ItemViewBrandHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // DirtyFlags
    private long mDirtyFlags = -1L;

    public HomeBrandItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 1 comes from the id map, and index 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeBrandItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings returns true until executeBindings writes 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable; for id
        // 3, a value of the wrong class throws ClassCastException.
        if (3 == variableId) {
            setBrandModel((HomeBrandModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandModel(@Nullable HomeBrandModel brandModel) {
        // Only the inherited field changes; the dirty flags and rebind request are left as they
        // are.
        this.mBrandModel = brandModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
