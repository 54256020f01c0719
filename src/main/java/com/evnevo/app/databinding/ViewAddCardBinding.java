/*
 * A plain view binding for a layout whose root is a LinearLayout and which exposes no child views.
 * bind wraps an existing root view, and the inflate overloads create one from the layout resource
 * and then bind it.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the layout {@code view_add_card.xml}.
 */
public final class ViewAddCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private ViewAddCardBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewAddCardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if rootView is not a LinearLayout.
        return new ViewAddCardBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ViewAddCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAddCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still applies parent's layout parameters; the view is
        // added by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_add_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
