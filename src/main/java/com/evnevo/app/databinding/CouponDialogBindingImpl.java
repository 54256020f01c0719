/*
 * Binds a CouponModel to a coupon dialog's text views. The constructor fills a 19-slot array of
 * views with mapBindings and hands most of them to the GetCouponBinding superclass. It keeps the
 * root, an optional included binding and two text views itself, then invalidateAll schedules the
 * first pass. setCoupon or setVariable stores the model and sets a dirty bit. executeBindings then
 * takes and clears the bits and copies the model's name, note, code and formatted limit into four
 * text views. mDirtyFlags is shared between these calls and is only read or written under
 * synchronized(this).
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class CouponDialogBindingImpl extends GetCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to the slot that mapBindings fills for it, and the constructor
        // casts those slots by number. For example, R.id.btnGet lands in slot 17, which is passed
        // as the Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.bgScroll, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
        sViewsWithIds.put(R.id.layoutBrand, 10);
        sViewsWithIds.put(R.id.btnShowMore, 11);
        sViewsWithIds.put(R.id.tvUsePlaceMore, 12);
        sViewsWithIds.put(R.id.layoutRestaurant, 13);
        sViewsWithIds.put(R.id.tvGetLimit, 14);
        sViewsWithIds.put(R.id.tvUseLimit, 15);
        sViewsWithIds.put(R.id.rlGet, 16);
        sViewsWithIds.put(R.id.btnGet, 17);
        sViewsWithIds.put(R.id.tvLeft, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final StatusBarBinding includedBrandBinding;
    @NonNull
    private final AppTextView titleText;
    @NonNull
    private final AppTextView subtitleText;

    // currently is dirty
    private long mDirtyFlags = -1;

    public CouponDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, so slots 0 to 18 exist and every index cast below
        // must stay in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CouponDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            , (com.evnevo.app.view.AppTextView) bindings[14]
            , (com.evnevo.app.view.AppTextView) bindings[18]
            , (com.evnevo.app.view.AppTextView) bindings[15]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[12]
            );
        this.layoutTerms.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 6 can be null, and then so is includedBrandBinding, so any use of it needs a null
        // check.
        this.includedBrandBinding = (bindings[6] != null) ? StatusBarBinding.bind((android.view.View) bindings[6]) : null;
        this.titleText = (com.evnevo.app.view.AppTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (com.evnevo.app.view.AppTextView) bindings[5];
        this.subtitleText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCode.setTag(null);
        setRootTag(root);
        // Sets the flags and requests a rebind, so the views are filled from the coupon without
        // waiting for setCoupon.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. Because executeBindings
                // tests the 0x3 mask, this still forces a full pass.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observable fields registered, there is never a field change to react to, and
        // false means no rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the coupon variable id, the same id passed to notifyPropertyChanged. Any other id
        // returns false so the caller knows this binding does not hold that variable.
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
        // The field is set outside the lock; only the flag update is synchronized.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then schedules a rebind; the views change only when
        // executeBindings later runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setCoupon that arrives during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewAndroidTextTitle = null;
        int couponGetLimit = 0;
        com.evnevo.app.model.CouponModel coupon = this.mCoupon;
        java.lang.String stringFormatTvTitleAndroidStringCouponGetLimitCouponGetLimit = null;
        java.lang.String couponSubtitle = null;
        java.lang.String couponCode = null;

        // 0x3 covers both the coupon bit and the invalidate bit. After invalidateAll, dirtyFlags
        // is 2, and 2 & 3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null coupon the strings stay null and the limit stays 0, so three views
                // are cleared and tvTitle shows the limit text formatted with 0.
                if (coupon != null) {
                    // read coupon.title
                    textViewAndroidTextTitle = coupon.getName();
                    // read coupon.code
                    couponCode = coupon.getCode();
                    // read coupon.subtitle
                    couponSubtitle = coupon.getNote();
                    // read coupon.getLimit
                    couponGetLimit = coupon.getLimit();
                }


                // read String.format(tvTitle.getResources().getString(R.string.coupon_get_limit), coupon.getLimit)
                stringFormatTvTitleAndroidStringCouponGetLimitCouponGetLimit = java.lang.String.format(tvTitle.getResources().getString(R.string.coupon_get_limit), couponGetLimit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title takes getName, subtitle takes getNote, tvTitle takes the formatted limit and
            // tvCode takes getCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textViewAndroidTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, couponSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringFormatTvTitleAndroidStringCouponGetLimitCouponGetLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, couponCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
