/*
 * Abstract data binding for the point-usage dialog layout. It holds typed references to two
 * confirm buttons, a cancel text, an input field, a close icon, message and error texts and a
 * divider, and it has no bindable variable. A concrete subclass finds the views and passes them to
 * the constructor. The static inflate and bind methods go through ViewDataBinding with the
 * view_dialog_using_point layout id and cast the result.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public abstract class DialogUsingPointBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOK;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final AppTextView tvContent;
    @NonNull
    public final AppTextView tvError;
    @NonNull
    public final AppTextView cancelButton;
    @NonNull
    public final AppTextView okButton;
    @NonNull
    public final View divider;

    /**
     * Four AppTextView parameters sit next to each other, so the subclass must pass them in
     * exactly this order; a swap still compiles but puts the wrong view under each name.
     */
    public DialogUsingPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOK, EditText etContent, ImageView ivClose, AppTextView tvContent,
        AppTextView tvError, AppTextView cancelButton, AppTextView okButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.etContent = etContent;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvError = tvError;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.divider = divider;
    }

    @NonNull
    public static DialogUsingPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; with attachToRoot true, the dialog's views
        // are added under root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUsingPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((DialogUsingPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_using_point, root, attachToRoot, component));
    }

    @NonNull
    public static DialogUsingPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUsingPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the returned root view has no parent until the caller
        // places it.
        return ((DialogUsingPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dialog_using_point, null, false, component));
    }

    public static DialogUsingPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUsingPointBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from view_dialog_using_point; the cast assumes that layout
        // maps to this binding type.
        return (DialogUsingPointBinding)ViewDataBinding.bind(component, view, R.layout.view_dialog_using_point);
    }
}
