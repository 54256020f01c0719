/*
 * Holds typed references to the views of the restaurant list and map screen. These run from the
 * back, close, location and map-menu controls, through the filter, sort, list and brand
 * containers, to a bottom sheet, city spinner, tab layout, title and view pager. bind and the
 * inflate overloads create an instance for the activity_restaurant_list_map layout by delegating
 * to ViewDataBinding and casting the result. A RestaurantListMapViewModel is attached through
 * setViewModel, which a subclass implements, and is read back through getViewModel.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.app.R;
import com.evnevo.app.module.restaurant.RestaurantListMapViewModel;
import com.evnevo.app.view.AppTextView;

/**
 * Holds the views of activity_restaurant_list_map plus one bindable view model. chooseRestaurant and
 * viewDialogChooseBrand are bindings of included layouts, so their views are reached through those
 * bindings, not as fields here.
 */
public abstract class RestaurantListMapBinding extends ViewDataBinding {

    @NonNull
    public final ItemviewRestaurantBinding chooseRestaurant;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChooseClose;
    /**
     * Typed as a plain View, unlike the other iv fields, so ImageView methods need a cast.
     */
    @NonNull
    public final View ivLocal;
    @NonNull
    public final ImageView ivMapMenu;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final LinearLayout sortContainer;
    @NonNull
    public final RelativeLayout layoutRestaurant;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final LinearLayout menuBrand;
    @NonNull
    public final RelativeLayout bottomSheet;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final Spinner citySpinner;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppTextView titleText;
    @NonNull
    public final ViewDialogChooseBrandBinding viewDialogChooseBrand;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Public so the generated subclass can store it. Change it through setViewModel,
     * because assigning the field directly does not by itself schedule a rebind.
     */
    @Bindable
    public RestaurantListMapViewModel mViewModel;

    public RestaurantListMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemviewRestaurantBinding chooseRestaurant, ImageView ivBack, ImageView ivChooseClose, View ivLocal,
        ImageView ivMapMenu, LinearLayout filterContainer, LinearLayout sortContainer,
        RelativeLayout layoutRestaurant, LinearLayout listContainer, LinearLayout menuBrand,
        RelativeLayout bottomSheet, LinearLayout tabContainer, Spinner citySpinner,
        TabLayout tabLayout, AppTextView titleText, ViewDialogChooseBrandBinding viewDialogChooseBrand,
        ViewPager2 viewPager) {
        // The parent constructor runs first. The seventeen arguments are then stored in their
        // declared order, with the two included bindings kept as binding objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseRestaurant = chooseRestaurant;
        this.ivBack = ivBack;
        this.ivChooseClose = ivChooseClose;
        this.ivLocal = ivLocal;
        this.ivMapMenu = ivMapMenu;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.layoutRestaurant = layoutRestaurant;
        this.listContainer = listContainer;
        this.menuBrand = menuBrand;
        this.bottomSheet = bottomSheet;
        this.tabContainer = tabContainer;
        this.citySpinner = citySpinner;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewDialogChooseBrand = viewDialogChooseBrand;
        this.viewPager = viewPager;
    }

    public static RestaurantListMapBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil; the deprecated overload below takes one
        // explicitly.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantListMapBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view's layout maps to a RestaurantListMapBinding; otherwise a
        // ClassCastException is thrown.
        return (RestaurantListMapBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_restaurant_list_map);
    }

    @NonNull
    public static RestaurantListMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RestaurantListMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. With a non-null root and attachToRoot true,
        // the inflated view is added to root; otherwise it is returned detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RestaurantListMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal for activity_restaurant_list_map is cast to this type, so
        // a layout that maps to another binding class fails here with a ClassCastException.
        return (RestaurantListMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restaurant_list_map, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RestaurantListMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Always inflates detached, with no parent.
        return (RestaurantListMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restaurant_list_map, null, false, bindingComponent);
    }

    /**
     * This method is abstract, so the behaviour for a new or a null view model is decided by the
     * subclass that implements it.
     */
    public abstract void setViewModel(
        @Nullable RestaurantListMapViewModel viewModel);

    /**
     * Returns the last value stored in mViewModel, which is null until one is stored.
     */
    @Nullable
    public RestaurantListMapViewModel getViewModel() {
        return mViewModel;
    }
}
