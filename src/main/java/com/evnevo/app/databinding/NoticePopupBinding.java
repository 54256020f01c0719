/*
 * Maps an 8-slot popup layout into the fields of ViewDialogGameResultBinding. The layout holds a
 * container, an icon, title and content texts, two buttons and a close icon. Nothing is bound or
 * observed: the layout has no variables and a local field count of 0. dirtyFlags therefore only
 * records whether a rebind is pending, and executeBindings just clears it. The private constructor
 * fills the fields through mapBindings and marks the binding dirty once.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class NoticePopupBinding extends ViewDialogGameResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 7 must match the casts in the private constructor. Slot 0 is the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.ivIcon, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvContent, 4);
        viewsWithIds.put(R.id.btnTop, 5);
        viewsWithIds.put(R.id.btnDown, 6);
        viewsWithIds.put(R.id.ivClose, 7);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. executeBindings resets it to 0,
     * and that value is all hasPendingBindings checks.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public NoticePopupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private NoticePopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are ever registered for this layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (Button) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (AppTextView) bindings[4]
                , (AppTextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Tags the root with this binding and marks it dirty, so hasPendingBindings reports true
        // until the first rebind.
        invalidateAll();
    }

}
