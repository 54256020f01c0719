/*
 * Holds the views of the dialog_photo_option layout: a root LinearLayout, three AppTextView fields
 * named tvCancel, tvChoosePhoto and tvTakePhoto, and a divider View. Static inflate and bind
 * overloads create or attach an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogPhotoOptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppTextView tvCancel;
    @NonNull
    public final AppTextView tvChoosePhoto;
    @NonNull
    public final AppTextView tvTakePhoto;
    @NonNull
    public final View divider;

    /**
     * Fields are final and set once here. A subclass supplies them in this parameter order, so
     * reordering parameters means changing every caller.
     */
    public DialogPhotoOptionBinding(final Object component, final View root, final int vi, final LinearLayout rootLayout, final AppTextView tvCancel, final AppTextView tvChoosePhoto, final AppTextView tvTakePhoto, final View divider) {
        super(component, root, vi);
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvChoosePhoto = tvChoosePhoto;
        this.tvTakePhoto = tvTakePhoto;
        this.divider = divider;
    }

    @NonNull
    public static DialogPhotoOptionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so parent handling
        // is decided there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPhotoOptionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Builds a detached hierarchy with no parent, suitable when a dialog sets the root as its
        // content itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPhotoOptionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The only inflate path that takes a parent. When attachToRoot is true, the inflated view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_option, root, attachToRoot, (Object) component);
    }

    @NonNull
    public static DialogPhotoOptionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPhotoOptionBinding bind(@NonNull final View view, @Nullable final Object component) {
        // view must come from dialog_photo_option. The cast relies on the library returning a
        // subclass of this type for that layout id.
        return (DialogPhotoOptionBinding) ViewDataBinding.bind(component, view, R.layout.dialog_photo_option);
    }

    @Deprecated
    @NonNull
    public static DialogPhotoOptionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Passes a null parent and false, so the returned root has no parent and no layout params
        // from one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_photo_option, (ViewGroup) null, false, (Object) component);
    }
}
