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
 * Holds the views of activity_restaurant_list_map plus one bindable view model. toolbar and
 * loadingState are bindings of included layouts, so their views are reached through those
 * bindings, not as fields here.
 */
public abstract class RestaurantListMapBinding extends ViewDataBinding {

    @NonNull
    public final ItemviewRestaurantBinding toolbar;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final LinearLayout sortContainer;
    @NonNull
    public final RelativeLayout searchContainer;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final LinearLayout mapContainer;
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
    public final ViewDialogChooseBrandBinding loadingState;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Public so the generated subclass can store it. Change it through setRestaurantViewModel,
     * because assigning the field directly does not by itself schedule a rebind.
     */
    @Bindable
    public RestaurantListMapViewModel mRestaurantViewModel;

    public RestaurantListMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemviewRestaurantBinding toolbar, ImageView backIcon, ImageView mapIcon, View divider,
        ImageView locationIcon, LinearLayout filterContainer, LinearLayout sortContainer,
        RelativeLayout searchContainer, LinearLayout listContainer, LinearLayout mapContainer,
        RelativeLayout bottomSheet, LinearLayout tabContainer, Spinner citySpinner,
        TabLayout tabLayout, AppTextView titleText, ViewDialogChooseBrandBinding loadingState,
        ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.mapIcon = mapIcon;
        this.divider = divider;
        this.locationIcon = locationIcon;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.searchContainer = searchContainer;
        this.listContainer = listContainer;
        this.mapContainer = mapContainer;
        this.bottomSheet = bottomSheet;
        this.tabContainer = tabContainer;
        this.citySpinner = citySpinner;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.loadingState = loadingState;
        this.viewPager = viewPager;
    }

    /**
     * Uses the default binding component; the view must be the root of an
     * activity_restaurant_list_map layout.
     */
    public static RestaurantListMapBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantListMapBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Throws ClassCastException when the layout's registered binding is not this class or a
        // subclass.
        return (RestaurantListMapBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_restaurant_list_map);
    }

    @NonNull
    public static RestaurantListMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root supplies layout params even when attachToRoot is false.
     */
    @NonNull
    public static RestaurantListMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RestaurantListMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RestaurantListMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restaurant_list_map, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RestaurantListMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RestaurantListMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restaurant_list_map, null, false, bindingComponent);
    }

    /**
     * Declared here so callers can set the model without knowing the generated subclass; null is
     * accepted.
     */
    public abstract void setRestaurantViewModel(
        @Nullable RestaurantListMapViewModel restaurantViewModel);

    /**
     * Returns the last value stored in mRestaurantViewModel, which is null until one is stored.
     */
    @Nullable
    public RestaurantListMapViewModel getRestaurantViewModel() {
        return mRestaurantViewModel;
    }
}
