/*
 * Abstract data binding for the card list item layout. It gives typed access to the card's icon,
 * title, number, subtitle, expiry text, container and more button, plus one bindable CardModel. A
 * concrete subclass finds the views, passes them to the constructor and implements setCard. The
 * static inflate and bind methods route through ViewDataBinding with the itemview_card layout id
 * and cast the result, using DataBindingUtil's default component unless one is given.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.CardModel;
import com.evnevo.app.view.AppTextView;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton moreButton;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final AppTextView cardTitle;
    @NonNull
    public final TextView cardNumber;
    @NonNull
    public final AppTextView cardSubtitle;
    @NonNull
    public final TextView cardExpiry;
    /**
     * Returned directly by getCard; null until something assigns it.
     */
    @Bindable
    public CardModel card;

    /**
     * AppTextView and TextView parameters alternate, so swapped arguments would still compile; the
     * order here must match the subclass's call.
     */
    public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton moreButton, ImageView cardIcon, RelativeLayout cardLayout,
        AppTextView cardTitle, TextView cardNumber, AppTextView cardSubtitle, TextView cardExpiry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.cardIcon = cardIcon;
        this.cardLayout = cardLayout;
        this.cardTitle = cardTitle;
        this.cardNumber = cardNumber;
        this.cardSubtitle = cardSubtitle;
        this.cardExpiry = cardExpiry;
    }

    public abstract void setCard(@Nullable CardModel card);

    @Nullable
    public CardModel getCard() {
        return card;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the item is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((ItemCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_card, root, attachToRoot, component));
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the layout's root element gets no layout parameters
        // generated against a parent.
        return ((ItemCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_card, null, false, component));
    }

    public static ItemCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already built from itemview_card, such as one returned earlier by inflate.
        return (ItemCardBinding)ViewDataBinding.bind(component, view, R.layout.itemview_card);
    }
}
