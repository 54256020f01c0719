/*
 * Concrete data binding for a web view screen whose layout includes common_app_bar as a nested
 * binding. Construction maps the root, the included app bar, the web view and the close button
 * into four slots, then registers the app bar as a contained binding. Invalidation, lifecycle
 * owner, pending checks and executeBindings are forwarded to that child. This class has no
 * expressions of its own, so its dirty mask only records that a pass is due.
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

public class WebViewActivityBinding extends ActivityBindCardBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags = -1;

    static {
        // Slot 1 receives the binding of the common_app_bar include found under slot 0, the root;
        // webView and btnClose go to slots 2 and 3, matching the indices the constructor reads.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {1},
                new int[] {R.layout.common_app_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 2);
        viewsWithIds.put(R.id.btnClose, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;


    public WebViewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent, root,4,includes,viewsWithIds));
    }



    private WebViewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included app bar, whose changes
        // reach onFieldChange as index 0.
        super(bindingComponent, root, 1,
                (CommonAppBarBinding) bindings[1], (ImageView) bindings[3],
                (WebView) bindings[2]);
        // Registering the child makes its rebind requests go through this parent instead of being
        // scheduled on their own.
        setContainedBinding(this.commonAppBar);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so the executeBindingsOn call in executeBindings finds
        // it pending and refreshes the app bar.
        this.commonAppBar.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonAppBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) return true;
        }

        if(this.commonAppBar.hasPendingBindings()) return true;

        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(CommonAppBarBinding CommonAppBar, int fieldId) {
        // Any other field id returns false and sets no bit, so it causes no rebind of this parent.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the mask is reset here; the real work is the app bar's own pending bindings,
            // run through executeBindingsOn.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.commonAppBar);
    }


}
