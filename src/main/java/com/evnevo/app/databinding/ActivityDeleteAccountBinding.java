/*
 * Wraps the delete-account layout. The abstract class holds four view references: the back image,
 * the cancel and OK buttons and the agree checkbox. Its static factories either bind an existing
 * view or inflate the layout, and each returns the concrete binding the data-binding library
 * creates for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass it on to the deprecated variants, which take a
 * component explicitly.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOK;
    @NonNull
    public final CheckBox cbAgree;

    /**
     * Views arrive already found in the inflated tree and are stored as-is; nothing here looks
     * them up, and _localFieldCount is handed unchanged to ViewDataBinding.
     */
    public ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, Button btnCancel, Button btnOK,
        CheckBox cbAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnOK = btnOK;
        this.cbAgree = cbAgree;
    }

    public static ActivityDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view is the root of activity_delete_account, since
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (ActivityDeleteAccountBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_delete_account);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (ActivityDeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the inflated root gets no parent layout parameters and
        // stays detached.
        return (ActivityDeleteAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_account, null, false, bindingComponent);
    }
}
