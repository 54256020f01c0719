/*
 * Abstract data binding for the itemview_card_choose layout: it exposes the layout's eight child
 * views as final fields, plus a bindable CardModel. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component on to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding, which returns the binding for that layout. The
 * card is set through the abstract setCard, which the concrete binding implements, while getCard
 * only returns the stored field.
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

public abstract class CardChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final AppTextView cardNumber;

  @NonNull
  public final AppTextView cardName;

  @NonNull
  public final TextView cardExpiry;

  @NonNull
  public final AppTextView cardBalance;

  @NonNull
  public final TextView cardStatus;

  /**
   * Value returned by getCard; it stays null until a card is assigned.
   */
  @Bindable
  public CardModel card;

  public CardChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, ImageView cardImage, RelativeLayout cardLayout,
      AppTextView cardNumber, AppTextView cardName, TextView cardExpiry, AppTextView cardBalance,
      TextView cardStatus) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields, and then each view argument is stored in its own field.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardImage = cardImage;
    this.cardLayout = cardLayout;
    this.cardNumber = cardNumber;
    this.cardName = cardName;
    this.cardExpiry = cardExpiry;
    this.cardBalance = cardBalance;
    this.cardStatus = cardStatus;
  }

  /**
   * Implemented by the concrete binding for this layout; null is an accepted value.
   */
  public abstract void setCard(@Nullable CardModel card);

  @Nullable
  public CardModel getCard() {
    return card;
  }

  @NonNull
  public static CardChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root may be null when nothing
    // is to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates itemview_card_choose and returns the binding that ViewDataBinding resolves for that
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.itemview_card_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.itemview_card_choose, null, false, component);
  }

  @Nullable
  @Deprecated
  public static CardChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from itemview_card_choose; the result is annotated
    // nullable.
    return (CardChooseItemBinding)ViewDataBinding.bind(component, view, R.layout.itemview_card_choose);
  }
}
