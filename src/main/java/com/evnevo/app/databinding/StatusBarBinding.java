/*
 * Wraps the LinearLayout root of the view_status_bar layout as a ViewBinding with no child view
 * fields. Both inflate overloads inflate the layout detached and then go through bind, which
 * checks the root for null and casts it.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnevo.app.R;

import java.util.Objects;

public final class StatusBarBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private StatusBarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusBarBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new StatusBarBinding((LinearLayout)rootView);
    }

    @NonNull
    public static StatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated view itself rather than the parent, and
        // bind needs that view. Attaching is then done by hand, so attachToParent true with a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
