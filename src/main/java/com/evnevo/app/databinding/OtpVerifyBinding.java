/*
 * Concrete binding for an OTP verification layout built on ActivityResetPasswordBinding.
 * mapBindings fills seven slots. Slot 0 is the root LinearLayout and slot 1 an optional status-bar
 * include, both kept here. Slots 2 to 6 hold the back image, OtpTextView and three AppTextViews
 * and go to the superclass. There are no variables, so the dirty flag only records that a first
 * pass is pending, and executeBindings clears it without touching views.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public class OtpVerifyBinding extends ActivityResetPasswordBinding {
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
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 aren't mapped here and are read by position in the private constructor.
        sViewsWithIds.put(R.id.btnBack, 2);
        OtpVerifyBinding.sViewsWithIds.put(R.id.tvTitle, 3);
        OtpVerifyBinding.sViewsWithIds.put(R.id.tvDesc, 4);
        OtpVerifyBinding.sViewsWithIds.put(R.id.otpView, 5);
        OtpVerifyBinding.sViewsWithIds.put(R.id.tvError, 6);
    }

    public OtpVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6, matching the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, OtpVerifyBinding.sIncludes, OtpVerifyBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the only flag used. hasPendingBindings reports it until
            // executeBindings runs.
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

    private OtpVerifyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow the superclass order: btnBack 2, otpView 5, tvDesc 4, tvError 6,
        // tvTitle 3.
        super(bindingComponent, root, 0, (ImageView) array[2], (OtpTextView) array[5], (AppTextView) array[4], (AppTextView) array[6], (AppTextView) array[3]);
        this.dirtyFlags = -1L;
        // When slot 1 is empty, headerBinding stays null, so any use of it must allow null.
        this.headerBinding = ((array[1] != null) ? StatusBarBinding.bind((View) array[1]) : null);
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag((Object) null);
        // setRootTag links root to this binding so the library can find it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
