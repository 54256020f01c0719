/*
 * Concrete binding for the brand list screen, built on the fields of ActivityCouponListBinding.
 * Its constructor lets ViewDataBinding.mapBindings walk the root once into a 14-slot array and
 * then hands the slots to the parent constructor in the order that constructor declares. The
 * binding has no bindable variables, so the dirty flags only record whether a rebind is pending.
 * invalidateAll marks a rebind as pending and requests one, and executeBindings clears the mark.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandListBinding extends ActivityCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 3 are not listed here and
     * are filled by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewEmpty, 4);
        sViewsWithIds.put(R.id.viewDialogChooseBrand, 5);
        sViewsWithIds.put(R.id.imgLeft, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvRight, 8);
        sViewsWithIds.put(R.id.tabBrand, 9);
        sViewsWithIds.put(R.id.menuBrand, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final StatusBarBinding toolbarLayout;

    // DirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * 14 is the slot count, covering indexes 0 to 13, where 13 is the highest index in
     * sViewsWithIds.
     */
    public BrandListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BrandListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The includes in slots
        // 5 and 4 are bound only when present and are otherwise passed as null, and a slot whose
        // view has another class fails its cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[12]
            , (TabLayout) bindings[9]
            , (AppTextView) bindings[8]
            , (AppTextView) bindings[7]
            , bindings[5] != null ? ViewDialogChooseBrandBinding.bind((View) bindings[5]) : null
            , bindings[4] != null ? ViewCouponEmptyBinding.bind((View) bindings[4]) : null
            , (ViewPager2) bindings[11]
            );
        // Binding tags are cleared once mapping is done; setRootTag then attaches this binding to
        // root, so a later bind on the same view can find it.
        this.titleBar.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = bindings[3] != null ? StatusBarBinding.bind((View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, both the initial -1 and the 1 written by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; with no variables there are no view values to write.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (field count 0), so there is never a change to
        // report.
        return false;
    }
}
