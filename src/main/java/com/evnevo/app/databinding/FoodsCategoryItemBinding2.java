/*
 * Fills the CommunityItemBinding base with an icon ImageView and a name AppTextView found by id
 * under a LinearLayout root. It also stores a FoodsCategory passed through setVariable or
 * setFoodsCategory. The public constructor maps three slots. The private one casts them, keeps the
 * root, and calls invalidateAll to set the dirty flag and request a rebind. executeBindings only
 * clears the flag, so the stored category is never written into the views here.
 */
package com.evnevo.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FoodsCategoryItemBinding2 extends CommunityItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ivIcon fills slot 1 and tvName fills slot 2; slot 0 is the root.
        sViewsWithIds.put(com.evnevo.app.R.id.ivIcon, 1);
        sViewsWithIds.put(com.evnevo.app.R.id.tvName, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty bits of the bindings still to be executed.
    private long mDirtyFlags = -1L;


    public FoodsCategoryItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: root, icon and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private FoodsCategoryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 becomes the base's imageView and slot 2 its titleView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.evnevo.app.view.AppTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so a rebind stays pending until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Only variable id 3 is accepted: setVariable(3, category) stores it and returns true,
        // while any other id leaves the field unchanged and returns false.
        if (3 == variableId) {
            setFoodsCategory((com.evnevo.app.model.FoodsCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoodsCategory(@Nullable com.evnevo.app.model.FoodsCategory FoodsCategory) {
        // Assigns the base's bindable field only; no dirty bit is set and no rebind is requested.
        this.foodsCategory = FoodsCategory;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is all a rebind does in this class.
            mDirtyFlags = 0;
        }
    }
}
