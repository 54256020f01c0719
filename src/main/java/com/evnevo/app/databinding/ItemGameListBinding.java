/*
 * Holds the single image view of the itemview_game_list layout and a bindable GameInfo field for
 * it. Static inflate and bind overloads go through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with this layout id, using the default component when none is given.
 * Reading the model is done here through getGameInfo. Storing it is left to the abstract
 * setGameInfo, which the concrete subclass provides.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.GameInfo;

public abstract class ItemGameListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivGame;
    @Bindable
    public GameInfo mGameInfo;

    /**
     * Only ivGame is taken from the subclass. mGameInfo starts as null.
     */
    public ItemGameListBinding(final Object component, final View root, final int vi, final AppCompatImageView ivGame) {
        super(component, root, vi);
        this.ivGame = ivGame;
    }

    @NonNull
    public static ItemGameListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // A null root is allowed. attachToRoot is honoured by the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGameListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The explicit cast relies on the library returning a subclass of this type for
        // itemview_game_list.
        return (ItemGameListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itemview_game_list, root, attachToRoot, (Object) component);
    }

    @NonNull
    public static ItemGameListBinding bind(@NonNull final View view) {
        // view must come from itemview_game_list. Otherwise the library cannot match it to this
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameListBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ItemGameListBinding) ViewDataBinding.bind(component, view, R.layout.itemview_game_list);
    }

    @Deprecated
    @NonNull
    public static ItemGameListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.itemview_game_list, (ViewGroup) null, false, (Object) component);
    }

    @Nullable
    public GameInfo getGameInfo() {
        // Returns whatever the field holds, which is null before any setGameInfo call.
        return this.mGameInfo;
    }

    /**
     * Accepts null. What it does beyond the field is defined by the concrete subclass.
     */
    public abstract void setGameInfo(@Nullable final GameInfo p0);
}
