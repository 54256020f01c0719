/*
 * Holds typed references to the views of the view_dialog_coupon_give layout, and produces
 * instances either by inflating that layout or by binding an existing view. The bind and inflate
 * overloads without a component look up DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads pass the layout id to ViewDataBinding and cast its
 * result to this abstract type.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class CouponGiveDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppTextView messageView;
    @NonNull
    public final AppTextView actionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView closeImage;

    /**
     * The parameter order differs from the field declaration order: titleView comes first and
     * confirmButton second, so a subclass must pass the views in this sequence.
     */
    public CouponGiveDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, Button confirmButton, ImageView closeImage, ImageView iconImage, LinearLayout contentLayout, AppTextView messageView, AppTextView actionView) {
        // The superclass stores the root, the component and the local field count before the final
        // view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
        this.actionView = actionView;

    }

    public static CouponGiveDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponGiveDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view using the view_dialog_coupon_give layout id instead of
        // creating new views.
        return (CouponGiveDialogBinding)ViewDataBinding.bind(component, view, R.layout.view_dialog_coupon_give);
    }

    @NonNull
    public static CouponGiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponGiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponGiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CouponGiveDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_coupon_give, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CouponGiveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment mean the content comes back detached, for the caller to
        // place.
        return (CouponGiveDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_coupon_give, (ViewGroup)null, false, component);
    }
}
