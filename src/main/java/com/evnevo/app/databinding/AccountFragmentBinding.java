/*
 * Shows the fragment_account layout as typed view fields plus a bindable AccountViewModel, and
 * offers static factories that inflate that layout or attach to an already inflated one. Each
 * factory ends in a ViewDataBinding call keyed on R.layout.fragment_account. The overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overload that takes one. The concrete subclass those calls return fills the view fields through
 * the constructor and implements setAccountModel, which is where a model reaches the views.
 */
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
 * Abstract, so callers only get instances from inflate or bind; the cast in those methods relies
 * on the returned binding being a subclass of this type.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AccountMenuItem menuItem1;

    @NonNull
    public final AccountMenuItem btnCard;

    @NonNull
    public final AccountMenuItem btnCardBenefit;

    @NonNull
    public final AccountMenuItem btnContactUs;

    @NonNull
    public final AccountMenuItem btnDeleteAccount;

    @NonNull
    public final AccountMenuItem btnEditProfile;

    @NonNull
    public final AccountMenuItem btnInviteCode;

    @NonNull
    public final AppTextView btnLogout;

    @NonNull
    public final AccountMenuItem btnMemberBenefit;

    @NonNull
    public final AccountMenuItem btnMemberCard;

    @NonNull
    public final AccountMenuItem btnMessage;

    @NonNull
    public final AccountMenuItem btnOpenQuickLogin;

    @NonNull
    public final AccountMenuItem btnPrivacy;

    @NonNull
    public final FrameLayout btnPush;

    @NonNull
    public final AccountMenuItem btnResetTransactionPassword;

    @NonNull
    public final AccountMenuItem btnShare;

    @NonNull
    public final AccountMenuItem btnTransactionTv;

    @NonNull
    public final LinearLayoutCompat editProfileLayout;

    @NonNull
    public final LinearLayout editSuccessLayout;

    @NonNull
    public final AppTextView footerText;

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * A nested binding rather than a plain view, so the header keeps its own variables and rebind
     * cycle; MemberInfoBinding is one concrete form of HomeHeaderBinding.
     */
    @NonNull
    public final HomeHeaderBinding infoHeadLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppTextView versionText;

    @Bindable
    public AccountViewModel mAccountModel;

    /**
     * Only stores the view references it is given; finding the views inside the inflated layout
     * happens in the subclass before it calls this constructor.
     */
    public AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AccountMenuItem menuItem1, AccountMenuItem btnCard, AccountMenuItem btnCardBenefit, AccountMenuItem btnContactUs, AccountMenuItem btnDeleteAccount, AccountMenuItem btnEditProfile, AccountMenuItem btnInviteCode, AppTextView btnLogout, AccountMenuItem btnMemberBenefit, AccountMenuItem btnMemberCard, AccountMenuItem btnMessage, AccountMenuItem btnOpenQuickLogin, AccountMenuItem btnPrivacy, FrameLayout btnPush, AccountMenuItem btnResetTransactionPassword, AccountMenuItem btnShare, AccountMenuItem btnTransactionTv, LinearLayoutCompat editProfileLayout, LinearLayout editSuccessLayout, AppTextView footerText, CircleImageView avatarImage, HomeHeaderBinding infoHeadLayout, NestedScrollView scrollView, View dividerView, AppTextView versionText
    ) {
        // _localFieldCount sets how many observable slots the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItem1 = menuItem1;
        this.btnCard = btnCard;
        this.btnCardBenefit = btnCardBenefit;
        this.btnContactUs = btnContactUs;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnEditProfile = btnEditProfile;
        this.btnInviteCode = btnInviteCode;
        this.btnLogout = btnLogout;
        this.btnMemberBenefit = btnMemberBenefit;
        this.btnMemberCard = btnMemberCard;
        this.btnMessage = btnMessage;
        this.btnOpenQuickLogin = btnOpenQuickLogin;
        this.btnPrivacy = btnPrivacy;
        this.btnPush = btnPush;
        this.btnResetTransactionPassword = btnResetTransactionPassword;
        this.btnShare = btnShare;
        this.btnTransactionTv = btnTransactionTv;
        this.editProfileLayout = editProfileLayout;
        this.editSuccessLayout = editSuccessLayout;
        this.footerText = footerText;
        this.avatarImage = avatarImage;
        this.infoHeadLayout = infoHeadLayout;
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.versionText = versionText;
    }

    /**
     * The subclass implementation is what records the model and schedules a rebind; a null model
     * is accepted.
     */
    public abstract void setAccountModel(@Nullable AccountViewModel accountModel);

    @Nullable
    public AccountViewModel getAccountModel() {
        return this.mAccountModel;
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AccountFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }

    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AccountFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }

    /**
     * For a view that already holds the fragment_account layout, such as one inflated without
     * these factories.
     */
    public static AccountFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountFragmentBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_account);

    }

}
