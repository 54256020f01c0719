/*
 * Holds the views of activity_setup_password: a back button image, an OtpTextView, and title,
 * error and action texts. It supplies inflate and bind factories for that layout. The short
 * overloads use the default DataBindingUtil component and delegate to the deprecated overloads,
 * which call inflateInternal or ViewDataBinding's bind with the layout id and cast the result to
 * this type. The constructor only stores the views it is given.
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
import com.evnevo.app.view.AppTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class SetupPasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final OtpTextView otpInput;

    @NonNull
    public final AppTextView titleText;

    @NonNull
    public final AppTextView tvError;

    @NonNull
    public final AppTextView actionText;

    public SetupPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnBack
            , OtpTextView otpInput
            , AppTextView titleText
            , AppTextView tvError
            , AppTextView actionText
    ) {
        // The local field count tells the base class how many observed fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.otpInput = otpInput;
        this.titleText = titleText;
        this.tvError = tvError;
        this.actionText = actionText;
    }


    @NonNull
    public static SetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static SetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static SetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent passed with attachToRoot false still supplies layout parameters without the new
        // view being added to it.
        return (SetupPasswordBinding) inflateInternal(inflater, com.evnevo.app.R.layout.activity_setup_password, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static SetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SetupPasswordBinding) inflateInternal(inflater, R.layout.activity_setup_password, null, false, component);
    }


    public static SetupPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SetupPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as the root of activity_setup_password, using the supplied
        // component.
        return (SetupPasswordBinding) bind(component, view, R.layout.activity_setup_password);
    }

}
