/*
 * Looks up two required child views in the digit verify layout and wraps them with the
 * RelativeLayout root. bind tries each id in turn and throws as soon as one is missing. inflate
 * creates the layout and then goes through bind, attaching it to the parent only on request.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.app.R;

public final class ViewDigitVerifyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout digitVerifyContainer;

    @NonNull
    public final TextView textViewDigitVerifyInvalidDesc;

    private ViewDigitVerifyBinding(@NonNull RelativeLayout root,
            @NonNull LinearLayout digitVerifyContainer, @NonNull TextView textViewDigitVerifyInvalidDesc) {
        this.root = root;
        this.digitVerifyContainer = digitVerifyContainer;
        this.textViewDigitVerifyInvalidDesc = textViewDigitVerifyInvalidDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ViewDigitVerifyBinding bind(@NonNull View rootView) {
        // viewId always holds the id being looked up, so the error message names the first view
        // that was not found.
        int viewId;
        String missingId;

        viewId = R.id.layoutDigitVerifyContainer;
        LinearLayout digitVerifyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (digitVerifyContainer != null) {
            viewId = R.id.textViewDigitVerifyInvalidDesc;
            TextView textViewDigitVerifyInvalidDesc = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (textViewDigitVerifyInvalidDesc != null) {
                // The root is cast to RelativeLayout, so binding a view of another type throws
                // ClassCastException.
                return new ViewDigitVerifyBinding((RelativeLayout) rootView, digitVerifyContainer, textViewDigitVerifyInvalidDesc);
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewDigitVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDigitVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, because inflating with attach set returns the parent; that
        // way bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.view_digit_verify, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
