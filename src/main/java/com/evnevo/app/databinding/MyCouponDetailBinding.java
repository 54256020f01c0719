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

/**
 * Abstract binding for R.layout.activity_my_coupon_detail. It exposes 28 views and a bindable
 * coupon, and the subclass supplies the views and implements setCoupon.
 */
public abstract class MyCouponDetailBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final Button btnUse;
    @NonNull
    public final ImageView ivCouponStatus;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RoundedImageView ivCouponImage;
    @NonNull
    public final ImageView ivTag;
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
    public final LinearLayout llActions;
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
    public final AppTextView tvAmount;
    @NonNull
    public final AppTextView tvStore;
    @NonNull
    public final AppTextView tvDate;
    @NonNull
    public final AppTextView tvValidity;
    @NonNull
    public final AppTextView tvCount;
    @NonNull
    public final ImageView ivDivider;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ImageView ivArrow;

    /**
     * Set this through setCoupon, because that is the method the subclass implements for
     * rebinding.
     */
    @Bindable
    public CouponModel coupon;

    /**
     * The argument order must match the subclass's casts from its bindings array. Swapping two
     * views of the same type, such as two AppTextViews, still compiles but wires the fields to the
     * wrong views.
     */
    public MyCouponDetailBinding(final Object bindingComponent, final View rootView, final int imagePage, final ScrollView scrollView, final ImageView ivQrCode, final Button btnUse, final ImageView ivCouponStatus, final ImageButton btnClose, final ImageView ivBackground, final RoundedImageView ivCouponImage, final ImageView ivTag, final LinearLayout llDetail, final RelativeLayout rlFooter, final LinearLayout llStatus, final ConstraintLayout clRoot, final LinearLayout llInfo, final LinearLayout llActions, final AppTextView tvTitle, final AppTextView tvSubtitle, final AppTextView tvExpiry, final AppTextView tvCode, final AppTextView tvRule, final AppTextView tvPoints, final AppTextView tvAmount, final AppTextView tvStore, final AppTextView tvDate, final AppTextView tvValidity, final AppTextView tvCount, final ImageView ivDivider, final View viewDivider, final ImageView ivArrow) {
        // imagePage is passed unchanged to ViewDataBinding as its third constructor argument.
        super(bindingComponent, rootView, imagePage);
        this.scrollView = scrollView;
        this.ivQrCode = ivQrCode;
        this.btnUse = btnUse;
        this.ivCouponStatus = ivCouponStatus;
        this.btnClose = btnClose;
        this.ivBackground = ivBackground;
        this.ivCouponImage = ivCouponImage;
        this.ivTag = ivTag;
        this.llDetail = llDetail;
        this.rlFooter = rlFooter;
        this.llStatus = llStatus;
        this.clRoot = clRoot;
        this.llInfo = llInfo;
        this.llActions = llActions;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvExpiry = tvExpiry;
        this.tvCode = tvCode;
        this.tvRule = tvRule;
        this.tvPoints = tvPoints;
        this.tvAmount = tvAmount;
        this.tvStore = tvStore;
        this.tvDate = tvDate;
        this.tvValidity = tvValidity;
        this.tvCount = tvCount;
        this.ivDivider = ivDivider;
        this.viewDivider = viewDivider;
        this.ivArrow = ivArrow;
    }

    @Nullable
    public CouponModel getCoupon() {
        return this.coupon;
    }

    public abstract void setCoupon(@Nullable final CouponModel coupon);

    @NonNull
    public static MyCouponDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCouponDetailBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates without a parent, so the root's XML layout params are not applied until it is
        // attached.
        return (MyCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon_detail, null, false, component);
    }

    @NonNull
    public static MyCouponDetailBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyCouponDetailBinding inflateAttachedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // Passing parent lets its layout params be applied, and attachToParent decides whether the
        // root is also added to it.
        return (MyCouponDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon_detail, parent, attachToParent, component);
    }

    /**
     * The view must be the root of an activity_my_coupon_detail inflation.
     */
    public static MyCouponDetailBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyCouponDetailBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        return (MyCouponDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_coupon_detail);
    }
}
