/*
 * Gives typed access to the web booking screen's app bar binding, close button and WebView. Static
 * factories inflate activity_web_booking or bind an existing view through ViewDataBinding. No
 * bindable variable is declared, so the class only hands out views.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;

public abstract class WebBookingBinding extends ViewDataBinding {

    /**
     * The app bar arrives as its own binding object instead of a plain view, which gives access to
     * that layout's views.
     */
    @NonNull
    public final CommonAppBarBinding titleBar;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final WebView webView;

    /**
     * The int is passed unchanged to ViewDataBinding; the three references are fixed for the
     * binding's life.
     */
    public WebBookingBinding(final Object bindingComponent, final View rootView, final int imagePage, final CommonAppBarBinding titleBar, final ImageView btnClose, final WebView webView) {
        super(bindingComponent, rootView, imagePage);
        this.titleBar = titleBar;
        this.btnClose = btnClose;
        this.webView = webView;
    }

    @NonNull
    public static WebBookingBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflation with the default DataBindingComponent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebBookingBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (WebBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_booking, null, false, component);
    }

    @NonNull
    public static WebBookingBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent shapes the layout parameters; the view is attached only when attachToParent
        // is true.
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebBookingBinding inflateAttachedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        return (WebBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_booking, parent, attachToParent, component);
    }

    public static WebBookingBinding bind(@NonNull final View view) {
        // Wraps an activity_web_booking root that is already inflated.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebBookingBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // Casts the binding that ViewDataBinding creates for this layout ID.
        return (WebBookingBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_booking);
    }
}
