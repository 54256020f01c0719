/*
 * Holds typed references to the five views of the profile-change dialog layout: title, message,
 * divider, cancel and confirm. Static factories create the object either by inflating
 * R.layout.dialog_profile_change or by attaching to a view that is already inflated. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout ID. Overloads without a component argument pass DataBindingUtil's default component. The
 * class is abstract, so the instance returned is a concrete binding that the data binding
 * machinery picks for this layout.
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

public abstract class DialogProfileChangeBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppTextView cancelButton;

    @NonNull
    public final AppTextView confirmButton;

    @NonNull
    public final AppTextView titleView;

    @NonNull
    public final AppTextView messageView;

    /**
     * The parameter order differs from the field order: titleView and messageView come first, and
     * the third view argument, line, is stored as divider.
     */
    public DialogProfileChangeBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppTextView titleView,
        AppTextView messageView,
        View line,
        AppTextView cancelButton,
        AppTextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.messageView = messageView;
        this.divider = line;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogProfileChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Unless attachToRoot is true, root only supplies layout parameters; a null root gives a
        // detached view with none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProfileChangeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.dialog_profile_change,
            root,
            attachToRoot,
            component
        );
    }

    @NonNull
    public static DialogProfileChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProfileChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogProfileChangeBinding>inflateInternal(inflater, R.layout.dialog_profile_change,
                    null, false, component);
    }

    public static DialogProfileChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProfileChangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogProfileChangeBinding)bind(component, view, R.layout.dialog_profile_change);
    }
}
