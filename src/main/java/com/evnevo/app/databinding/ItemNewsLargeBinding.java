/*
 * Abstract data binding for the large news list item. It exposes a divider, two rounded images and
 * the title text, along with a bindable NewsModel. A concrete subclass supplies the views and
 * implements setNews, and getNews reads the stored model back. The static inflate and bind methods
 * pass the itemview_news_large layout id to ViewDataBinding, cast the result and default to
 * DataBindingUtil's default component.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.NewsModel;
import com.evnevo.app.view.AppTextView;

public abstract class ItemNewsLargeBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RoundedImageView ivIcon;
    @NonNull
    public final RoundedImageView thumbnailSmall;
    @NonNull
    public final AppTextView titleText;
    /**
     * Returned by getNews; null until a model is assigned.
     */
    @Bindable
    public NewsModel mNews;

    /**
     * ivIcon and thumbnailSmall share the RoundedImageView type, so passing them in the wrong
     * order would compile yet swap the two images.
     */
    public ItemNewsLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, RoundedImageView ivIcon, RoundedImageView thumbnailSmall,
        AppTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.thumbnailSmall = thumbnailSmall;
        this.titleText = titleText;
    }

    public abstract void setNews(@Nullable NewsModel news);

    @Nullable
    public NewsModel getNews() {
        return mNews;
    }

    @NonNull
    public static ItemNewsLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((ItemNewsLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_news_large, root, attachToRoot, component));
    }

    @NonNull
    public static ItemNewsLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNewsLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ((ItemNewsLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.itemview_news_large, null, false, component));
    }

    public static ItemNewsLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsLargeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from itemview_news_large; the cast assumes that layout
        // maps to this binding type.
        return (ItemNewsLargeBinding)ViewDataBinding.bind(component, view, R.layout.itemview_news_large);
    }
}
