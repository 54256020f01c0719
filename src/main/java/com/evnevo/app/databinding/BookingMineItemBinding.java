/*
 * Declares the view fields and the booking variable for the itemview_booking_mine layout, and
 * routes every way of getting an instance through ViewDataBinding. The inflate overloads without a
 * component and the plain bind fill in the default binding component and delegate to the
 * deprecated overloads, which name the layout resource. setBooking is left to subclasses.
 * getBooking only returns mBooking, which stays null until something stores a booking.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.BookingModel;
import com.evnevo.app.view.AppTextView;

public abstract class BookingMineItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final AppTextView tvState;

  @NonNull
  public final View viewCover;

  @NonNull
  public final AppTextView nameText;

  @NonNull
  public final AppTextView tvStateTop;

  @Bindable
  public BookingModel mBooking;

  /**
   * Arguments come in a different order from the fields and are assigned by name. nameText,
   * tvState and tvStateTop share a type, so passing them in the wrong order still compiles but
   * fills the wrong text view.
   */
  public BookingMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, RelativeLayout top, AppTextView nameText,
      AppTextView tvState, AppTextView tvStateTop, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.top = top;
    this.tvState = tvState;
    this.viewCover = viewCover;
    this.nameText = nameText;
    this.tvStateTop = tvStateTop;
  }

  public abstract void setBooking(@Nullable BookingModel booking);

  @Nullable
  public BookingModel getBooking() {
    return mBooking;
  }

  @NonNull
  public static BookingMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, which ends in an inflation with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.itemview_booking_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookingMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.itemview_booking_mine, null, false, component);
  }

  public static BookingMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from
    // itemview_booking_mine.
    return (BookingMineItemBinding)ViewDataBinding.bind(component, view, R.layout.itemview_booking_mine);
  }
}
