/*
 * Gives typed access to the single title text view of point_record_foot_layout, which has no
 * bindable variable. The static methods inflate that layout or bind an existing view through
 * ViewDataBinding, and cast the result to this type.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class PointRecordFootBinding extends ViewDataBinding {

    @NonNull
    public final AppTextView tvTitle;

    /**
     * The view is captured once here; the int is passed unchanged to ViewDataBinding.
     */
    public PointRecordFootBinding(final Object bindingComponent, final View rootView, final int imagePage, final AppTextView tvTitle) {
        super(bindingComponent, rootView, imagePage);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PointRecordFootBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, using the default component held by DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointRecordFootBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (PointRecordFootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.point_record_foot_layout, null, false, component);
    }

    @NonNull
    public static PointRecordFootBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent supplies layout parameters; the view is added to it only if attachToParent is
        // true.
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointRecordFootBinding inflateAttachedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        return (PointRecordFootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.point_record_foot_layout, parent, attachToParent, component);
    }

    public static PointRecordFootBinding bind(@NonNull final View view) {
        // Use this when the footer view was inflated without data binding's factories.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointRecordFootBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // Casts the binding that ViewDataBinding builds for this layout ID.
        return (PointRecordFootBinding) ViewDataBinding.bind(component, view, R.layout.point_record_foot_layout);
    }
}
