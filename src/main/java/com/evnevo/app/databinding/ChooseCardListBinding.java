/*
 * Gives typed access to the views of the activity_choose_card_list layout: a toolbar with close
 * and left icons and a right-hand text, a refreshable card list, and an empty-state area that
 * includes a ViewCouponEmptyBinding. Callers get an instance through bind or one of the inflate
 * overloads. Each of these resolves to the same layout id and casts the result to this type. The
 * caller then reads the public final view fields, which a concrete subclass fills through the
 * constructor.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChooseCardListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final RecyclerView cardRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppTextView tvRight;
    @NonNull
    public final AppTextView emptyText;
    /**
     * This is the binding of an included layout, not a view, so its views are reached through its
     * own fields.
     */
    @NonNull
    public final ViewCouponEmptyBinding emptyState;

    public ChooseCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClose, ImageView imgLeft, RelativeLayout toolbar,
        LinearLayout emptyContainer, RecyclerView cardRecyclerView,
        SmartRefreshLayout refreshLayout, AppTextView tvRight, AppTextView emptyText,
        ViewCouponEmptyBinding emptyState) {
        // The binding component, root and count of observed local fields go to ViewDataBinding
        // first. Each final view field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgLeft = imgLeft;
        this.toolbar = toolbar;
        this.emptyContainer = emptyContainer;
        this.cardRecyclerView = cardRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tvRight = tvRight;
        this.emptyText = emptyText;
        this.emptyState = emptyState;
    }

    public static ChooseCardListBinding bind(@NonNull View view) {
        // Delegates using the default component that DataBindingUtil holds for the app.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseCardListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view's layout maps to a ChooseCardListBinding; otherwise a
        // ClassCastException is thrown.
        return (ChooseCardListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_choose_card_list);
    }

    @NonNull
    public static ChooseCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChooseCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_card_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ChooseCardListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (ChooseCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_card_list, null, false, bindingComponent);
    }
}
