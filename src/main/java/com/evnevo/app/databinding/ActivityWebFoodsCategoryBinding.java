/*
 * Gives typed access to the web foods category screen, whose views are supplied by a concrete
 * subclass through the constructor. The static inflate and bind methods go through ViewDataBinding
 * with the activity_web_foods_category layout id and cast the result. Overloads without a
 * component argument pass DataBindingUtil's default component.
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

/**
 * Abstract binding for activity_web_foods_category with no bindable variable. It exposes the
 * toolbar include, the btnClose and the WebView.
 */
public abstract class ActivityWebFoodsCategoryBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarBinding toolbar;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final WebView webView;

    /**
     * Stores the views the subclass found; toolbar is itself a binding for the included app bar
     * layout, so the app bar's own views are reached through it.
     */
    public ActivityWebFoodsCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonAppBarBinding toolbar, ImageView btnClose, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.btnClose = btnClose;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebFoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebFoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((ActivityWebFoodsCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_foods_category, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityWebFoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebFoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((ActivityWebFoodsCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_foods_category, null, false, component));
    }

    public static ActivityWebFoodsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebFoodsCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Used for a view already inflated elsewhere from the same layout.
        return (ActivityWebFoodsCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_foods_category);
    }
}
