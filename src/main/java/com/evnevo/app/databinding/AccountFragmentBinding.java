package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.account.AccountViewModel;
import com.evnevo.app.view.AccountMenuItem;
import com.evnevo.app.view.AppTextView;
import com.evnevo.app.view.CircleImageView;

/**
 * Abstract binding for fragment_account. A concrete subclass implements setAccountModel and does
 * the actual binding work.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AccountMenuItem menuItem1;

    @NonNull
    public final AccountMenuItem menuItem2;

    @NonNull
    public final AccountMenuItem menuItem3;

    @NonNull
    public final AccountMenuItem menuItem4;

    @NonNull
    public final AccountMenuItem menuItem5;

    @NonNull
    public final AccountMenuItem menuItem6;

    @NonNull
    public final AccountMenuItem menuItem7;

    @NonNull
    public final AppTextView titleText;

    @NonNull
    public final AccountMenuItem menuItem8;

    @NonNull
    public final AccountMenuItem menuItem9;

    @NonNull
    public final AccountMenuItem menuItem10;

    @NonNull
    public final AccountMenuItem menuItem11;

    @NonNull
    public final AccountMenuItem menuItem12;

    @NonNull
    public final FrameLayout menuContainer;

    @NonNull
    public final AccountMenuItem menuItem13;

    @NonNull
    public final AccountMenuItem menuItem14;

    @NonNull
    public final AccountMenuItem menuItem15;

    @NonNull
    public final LinearLayoutCompat menuGroup;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final AppTextView footerText;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final HomeHeaderBinding memberInfoBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppTextView versionText;

    /**
     * Read it through getAccountModel. It is written only by the subclass's setAccountModel.
     */
    @Bindable
    public AccountViewModel accountModel;

    /**
     * Views are assigned in parameter order. Fifteen parameters share the type AccountMenuItem, so
     * swapping two of them still compiles but binds the wrong views.
     */
    public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountMenuItem menuItem1, AccountMenuItem menuItem2, AccountMenuItem menuItem3, AccountMenuItem menuItem4, AccountMenuItem menuItem5, AccountMenuItem menuItem6, AccountMenuItem menuItem7, AppTextView titleText, AccountMenuItem menuItem8, AccountMenuItem menuItem9, AccountMenuItem menuItem10, AccountMenuItem menuItem11, AccountMenuItem menuItem12, FrameLayout menuContainer, AccountMenuItem menuItem13, AccountMenuItem menuItem14, AccountMenuItem menuItem15, LinearLayoutCompat menuGroup, LinearLayout bottomBar, AppTextView footerText, CircleImageView avatarImage, HomeHeaderBinding memberInfoBinding, NestedScrollView scrollView, View dividerView, AppTextView versionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.menuItem6 = menuItem6;
        this.menuItem7 = menuItem7;
        this.titleText = titleText;
        this.menuItem8 = menuItem8;
        this.menuItem9 = menuItem9;
        this.menuItem10 = menuItem10;
        this.menuItem11 = menuItem11;
        this.menuItem12 = menuItem12;
        this.menuContainer = menuContainer;
        this.menuItem13 = menuItem13;
        this.menuItem14 = menuItem14;
        this.menuItem15 = menuItem15;
        this.menuGroup = menuGroup;
        this.bottomBar = bottomBar;
        this.footerText = footerText;
        this.avatarImage = avatarImage;
        this.memberInfoBinding = memberInfoBinding;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.versionText = versionText;
    }

    /**
     * getAccountModel returns whatever the implementation last stored in accountModel.
     */
    public abstract void setAccountModel(@Nullable AccountViewModel accountModel);

    @Nullable
    public AccountViewModel getAccountModel() {
        return this.accountModel;
    }

    /**
     * Uses the default DataBindingComponent. The overloads that take a component are deprecated.
     */
    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_account is mapped to this binding type, and
        // a ClassCastException is thrown otherwise.
        return (AccountFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent and not attached, so the root gets no layout params from a
        // parent.
        return (AccountFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_account layout.
     */
    public static AccountFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountFragmentBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_account);

    }

}
