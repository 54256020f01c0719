/*
 * Holds the views of the activity_mine_booking layout: an included app bar binding, a RecyclerView
 * and a SmartRefreshLayout. It offers inflate and bind factories for that layout. The short
 * overloads fill in the default DataBindingUtil component and delegate to the deprecated overloads
 * that take a component. Those call inflateInternal or ViewDataBinding's bind with the layout id
 * and cast the result to this type. Subclasses pass the views to the constructor, which stores
 * them in final fields.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineBookingBinding extends ViewDataBinding {

    @NonNull
    public final CommonAppBarBinding appBar;

    @NonNull
    public final RecyclerView bookingList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public MineBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonAppBarBinding appBar
            , RecyclerView bookingList
            , SmartRefreshLayout refreshLayout
    ) {
        // The local field count tells the base class how many observed fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bookingList = bookingList;
        this.refreshLayout = refreshLayout;
    }


    @NonNull
    public static MineBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static MineBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MineBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent passed with attachToRoot false still supplies layout parameters without the new
        // view being added to it.
        return (MineBookingBinding) inflateInternal(inflater, com.evnevo.app.R.layout.activity_mine_booking, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static MineBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MineBookingBinding) inflateInternal(inflater, R.layout.activity_mine_booking, null, false, component);
    }


    public static MineBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MineBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as the root of activity_mine_booking, using the supplied
        // component.
        return (MineBookingBinding) bind(component, view, R.layout.activity_mine_booking);
    }

}
