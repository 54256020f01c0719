/*
 * Gives access to the coupon and point buttons of the layout_home_header layout and holds one
 * bindable MemberInfoModel. bind and inflate resolve that layout to an instance of this type
 * through ViewDataBinding. A subclass supplies setMemberInfo, while getMemberInfo only reads the
 * stored field.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.MemberInfoModel;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnCoupon;
    @NonNull
    public final LinearLayout btnPoint;
    @Bindable
    public MemberInfoModel mMemberInfo;

    public HomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout infoContainer, LinearLayout actionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The infoContainer argument is stored as btnCoupon and actionContainer as btnPoint, so a
        // subclass must pass the coupon view first and the point view second.
        this.btnCoupon = infoContainer;
        this.btnPoint = actionContainer;
    }

    public static HomeHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the view's layout maps to a HomeHeaderBinding; otherwise a
        // ClassCastException is thrown.
        return (HomeHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_home_header);
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing a null root and false skips attaching, which leaves the caller to place the
        // returned root.
        return (HomeHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_header, null, false, bindingComponent);
    }

    public abstract void setMemberInfo(@Nullable MemberInfoModel memberInfo);

    @Nullable
    public MemberInfoModel getMemberInfo() {
        return mMemberInfo;
    }
}
