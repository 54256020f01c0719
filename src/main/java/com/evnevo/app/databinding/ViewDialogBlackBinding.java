/*
 * Holds the title, message, divider and confirm views of the black dialog layout. bind and inflate
 * overloads route to ViewDataBinding.bind or inflateInternal with R.layout.view_dialog_black, then
 * cast the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ViewDialogBlackBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView titleView;

    @NonNull
    public final AppTextView messageView;

    @NonNull
    public final View divider;

    @NonNull
    public final AppTextView confirmView;

    /**
     * Subclasses supply the four views already found in the layout; the fields are final, so they
     * are fixed for the life of the binding.
     */
    public ViewDialogBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView titleView, AppTextView messageView, View divider,
            AppTextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.divider = divider;
        this.confirmView = confirmView;
    }

    /**
     * Delegates with the default component; the view is expected to be the root of the dialog
     * layout.
     */
    public static ViewDialogBlackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDialogBlackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewDialogBlackBinding)ViewDataBinding.bind(component, view, R.layout.view_dialog_black);
    }

    @NonNull
    public static ViewDialogBlackBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up inflating with a null parent and attach false, so the caller must add the root
        // view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDialogBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDialogBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDialogBlackBinding)inflateInternal(inflater, R.layout.view_dialog_black, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewDialogBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ViewDialogBlackBinding)inflateInternal(inflater, R.layout.view_dialog_black, null, false, component);
    }
}
