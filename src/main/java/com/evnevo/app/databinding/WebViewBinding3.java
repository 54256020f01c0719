/*
 * Binds the web_login-style layout that holds a WebView and a close image under a RelativeLayout
 * root. No variables are bound, so the dirty flags only record that the initial pass is pending.
 * executeBindings only clears them, and the views are used directly through the fields of the
 * parent binding. The constructor maps the three slots, clears the root's binding tag and
 * schedules that first pass.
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

import com.evnevo.app.R;

public class WebViewBinding3 extends WebLoginBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The web view and close button are found by id into slots 1 and 2, while slot 0 is the
        // root found through its binding tag.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
    }

    @NonNull
    private final RelativeLayout mRoot;


    /**
     * Starting at -1 marks the binding pending before invalidateAll sets the single bit 1.
     */
    private long mDirtyFlags = -1;

    public WebViewBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (WebView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields and no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values depend on data here, so a pass only clears the flags, which makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
