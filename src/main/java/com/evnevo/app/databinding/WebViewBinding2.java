/*
 * Binding for a page made of the shared app bar include, a WebView and a close button under a
 * RelativeLayout root. It owns no variables, and its only observed field is the included title bar
 * binding, whose changes set bit 0x1. Its rebind does nothing but clear the flags and forward to
 * the title bar. invalidateAll, setLifecycleOwner and hasPendingBindings also pass through to the
 * title bar, so the two refresh, observe and report pending work together.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evnevo.app.R;
import app.binding.CommonAppBarBinding;

public class WebViewBinding2 extends NewsDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at slot 0 includes common_app_bar, whose binding is placed in slot
        // 1; the WebView and close button take slots 2 and 3 by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{1}, new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
    }

    @NonNull
    private final RelativeLayout mRootLayout;
    // 脏变量，用于避免多次刷新UI
    private long mDirtyFlags = -1;

    public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which is the title bar registered just below.
        super(bindingComponent, root, 1
                , (CommonAppBarBinding) bindings[1]
                , (ImageView) bindings[3]
                , (WebView) bindings[2]
        );
        // Registers the title bar as a child binding, so its changes reach onFieldChange at index
        // 0.
        setContainedBinding(this.titleBar);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh; it and the title-bar bit 0x1 are both simply cleared in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the included bar has pending work of its own.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object field, int id) {
        switch (index) {
            case 0:
                return onChangeAppBar((CommonAppBarBinding) field, id);
        }
        return false;
    }

    /**
     * 检查标题栏
     */
    private boolean onChangeAppBar(CommonAppBarBinding appBar, int id) {
        // Only the whole-object change id 0 marks the bar dirty; other ids return false.
        switch (id) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 更新UI
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, though the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }
}
