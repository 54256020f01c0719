/*
 * Binds three views found by id under the layout's root into the WelcomeBinding2 base and keeps
 * one dirty-flag word that records whether a rebind is pending. The public constructor maps the
 * view tree into an array. The private constructor casts each slot to its view type, then calls
 * invalidateAll to mark the binding dirty and request a rebind. setVariable routes variable id 9
 * to setModel, and executeBindings only clears the flags.
 */
package com.evnevo.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerBinding extends WelcomeBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so
        // these three ids fill slots 1 to 3.
        sViewsWithIds.put(com.evnevo.app.R.id.banner, 1);
        sViewsWithIds.put(com.evnevo.app.R.id.btnNext, 2);
        sViewsWithIds.put(com.evnevo.app.R.id.indicator, 3);
    }
    // Dirty bits of the bindings still to be executed.
    private long mDirtyFlags = -1L;


    public BannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings is asked for 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.zhpan.bannerview.indicator.DrawableIndicator) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is cleared first, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 0x2 keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Any other id returns false so the caller knows it was not taken: setVariable(9, model)
        // stores the model and returns true, setVariable(5, x) stores nothing and returns false.
        if (9 == variableId) {
            setModel((com.evnevo.app.module.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evnevo.app.module.welcome.WelcomeViewModel Model) {
        // Only stores the model; no flag is set and no rebind is requested by this call.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing under the same lock that hasPendingBindings reads makes it return false
            // afterwards; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
