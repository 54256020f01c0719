/*
 * Holds typed references to the six child views of the account menu item layout, all looked up
 * under one root view. inflate adds the layout's views straight into the given parent and then
 * binds that parent, so the parent itself becomes the root. bind can also be called directly on a
 * view that already contains these children. The first required view that cannot be found aborts
 * binding with an exception naming its resource id.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;
import com.evnevo.app.view.OnOffView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountMenuItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; on the inflate path this is the parent that was passed in, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView menuArrow;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final AppTextView menuTitle;
    @NonNull
    public final OnOffView onOffView;
    @NonNull
    public final RelativeLayout relRight;

    private AccountMenuItemBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull ImageView menuArrow, @NonNull ImageView menuIcon,
            @NonNull AppTextView menuTitle, @NonNull OnOffView onOffView,
            @NonNull RelativeLayout relRight) {
        this.rootView = rootView;
        this.divider = divider;
        this.menuArrow = menuArrow;
        this.menuIcon = menuIcon;
        this.menuTitle = menuTitle;
        this.onOffView = onOffView;
        this.relRight = relRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is attached directly to parent, and parent is then used as the binding root,
        // so a null parent is rejected first with a NullPointerException whose message is
        // "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_account_menu_item, parent);
        return bind(parent);
    }

    @NonNull
    public static AccountMenuItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Views are checked in this fixed order, so when several are missing the error names
            // the earliest; with menuIcon and onOffView both absent, for example, the message
            // names menuIcon.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.menuArrow;
            // A view that has the right id but a different class fails this cast with
            // ClassCastException rather than the missing-view error.
            ImageView menuArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuArrow == null) {
                break missingId;
            }

            id = R.id.menuIcon;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.menuTitle;
            AppTextView menuTitle = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (menuTitle == null) {
                break missingId;
            }

            id = R.id.onOffView;
            OnOffView onOffView = (OnOffView) ViewBindings.findChildViewById(rootView, id);
            if (onOffView == null) {
                break missingId;
            }

            id = R.id.rel_right;
            RelativeLayout relRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relRight == null) {
                break missingId;
            }

            return new AccountMenuItemBinding(rootView, divider, menuArrow, menuIcon, menuTitle,
                    onOffView, relRight);
        }
        // Reached only through a break, with id still holding the id that was not found;
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
