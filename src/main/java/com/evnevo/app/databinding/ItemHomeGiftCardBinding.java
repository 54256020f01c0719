/*
 * View binding for the item_home_gift_card layout that exposes only its ConstraintLayout root and
 * has no child view fields. inflate builds the hierarchy, adds it to a parent only on request, and
 * then calls bind, which wraps the root.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evnevo.app.R;

import java.util.Objects;

public final class ItemHomeGiftCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemHomeGiftCardBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false returns a detached root.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemHomeGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the returned view is this layout's root. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_home_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeGiftCardBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message rootView before the cast is
        // tried.
        Objects.requireNonNull(rootView, "rootView");
        // The cast requires the layout root to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new ItemHomeGiftCardBinding((ConstraintLayout) rootView);
    }
}
