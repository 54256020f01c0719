/*
 * A concrete binding for a welcome item that copies a Welcome's title and intro into two text
 * views. setWelcome stores the model, sets flag 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under a lock, and when either bit is set it reads both strings
 * and pushes them through TextViewBindingAdapter.setText. No observables are tracked, so later
 * changes to the same Welcome only appear after setWelcome or invalidateAll is called again.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.Welcome;

public class WelcomeBinding extends ItemWelcomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only the image is found by id; the root and the two text views come from binding tags at
        // slots 0 to 2.
        VIEW_IDS.put(R.id.img, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for each of the four views mapped here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.tvWelcomeTitle.setTag(null);
        this.tvWelcomeText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The all-ones start value is replaced by 0x2 when invalidateAll runs at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
                // 0x2 alone is enough, since executeBindings tests both bits together through the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 1 is the id setWelcome reports to notifyPropertyChanged; any other id returns
            // false.
            case 1 :
                setWelcome((Welcome) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    @Override
    public void setWelcome(@Nullable Welcome _welcome) {
        this.mWelcome = _welcome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String welcomeIntro = null;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setWelcome during this pass sets a fresh
            // flag and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Welcome welcome = mWelcome;
        java.lang.String welcomeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null welcome both strings stay null, and both text views are given null
                // text.
                if (welcome != null) {
                    // read welcome.intro
                    welcomeIntro = welcome.getIntro();
                    // read welcome.title
                    welcomeTitle = welcome.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcomeTitle, welcomeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcomeText, welcomeIntro);
        }
    }
    /* flag mapping
        flag 0 (0x1L): welcome
        flag 1 (0x2L): null
    flag mapping end*/
}
