/*
 * View binding for the itemview_empty layout with one required child, tvName, under a LinearLayout
 * root. There are no variables or dirty flags. inflate builds the hierarchy, adds it to the parent
 * only on request, and then calls bind, which looks up tvName and fails fast when it is absent.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.app.R;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    private final LinearLayout rootView;

    private ItemEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false returns a detached root.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false so the inflater returns this layout's root rather than
        // parent. When attachToParent is true, parent must be non-null because addView is called
        // on it.
        View root = inflater.inflate(R.layout.itemview_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        // findChildViewById searches the descendants of rootView for the id.
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (tvName == null) {
            // The message uses the id's resource name, so a layout missing tvName reports which
            // view is required.
            final String resourceName = rootView.getResources().getResourceName(R.id.tvName);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ItemEmptyBinding((LinearLayout) rootView, tvName);
    }
}
