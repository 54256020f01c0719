/*
 * Holds typed references to the views of the activity_booking_detail layout (a shared app-bar
 * binding, a close ImageView and a CustomWebView) and offers static inflate and bind entry points
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind overload ends in ViewDataBinding.bind. The data binding library therefore chooses the
 * concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.CustomWebView;

public abstract class ActivityBookingDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarBinding toolbar;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final CustomWebView webView;

    /**
     * Only stores the three views that a subclass hands in. vi is passed through to
     * ViewDataBinding unchanged.
     */
    public ActivityBookingDetailBinding(final Object component, final View root, final int vi, final CommonAppBarBinding toolbar, final ImageView btnClose, final CustomWebView webView) {
        super(component, root, vi);
        this.toolbar = toolbar;
        this.btnClose = btnClose;
        this.webView = webView;
    }

    @NonNull
    public static ActivityBookingDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookingDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookingDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Every inflate overload for this layout reaches this call, so a layout id change is
        // needed here and in the view-only overload below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_booking_detail, root, attachToRoot, (Object) component);
    }

    @NonNull
    public static ActivityBookingDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookingDetailBinding bind(@NonNull final View view, @Nullable final Object component) {
        // view must already hold the activity_booking_detail hierarchy. The cast relies on the
        // library mapping this layout id to a subclass of this type.
        return (ActivityBookingDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_booking_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityBookingDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Uses no parent and attachToRoot false, so the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_booking_detail, (ViewGroup) null, false, (Object) component);
    }
}
