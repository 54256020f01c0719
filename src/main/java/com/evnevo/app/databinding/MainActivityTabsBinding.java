/*
 * Concrete MainActivityBinding for the main layout, whose root is a ConstraintLayout. Its
 * constructor maps the root's views into a ten-slot array, passes slots 1 to 9 to the parent
 * constructor as the container, navigation and tab views, keeps the root and schedules a rebind.
 * No expressions are bound, so executeBindings only clears the dirty flag. hasPendingBindings
 * reports whether that has happened since the last invalidateAll.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class MainActivityTabsBinding extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets the array slot shown. Slot 0 holds the root, which is why mapBindings
        // is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.bottom, 2);
        sViewsWithIds.put(R.id.layout_bottom_nav_bar, 3);
        sViewsWithIds.put(R.id.main_tab_indicator_1, 4);
        sViewsWithIds.put(R.id.main_tab_indicator_2, 5);
        sViewsWithIds.put(R.id.main_tab_indicator_3, 6);
        sViewsWithIds.put(R.id.main_tab_indicator_4, 7);
        sViewsWithIds.put(R.id.main_tab_indicator_5, 8);
        sViewsWithIds.put(R.id.tabMall, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MainActivityTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainActivityTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (R.id.bottom) becomes mainContainer and slot 1 becomes fragmentContainer, so the
        // parent parameters do not follow slot order. Slots 3 to 9 go in order to the navigation
        // view, indicators 1 to 5 and tabMall.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then stores this binding as the root tag, so a later
        // lookup from the root view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
