/*
 * Holds the three views of a news list item and the bindable news model. Static factories inflate
 * itemview_news or bind an existing view through ViewDataBinding, and a concrete subclass supplies
 * setNews and passes the views through the constructor.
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

public abstract class NewsItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView ivIcon;
    @NonNull
    public final AppTextView newsTitle;
    @NonNull
    public final AppTextView tvTime;
    /**
     * Bindable so listeners are told when it is replaced; it stays null until a news model is set.
     */
    @Bindable
    public NewsModel mNews;

    /**
     * Each view reference is fixed at construction; the int goes unchanged to ViewDataBinding.
     */
    public NewsItemBinding(final Object bindingComponent, final View rootView, final int imagePage, final RoundedImageView ivIcon, final AppTextView newsTitle, final AppTextView tvTime) {
        super(bindingComponent, rootView, imagePage);
        this.ivIcon = ivIcon;
        this.newsTitle = newsTitle;
        this.tvTime = tvTime;
    }

    @Nullable
    public NewsModel getNews() {
        return this.mNews;
    }

    public abstract void setNews(@Nullable final NewsModel news);

    @NonNull
    public static NewsItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which is null if none was installed.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return (NewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itemview_news, null, false, component);
    }

    @NonNull
    public static NewsItemBinding inflateAttached(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout parameters and the caller
        // adds the view itself.
        return inflateAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsItemBinding inflateAttachedWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        return (NewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itemview_news, parent, attachToParent, component);
    }

    public static NewsItemBinding bind(@NonNull final View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemBinding bindWithComponent(@NonNull final View view, @Nullable final Object component) {
        // The layout ID selects the binding class that ViewDataBinding builds for the view.
        return (NewsItemBinding) ViewDataBinding.bind(component, view, R.layout.itemview_news);
    }
}
