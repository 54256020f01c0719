/*
 * Binds a CouponModel to a coupon list item: the coupon's use place and name go into two text
 * views, and an icon and a button are handed to the parent class. A dirty mask records what
 * changed. setCoupon and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears the mask, reads the model and writes both texts. Every view field comes from
 * the array that mapBindings fills, so that call has to run before the rest of the constructor.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.R;

public class CouponItemBindingImpl extends ItemViewCouponHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to fixed slots in the five-entry bindings array: ivIcon to 3 and
        // btnGet to 4. Slots 0 to 2 hold the root and the two bound text views.
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.btnGet, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    private final com.evnevo.app.view.AppTextView mboundView2;

    public CouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button before the icon, so slot 4 is passed ahead of slot 3. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of ORing into it. The 0x3 test in executeBindings
                // still fires, because 0x2 falls inside that mask.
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
        // Only the id that setCoupon also passes to notifyPropertyChanged is accepted. Any other
        // id returns false.
        if (3 == variableId) {
            setCoupon((com.evnevo.app.model.CouponModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.evnevo.app.model.CouponModel Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock lets setters run during a bind. The bits
            // they set then trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.model.CouponModel coupon = this.coupon;
        java.lang.String couponName = null;
        java.lang.String couponUsePlace = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null coupon leaves both strings null, and both text views are then set to
                // null.
                if (coupon != null) {
                    // read coupon.name
                    couponName = coupon.getName();
                    // read coupon.usePlace
                    couponUsePlace = coupon.getUsePlace();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponUsePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
