/*
 * Holds the views of the view_dialog_choose_menu layout: a title AppTextView, a LinearLayout named
 * itemLayout and a message AppTextView. Static inflate and bind overloads create or attach an
 * instance. Each inflate path ends in ViewDataBinding.inflateInternal with this layout id, and
 * each bind path ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class ViewDialogChooseMenuBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView titleView;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final AppTextView tvMessage;

    /**
     * Fields are final and set once. A subclass supplies them in this parameter order.
     */
    public ViewDialogChooseMenuBinding(final Object component, final View root, final int vi, final AppTextView titleView, final LinearLayout itemLayout, final AppTextView tvMessage) {
        super(component, root, vi);
        this.titleView = titleView;
        this.itemLayout = itemLayout;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ViewDialogChooseMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. A null root is
        // allowed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewDialogChooseMenuBinding inflate(@NonNull final LayoutInflater inflater) {
        // Builds a detached hierarchy with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDialogChooseMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The only inflate path that takes a parent. When attachToRoot is true, the inflated view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_choose_menu, root, attachToRoot, (Object) component);
    }

    @NonNull
    public static ViewDialogChooseMenuBinding bind(@NonNull final View view) {
        // view must come from view_dialog_choose_menu so the library can match it to this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDialogChooseMenuBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast relies on the library returning a subclass of this type for this layout id.
        return (ViewDialogChooseMenuBinding) ViewDataBinding.bind(component, view, R.layout.view_dialog_choose_menu);
    }

    @Deprecated
    @NonNull
    public static ViewDialogChooseMenuBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Uses a null parent and false, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_choose_menu, (ViewGroup) null, false, (Object) component);
    }
}
