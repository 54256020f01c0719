/*
 * Concrete binding for a chat-bar layout built on ActivityInviteCodeBinding. It passes the back
 * image, send button and edit text to the superclass and keeps the root LinearLayout and an
 * optional status-bar include for itself. It declares no bindable variables, so its dirty flag
 * only records that a first binding pass is pending. Construction calls invalidateAll, and
 * executeBindings clears the flag without touching any view.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class ChatBarBinding extends ActivityInviteCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final StatusBarBinding headerBinding;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings. Slots 0 and 1 are not listed
        // here and are read by position in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.etContent, 3);
        sViewsWithIds.put(R.id.btnSend, 4);
    }

    public ChatBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4, which matches the largest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ChatBarBinding.sIncludes, ChatBarBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ChatBarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow the superclass constructor's order, not slot order: slot 2 is the
        // ImageView, slot 4 the Button and slot 3 the EditText.
        super(bindingComponent, root, 0, (ImageView) array[2], (Button) array[4], (EditText) array[3]);
        this.dirtyFlags = -1L;
        // When slot 1 is empty, headerBinding stays null, so any use of it must allow null.
        this.headerBinding = ((array[1] != null) ? StatusBarBinding.bind((View) array[1]) : null);
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag((Object) null);
        // setRootTag links root to this binding so the library can find the binding again from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
