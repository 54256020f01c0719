/*
 * Finds the single name text view inside the view_tab_restaurant layout and keeps it together with
 * the LinearLayout root. Both inflate overloads end in bind, which looks up tvName and throws if
 * the view is missing.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public final class TabRestaurantBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final com.evnevo.app.view.AppTextView nameText;

    /**
     * Private, so instances come only from bind, which has already checked the name view.
     */
    private TabRestaurantBinding(@NonNull LinearLayout rootView, @NonNull AppTextView nameText) {
        this.root = rootView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the new view itself, then adds
        // it to parent by hand. When attachToParent is true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.view_tab_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabRestaurantBinding bind(@NonNull View rootView) {
        // Searches only the direct children of rootView for tvName.
        AppTextView nameText = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (nameText == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.tvName);
            // The error message includes the resource name of the missing ID, so a wrong layout is
            // easy to spot.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root of the layout to be a LinearLayout.
        return new TabRestaurantBinding((LinearLayout) rootView, nameText);
    }
}
