/*
 * Shows a member's point and coupon counts in two text views, formatted through
 * AppUtils.formatInt. setMemberInfo stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes a copy of the bits and clears them
 * under the object lock. If either bit is set, it reads both counts, turns a missing count into 0,
 * formats both and writes them. The two buttons found by ID are passed to the HomeHeaderBinding
 * constructor and get no values here.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.MemberInfoModel;
import com.evnevo.app.view.AppTextView;

public class MemberInfoBinding extends HomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slots 0 to 2 (root, points text,
     * coupon text) are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnPoint, 3);
        sViewsWithIds.put(R.id.btnCoupon, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppTextView pointsText;
    @NonNull
    private final AppTextView couponText;
    /**
     * Starts with every bit set, so a fresh binding reports pending work before invalidateAll
     * narrows it.
     */
    private long dirtyFlags = -1;


    public MemberInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 come from tagged views and 3 and 4 from the ID table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the coupon button from slot 4 and the point button from
        // slot 3, in the order the parent constructor expects.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that was used to locate the view, so the view's tag no longer carries a
        // binding tag.
        this.rootLayout.setTag(null);
        this.pointsText = (com.evnevo.app.view.AppTextView) bindings[1];
        this.pointsText.setTag(null);
        this.couponText = (com.evnevo.app.view.AppTextView) bindings[2];
        this.couponText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write both texts even if no model is ever set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x2, the bit reserved for a full refresh.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the only id accepted here; any other id returns false so the caller
        // knows it was ignored.
        if (3 == variableId) {
            setMemberInfo((MemberInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

        // Nothing here is observed; only the two setters trigger a refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy of the bits and resets them under the lock, so a setter call that
            // arrives during the text writes sets new bits and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer memberInfoPoint = null;
        java.lang.Integer javaLangIntegerMemberInfoPoint = null;
        int intPointsUnboxMemberInfoPoint = 0;
        java.lang.String stringUtilFormatIntMemberInfoPoint1PointsText = null;
        com.evnevo.app.model.MemberInfoModel memberInfo = this.mMemberInfo;
        java.lang.Integer memberInfoCoupon = null;
        int intCouponUnboxMemberInfoCouponCouponText = 0;
        java.lang.Integer javaLangIntegerMemberInfoCoupon = null;
        java.lang.String stringUtilFormatIntMemberInfoCoupon1CouponText = null;

        // Mask 0x3 covers both the model bit and the full-refresh bit, so either one recomputes
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both counts stay null, which then become 0 below.
                if (memberInfo != null) {
                    // read memberInfo.point
                    memberInfoPoint = memberInfo.getPoint();
                    // read memberInfo.coupon
                    memberInfoCoupon = memberInfo.getCoupon();
                }


                // read ( MemberInfo.Point ) ?? ( 0 )
                javaLangIntegerMemberInfoPoint = memberInfoPoint;
                // Example: a model whose point is null leaves intPointsUnboxMemberInfoPoint at 0,
                // so formatInt(0, false) is shown.
                if (javaLangIntegerMemberInfoPoint != null) {
                    // read (MemberInfo.Point) ?? (0)
                    intPointsUnboxMemberInfoPoint = androidx.databinding.ViewDataBinding.safeUnbox(memberInfoPoint);
                }
                // read ( MemberInfo.Coupon ) ?? ( 0 )
                javaLangIntegerMemberInfoCoupon = memberInfoCoupon;
                if (javaLangIntegerMemberInfoCoupon != null) {
                    // read (MemberInfo.Coupon) ?? (0)
                    intCouponUnboxMemberInfoCouponCouponText = androidx.databinding.ViewDataBinding.safeUnbox(memberInfoCoupon);
                }

            // The false flag is passed for both counts, so points and coupons use the same
            // formatting.
            stringUtilFormatIntMemberInfoPoint1PointsText = com.evnevo.app.utils.AppUtils.formatInt(intPointsUnboxMemberInfoPoint, false);
            stringUtilFormatIntMemberInfoCoupon1CouponText = com.evnevo.app.utils.AppUtils.formatInt(intCouponUnboxMemberInfoCouponCouponText, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are always written together, even when only one count changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, stringUtilFormatIntMemberInfoPoint1PointsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, stringUtilFormatIntMemberInfoCoupon1CouponText);
        }
    }

    @Override
    public void setMemberInfo(@Nullable com.evnevo.app.model.MemberInfoModel MemberInfo) {
        // Stores the model in the inherited mMemberInfo field that executeBindings reads.
        this.mMemberInfo = MemberInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id setVariable maps to this setter, before
        // the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): memberInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
