/*
 * Binds a coupon model to a layout that has a phone input and give buttons. The constructor
 * collects 13 views, including an included status bar layout at slot 5. setCoupon stores the
 * model, marks it dirty and schedules a rebind, and executeBindings later copies three of the
 * coupon's strings into text views. These methods share one dirty long under the binding's lock,
 * with bit 1 for a new coupon and bit 2 for a full refresh.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.CouponModel;
import com.evnevo.app.view.AppTextView;
import com.evnevo.app.view.CusInputField;

public class CouponGiveBinding2 extends CouponGiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final StatusBarBinding includedBinding;
    @NonNull
    private final AppTextView titleText2;
    private long dirtyFlags = -1L;


    static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6–12 are views found by resource ID; slots 0–5 come from binding tags in the layout.
    sViewsWithIds.put(R.id.btnClose, 6);
    sViewsWithIds.put(R.id.bgScroll, 7);
    sViewsWithIds.put(R.id.ivIcon, 8);
    sViewsWithIds.put(R.id.inputPhone, 9);
    sViewsWithIds.put(R.id.btnGivePhone, 10);
    sViewsWithIds.put(R.id.rlGet, 11);
    sViewsWithIds.put(R.id.btnGive, 12);
    }


    public CouponGiveBinding2(@Nullable final DataBindingComponent bindingObject_, @NonNull final View rootView_) {
        // mapBindings fills a 13-slot array, which the private constructor unpacks by index.
        this(bindingObject_, rootView_, ViewDataBinding.mapBindings(bindingObject_, rootView_, 13, sIncludes, sViewsWithIds));
    }
    private CouponGiveBinding2(final DataBindingComponent bindingObject_, final View rootView_, final Object[] bindings) {
        // Slot 1 is the form LinearLayout, and slots 2 and 4 are text views kept by the
        // superclass; the 0 means no observable fields are tracked.
        super(bindingObject_, rootView_, 0, (ScrollView)bindings[7], (ImageView)bindings[6], (Button)bindings[12], (Button)bindings[10], (CusInputField)bindings[9], (RoundedImageView)bindings[8], (LinearLayout)bindings[1], (RelativeLayout)bindings[11], (AppTextView)bindings[4], (AppTextView)bindings[2]);
        this.formLayout.setTag((Object)null);
        this.rootLayout =(ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        // The included layout gets its own binding only when its root view exists in this tree;
        // otherwise the field stays null.
        this.includedBinding = ((bindings[5] != null) ? StatusBarBinding.bind((View)bindings[5]) : null);
        this.titleText2 =(AppTextView) bindings[3];
        this.titleText2.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.hintText.setTag((Object)null);
        this.setRootTag(rootView_);
        // Forces a first full pass, so the text views are set even if no coupon ever arrives.
        this.invalidateAll();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean set = true;
        // Variable ID 3 is routed to setCoupon; any other ID is rejected with false.
        if (3 == variableId) {
            this.setCoupon((CouponModel)variable);
        } else {
            set = false;
        }
        return set;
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
            // Sets the value 2 instead of ORing it in; a pending coupon bit is still covered,
            // because the mask in executeBindings accepts either bit.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setCoupon(@Nullable final CouponModel Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            // For example, flags of 0 become 1, which passes the 0x3 check in the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        String value = null;
        String value2 = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the flags together means updates made during the pass schedule
            // their own pass.
            this.dirtyFlags = 0L;
        }


        final CouponModel Coupon2 = this.mCoupon;
        String value3 = null;

        // A null coupon leaves all three strings null, so the views are cleared.
        if ((dirtyFlags & 0x3L) != 0x0L && Coupon2 != null) {
            value = Coupon2.getUseDesc();
            value2 = Coupon2.getName();
            value3 = Coupon2.getUseLife();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The second title view gets the name, titleText gets the use-life text and hintText
            // gets the usage description.
            TextViewBindingAdapter.setText(this.titleText2, value2);
            TextViewBindingAdapter.setText(this.titleText, value3);
            TextViewBindingAdapter.setText(this.hintText, value);
        }
    }
}
