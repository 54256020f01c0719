/*
 * Concrete binding for the news home screen, built on FragmentNewsBinding. One mapBindings pass
 * over the root fills a 16-slot array: 13 slots come from view ids, and slots 0 to 2 hold the root
 * layout, the top layout and the status bar include. The constructor forwards the slots to the
 * parent in its declared order, clears binding tags, registers itself on the root and requests a
 * first rebind. A NewsViewModel can be supplied through setVariable with id 9 or through
 * setNewsViewModel.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;
import com.evnevo.app.module.news.NewsViewModel;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeNewsBinding extends FragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewDialogChooseBrand, 3);
        sViewsWithIds.put(R.id.rlTitle, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.tvRegion, 6);
        sViewsWithIds.put(R.id.spRegion, 7);
        sViewsWithIds.put(R.id.ivMenu, 8);
        sViewsWithIds.put(R.id.root, 9);
        sViewsWithIds.put(R.id.tabMap, 10);
        sViewsWithIds.put(R.id.menuBrand, 11);
        sViewsWithIds.put(R.id.dividerView, 12);
        sViewsWithIds.put(R.id.viewPagerNews, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final StatusBarBinding toolbarLayout;

    // DirtyFlags
    private long mDirtyFlags = -1L;

    public HomeNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index, 15, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is the view whose id is root, passed as a LinearLayout, and is separate from slot
        // 0, the ConstraintLayout kept as rootLayout; the brand chooser include in slot 3 becomes
        // null when absent.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[15]
            , (SmartRefreshLayout) bindings[14]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (Spinner) bindings[7]
            , (TabLayout) bindings[10]
            , (AppTextView) bindings[6]
            , bindings[3] != null ? ViewDialogChooseBrandBinding.bind((View) bindings[3]) : null
            , (ViewPager2) bindings[13]
            );
        // Slots 0 and 1 were located by binding tag, so their tags are cleared once mapping is
        // done.
        this.layoutTop.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The status bar include is bound from its root view when present and is otherwise left
        // null.
        this.toolbarLayout = bindings[2] != null ? StatusBarBinding.bind((View) bindings[2]) : null;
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
            // Any nonzero value makes hasPendingBindings return true until executeBindings writes
            // 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 9, an object of another class throws ClassCastException; every other id returns
        // false.
        if (9 == variableId) {
            setNewsViewModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsViewModel(@Nullable NewsViewModel newsViewModel) {
        // Stores the model in the inherited field only; no rebind is requested here.
        this.mNewsViewModel = newsViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; nothing is copied into views.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (field count 0), so a change is never reported.
        return false;
    }
}
