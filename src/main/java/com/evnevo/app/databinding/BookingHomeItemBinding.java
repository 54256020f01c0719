/*
 * Declares the binding for the itemview_booking_home layout: an image, a root layout, a title text
 * and a bindable BookingModel that a concrete subclass writes into the views. Callers get an
 * instance through the inflate overloads, which inflate that layout, or through bind, which
 * attaches to a view already inflated from it. The shorter overloads pass the default
 * DataBindingUtil component to the longer ones.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.BookingModel;
import com.evnevo.app.view.AppTextView;

public abstract class BookingHomeItemBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setBookingModel. The getter returns the value as last
     * stored, which is null until then.
     */
    @Bindable
    public BookingModel bookingModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppTextView titleText;

    public BookingHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , RelativeLayout rootLayout
            , AppTextView titleText
    ) {
        // The local field count tells the base class how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setBookingModel(@Nullable BookingModel bookingModel);

    @Nullable
    public BookingModel getBookingModel() {
        return bookingModel;
    }

    @NonNull
    public static BookingHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static BookingHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static BookingHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent passed with attachToRoot false still supplies layout parameters to the new view
        // without adding it to the parent.
        return (BookingHomeItemBinding) inflateInternal(inflater, com.evnevo.app.R.layout.itemview_booking_home, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static BookingHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BookingHomeItemBinding) inflateInternal(inflater, R.layout.itemview_booking_home, null, false, component);
    }


    public static BookingHomeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static BookingHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the given view as the root of itemview_booking_home through ViewDataBinding's
        // static bind, using the supplied component.
        return (BookingHomeItemBinding) bind(component, view, R.layout.itemview_booking_home);
    }

}
