/*
 * A concrete binding for the send-verify-code layout that wires up views but binds no data. The
 * constructor maps eight slots, hands six views to ActivitySendVerifyCodeBinding by position,
 * keeps the root and the status bar include locally, and schedules one pass. executeBindings only
 * clears the dirty flags, so hasPendingBindings turns false after that pass. Only invalidateAll
 * sets a flag again.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public class OtpVerifyBinding2 extends ActivitySendVerifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.btnBack, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tvDesc, 4);
        VIEW_IDS.put(R.id.otpView, 5);
        VIEW_IDS.put(R.id.tvError, 6);
        VIEW_IDS.put(R.id.tvResend, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final StatusBarBinding mboundView1;

    public OtpVerifyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 and 1 come from binding tags, and 2 to 7 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private OtpVerifyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, in line with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[6]
            , (com.evnevo.app.view.AppTextView) bindings[7]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 may be null after mapping, so the status bar binding is created only when that
        // view was found.
        this.mboundView1 = bindings[1] != null ? StatusBarBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value; executeBindings reads no variable.
        return true;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock, so hasPendingBindings reports false once the pass has
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
