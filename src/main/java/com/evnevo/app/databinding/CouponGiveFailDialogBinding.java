/*
 * Exposes the title, message, divider and confirm button of the view_dialog_coupon_give_fail
 * layout as public final fields. The static bind and inflate overloads turn an existing view, or a
 * fresh inflation, into an instance by delegating to ViewDataBinding with that layout id.
 * Overloads without a component argument pass the default component from DataBindingUtil.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class CouponGiveFailDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppTextView titleText;
    @NonNull
    public final AppTextView messageText;
    /**
     * The divider is typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppTextView confirmButton;

    public CouponGiveFailDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppTextView titleText, AppTextView messageText, View divider,
        AppTextView confirmButton) {
        // The parent constructor runs first, as Java requires, and then each view is stored once
        // in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
        this.confirmButton = confirmButton;
    }

    public static CouponGiveFailDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponGiveFailDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (CouponGiveFailDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_dialog_coupon_give_fail);
    }

    @NonNull
    public static CouponGiveFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponGiveFailDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so root and attachToRoot reach inflateInternal
        // unchanged. When attachToRoot is true and root is non-null, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponGiveFailDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CouponGiveFailDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_coupon_give_fail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CouponGiveFailDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (CouponGiveFailDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_coupon_give_fail, null, false, bindingComponent);
    }
}
