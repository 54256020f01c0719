/*
 * Declares the typed view holder for the coupon detail screen. Each field is a view from the
 * activity_my_coupon_detail layout, passed in once by a concrete subclass's constructor, and
 * mCoupon holds the bindable coupon that the subclass renders. The static inflate and bind methods
 * all pass that layout ID to ViewDataBinding and cast the result, using the default
 * DataBindingComponent unless one is given. Callers can inflate detached, inflate against a
 * parent, or wrap views that already exist.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.CouponModel;
import com.evnevo.app.view.AppTextView;

public abstract class MyCouponDetailBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Button btnGive;
    @NonNull
    public final ImageView btnShowMore;
    @NonNull
    public final ImageButton ibRefresh;
    @NonNull
    public final ImageView ivBarCode;
    @NonNull
    public final RoundedImageView ivIcon;
    @NonNull
    public final ImageView ivQRCode;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final AppTextView tvTitle;
    @NonNull
    public final AppTextView tvSubtitle;
    @NonNull
    public final AppTextView tvExpiry;
    @NonNull
    public final AppTextView tvCode;
    @NonNull
    public final AppTextView tvRule;
    @NonNull
    public final AppTextView tvPoints;
    @NonNull
    public final AppTextView tvState;
    @NonNull
    public final AppTextView tvStore;
    @NonNull
    public final AppTextView tvDate;
    @NonNull
    public final AppTextView tvValidity;
    @NonNull
    public final AppTextView tvUsePlaceMore;
    @NonNull
    public final ImageView viewBg;
    @NonNull
    public final View viewEmpty;
    @NonNull
    public final ImageView viewWaterMark;

    /**
     * Marked bindable so property listeners can react when it is replaced.
     */
    @Bindable
    public CouponModel mCoupon;

    /**
     * The third parameter goes straight to ViewDataBinding's constructor; each view is stored once
     * and never replaced, which is why the fields are final.
     */
    public MyCouponDetailBinding(final Object bindingComponent, final View rootView, final int imagePage, final ScrollView scrollView, final ImageView btnClose, final Button btnGive, final ImageView btnShowMore, final ImageButton ibRefresh, final ImageView ivBarCode, final RoundedImageView ivIcon, final ImageView ivQRCode, final LinearLayout llDetail, final RelativeLayout rlFooter, final LinearLayout llStatus, final ConstraintLayout clRoot, final LinearLayout llInfo, final LinearLayout layoutTop, final AppTextView tvTitle, final AppTextView tvSubtitle, final AppTextView tvExpiry, final AppTextView tvCode, final AppTextView tvRule, final AppTextView tvPoints, final AppTextView tvState, final AppTextView tvStore, final AppTextView tvDate, final AppTextView tvValidity, final AppTextView tvUsePlaceMore, final ImageView viewBg, final View viewEmpty, final ImageView viewWaterMark) {
        super(bindingComponent, rootView, imagePage);
        this.scrollView = scrollView;
        this.btnClose = btnClose;
        this.btnGive = btnGive;
        this.btnShowMore = btnShowMore;
        this.ibRefresh = ibRefresh;
        this.ivBarCode = ivBarCode;
        this.ivIcon = ivIcon;
        this.ivQRCode = ivQRCode;
        this.llDetail = llDetail;
        this.rlFooter = rlFooter;
        this.llStatus = llStatus;
        this.clRoot = clRoot;
        this.llInfo = llInfo;
        this.layoutTop = layoutTop;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvExpiry = tvExpiry;
        this.tvCode = tvCode;
        this.tvRule = tvRule;
        this.tvPoints = tvPoints;
        this.tvState = tvState;
        this.tvStore = tvStore;
        this.tvDate = tvDate;
        this.tvValidity = tvValidity;
        this.tvUsePlaceMore = tvUsePlaceMore;
        this.viewBg = viewBg;
        this.viewEmpty = viewEmpty;
        this.viewWaterMark = viewWaterMark;
    }

    @Nullable
    public CouponModel getCoupon() {
        // Returns whatever was last stored, or null before any coupon is set.
        return this.mCoupon;
    }

    /**
     * Left to a subclass, which decides how the coupon reaches the views.
     */
    public abstract void setCoupon(@Nullable final CouponModel coupon);

    @NonNull
    public static MyCouponDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and its layout parameters are not
        // resolved against any container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCouponDetailBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // inflateInternal returns the binding created for this layout; the cast holds when that
        // layout is mapped to a subclass of this type.
        return (MyCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon_detail, null, false, component);
    }

    @NonNull
    public static MyCouponDetailBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used for the root view's layout parameters; the view is added to it only
        // when attachToParent is true.
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCouponDetailBinding inflateAttachedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // Passing a null parent here behaves like inflateWithComponent.
        return (MyCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon_detail, parent, attachToParent, component);
    }

    public static MyCouponDetailBinding bind(@NonNull final View view) {
        // Wraps views that were inflated elsewhere instead of creating new ones.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCouponDetailBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // The layout ID tells ViewDataBinding which binding class to build for the given root
        // view.
        return (MyCouponDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_coupon_detail);
    }
}
