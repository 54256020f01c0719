/*
 * Implements SetupPasswordBinding over a LinearLayout root holding a back button, a title, a
 * description, an OtpTextView and an error text. The constructor maps seven slots, passes five of
 * them to the parent by index, and wraps slot 1 in a StatusBarBinding when it is present. The
 * layout has no variables, so dirtyFlags only records whether a bind is pending, and
 * executeBindings clears it without writing any view.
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

public class OtpVerifyBinding3 extends SetupPasswordBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @Nullable
    private final StatusBarBinding appBarBinding;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The super call reads these slots as 2, 5, 4, 6, 3: the back ImageView, the OtpTextView,
        // then the description, error and title AppTextViews.
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.otpView, 5);
        sViewsWithIds.put(R.id.tvError, 6);
    }

    public OtpVerifyBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[2], (OtpTextView)bindings[5], (AppTextView)bindings[4], (AppTextView)bindings[6], (AppTextView)bindings[3]);
        // Slot 1 has no id entry. When the array holds null there, appBarBinding stays null, which
        // is why the field is @Nullable.
        this.appBarBinding = bindings[1] != null ? StatusBarBinding.bind((View)bindings[1]) : null;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }
}
