/*
 * Binds a FoodsCategory into a small row: the category's note goes into tvName, and a divider view
 * is mapped but never written. setFoodsCategory stores the value, sets a dirty bit and requests a
 * rebind. executeBindings then reads and clears the bits under a lock and writes the text. The
 * private constructor fills a 3-slot array through mapBindings, hands the views to the
 * MenuItemBinding superclass and marks all bindings dirty so the first pass runs.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.app.R;
import com.evnevo.app.model.FoodsCategory;
import com.evnevo.app.view.AppTextView;

public class FoodsCategoryItemBinding extends MenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the divider (slot 2) is looked up by id. tvName in slot 1 is a bound view whose tag
        // the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider, 2);
    }

    /**
     * Bit 0 marks a new category and bit 1 a full rebind. The value -1 keeps every bit set until
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public FoodsCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1 << 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the foodsCategory variable. Any other id is refused with false.
        if (3 == variableId) {
            setFoodsCategory((FoodsCategory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFoodsCategory(@Nullable FoodsCategory FoodsCategory) {
        this.mFoodsCategory = FoodsCategory;
        synchronized (this) {
            dirtyFlags |= 1 << 0;
        }
        // Tells listeners of property 3 about the change. The views themselves update on the next
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during the rebind
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodsCategory foodsCategory = this.mFoodsCategory;
        java.lang.String foodsCategoryName = null;

        // Mask 0x3 covers both bits, so either a setFoodsCategory call (0x1) or invalidateAll
        // (0x2) refreshes the text. A null category writes null text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (foodsCategory != null) {
                    foodsCategoryName = foodsCategory.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, foodsCategoryName);
        }
    }

    private FoodsCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
