/*
 * Exposes the views of the activity_card_list layout as typed fields, and creates instances either
 * by inflating that layout or by binding a view that is already inflated. Each entry point without
 * a component argument fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. Those overloads hand the layout id to ViewDataBinding and cast the returned
 * binding to this type. The class is abstract, so its constructor runs only from a concrete
 * subclass.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CardListActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewCouponEmptyBinding toolbarInclude;
    @NonNull
    public final AppTextView tvRight;
    @NonNull
    public final AppTextView subtitleView;
    /**
     * Arguments follow this order, not the field order: tvRight and subtitleView come before
     * toolbarInclude.
     */
    public CardListActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgLeft, RelativeLayout rootLayout, LinearLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AppTextView tvRight, AppTextView subtitleView, ViewCouponEmptyBinding toolbarInclude) {
        // The superclass keeps the root view, the component and the count of observed local
        // fields; each final view field below is then set exactly once.
        super(bindingComponent, root, localFieldCount);

        this.imgLeft =imgLeft;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvRight = tvRight;
        this.subtitleView = subtitleView;
        this.toolbarInclude = toolbarInclude;
    }

    public static CardListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the activity_card_list layout id instead of inflating new
        // views.
        return (CardListActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_card_list);
    }

    @NonNull
    public static CardListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CardListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment returns the inflated root detached, and no parent
        // layout parameters are applied to it.
        return (CardListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_list, (ViewGroup)null, false, component);
    }
}
