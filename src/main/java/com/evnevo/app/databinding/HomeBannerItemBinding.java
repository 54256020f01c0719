/*
 * Binds one banner item view: the itemview_home_banner layout, its rounded banner image and a
 * bindable Banner model. The inflate and bind factories end in ViewDataBinding calls keyed on that
 * layout. The overloads without a component argument use DataBindingUtil's default component, and
 * the concrete subclass those calls return implements setBanner.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.Banner;

public abstract class HomeBannerItemBinding extends ViewDataBinding {

    /**
     * Holds the model the layout reads through its binding expressions; it is null until setBanner
     * assigns one.
     */
    @Bindable
    public Banner banner;

    @NonNull
    public final RoundedImageView bannerImage;

    public HomeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView bannerImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    /**
     * The subclass implementation records the banner and schedules the image rebind; a null banner
     * is accepted.
     */
    public abstract void setBanner(@Nullable Banner banner);

    @Nullable
    public Banner getBanner() {
        return this.banner;
    }

    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeBannerItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.itemview_home_banner, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeBannerItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.itemview_home_banner, null, false, component);
    }

    /**
     * Reuses a view that already holds the banner item layout, for example a recycled list row.
     */
    public static HomeBannerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeBannerItemBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.itemview_home_banner);
    }
}
