/*
 * Wires a notice dialog's root and six child views into the DialogResultBinding base without
 * binding any data. Each child is found by resource ID and passed to the superclass constructor.
 * The dirty flag is a single bit that invalidateAll sets and executeBindings clears, with no view
 * updates in between.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class PopupNoticeBinding2 extends DialogResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;


    static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1–6 are found by ID; slot 0, the root, comes from its binding tag.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.btnTop, 4);
    sViewsWithIds.put(R.id.btnDown, 5);
    sViewsWithIds.put(R.id.ivClose, 6);
    }


    public PopupNoticeBinding2(@Nullable final DataBindingComponent bindingObject_, @NonNull final View rootView_) {
        // mapBindings fills a 7-slot array: one slot for the root and one per mapped ID.
        this(bindingObject_, rootView_, ViewDataBinding.mapBindings(bindingObject_, rootView_, 7, sIncludes, sViewsWithIds));
    }
    private PopupNoticeBinding2(final DataBindingComponent bindingObject_, final View rootView_, final Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: btnDown (slot 5)
        // comes before btnTop (slot 4).
        super(bindingObject_, rootView_, 0, (Button)bindings[5], (Button)bindings[4], (ImageView)bindings[6], (ImageView)bindings[1], (AppTextView)bindings[3], (AppTextView)bindings[2]);
        this.rootLayout =(RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // Links the root view to this binding so it can be found from the view later.
        this.setRootTag(rootView_);
        this.invalidateAll();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, the only bit is the full-refresh bit.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is read from a model here, so a pass only marks the binding clean and
            // hasPendingBindings then returns false.
            this.dirtyFlags = 0L;
        }
    }
}
