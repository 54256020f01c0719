/*
 * Wraps the view_loading layout and exposes its single view field, loadingImage, creating
 * instances either by inflating that layout or by binding an existing view. Overloads without a
 * component fetch DataBindingUtil's default one and forward to the variants that give the layout
 * id to ViewDataBinding and cast the result to this abstract type.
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

import com.evnevo.app.R;

public abstract class LoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingImage;



    public LoadingViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView loadingImage) {
        // The superclass takes the root view and the component; only loadingImage is kept here.
        super(bindingComponent, root, localFieldCount);
        this.loadingImage = loadingImage;
    }

    public static LoadingViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoadingViewBinding)ViewDataBinding.bind(component, view, R.layout.view_loading);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is also added to root.
        return (LoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated loading view is returned
        // unattached.
        return (LoadingViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_loading, (ViewGroup)null, false, component);
    }
}
