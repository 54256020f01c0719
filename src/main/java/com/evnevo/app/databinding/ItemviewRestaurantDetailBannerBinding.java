/*
 * Holds the single rounded image view of the restaurant detail banner item layout. Each static
 * bind or inflate entry point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.itemview_restaurant_detail_banner and casts the result to this type. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;

public abstract class ItemviewRestaurantDetailBannerBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView bannerImage;

    /**
     * Subclasses pass in the banner view they have already located, along with their count of
     * observable fields for ViewDataBinding.
     */
    public ItemviewRestaurantDetailBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundedImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    /**
     * The view passed in should be the root of the banner layout, because the bind is resolved
     * against that layout id.
     */
    public static ItemviewRestaurantDetailBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemviewRestaurantDetailBannerBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemviewRestaurantDetailBannerBinding)ViewDataBinding.bind(component, view, R.layout.itemview_restaurant_detail_banner);
    }

    @NonNull
    public static ItemviewRestaurantDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and no attach, so the new view has no
        // parent-derived layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemviewRestaurantDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemviewRestaurantDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemviewRestaurantDetailBannerBinding)inflateInternal(inflater, R.layout.itemview_restaurant_detail_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemviewRestaurantDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemviewRestaurantDetailBannerBinding)inflateInternal(inflater, R.layout.itemview_restaurant_detail_banner, null, false, component);
    }
}
