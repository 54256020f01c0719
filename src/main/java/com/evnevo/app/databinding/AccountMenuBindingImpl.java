/*
 * Binds the account menu layout to an AccountViewModel and to the app-wide loading flag, and
 * pushes member info into an included header binding. Setting the model, or a change in a watched
 * LiveData or ObservableBoolean, ORs one bit into mDirtyFlags and leads to a rebind.
 * executeBindings then snapshots and clears the bits, reloads only the values whose mask matches,
 * re-registers listeners for those sources and writes the views. Local field ids 1 to 5 tie each
 * observed source to its bit through onFieldChange. The included header is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.evnevo.app.R;
import com.evnevo.app.base.AppState;
import com.evnevo.app.model.MemberInfoModel;
import com.evnevo.app.module.account.AccountViewModel;
import com.evnevo.app.view.AppTextView;

import binding.BindingAdapters;

/**
 * Layout slots: 0 is the root, 1 to 4 are views whose tags are cleared and which executeBindings
 * partly drives, 5 is the included header, and 6 to 27 come from sViewsWithIds.
 */
public class AccountMenuBindingImpl extends AccountFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 28 is the total slot count and must equal the size passed to mapBindings; the include
        // entry puts the layout_home_header binding in slot 5, under the view in slot 1.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_header"},
            new int[] {5},
            new int[] {R.layout.layout_home_header});
        // Maps view ids to slots 6 to 27 so mapBindings can find views that carry an id but no
        // binding expression; the constructor reads these slots by the same numbers, so
        // renumbering here means renumbering there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.edit_profile_layout, 7);
        sViewsWithIds.put(R.id.btnPush, 8);
        sViewsWithIds.put(R.id.btnMemberCard, 9);
        sViewsWithIds.put(R.id.btnCard, 10);
        sViewsWithIds.put(R.id.btnTransactionTv, 11);
        sViewsWithIds.put(R.id.btnMessage, 12);
        sViewsWithIds.put(R.id.btnEditProfile, 13);
        sViewsWithIds.put(R.id.amt_notify, 14);
        sViewsWithIds.put(R.id.btnOpenQuickLogin, 15);
        sViewsWithIds.put(R.id.btnResetTransactionPassword, 16);
        sViewsWithIds.put(R.id.btnDeleteAccount, 17);
        sViewsWithIds.put(R.id.btnShare, 18);
        sViewsWithIds.put(R.id.btnInviteCode, 19);
        sViewsWithIds.put(R.id.btnContactUs, 20);
        sViewsWithIds.put(R.id.btnPrivacy, 21);
        sViewsWithIds.put(R.id.btnCardBenefit, 22);
        sViewsWithIds.put(R.id.btnMemberBenefit, 23);
        sViewsWithIds.put(R.id.btnLogout, 24);
        sViewsWithIds.put(R.id.tvVersion, 25);
        sViewsWithIds.put(R.id.edit_success_layout, 26);
        sViewsWithIds.put(R.id.edit_success_tip_tv, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final LinearLayout layoutEditSuccess;
    @NonNull
    private final AppTextView tvUserName;

    public AccountMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 28-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AccountMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local field ids this binding may register, matching ids 0 to 5 in
        // onFieldChange. Each slot index must match the superclass parameter in the same position;
        // most of them are AccountMenuItem, so a wrong index still compiles and wires the wrong
        // view.
        super(bindingComponent, root, 6
            , (com.evnevo.app.view.AccountMenuItem) bindings[14]
            , (com.evnevo.app.view.AccountMenuItem) bindings[10]
            , (com.evnevo.app.view.AccountMenuItem) bindings[22]
            , (com.evnevo.app.view.AccountMenuItem) bindings[20]
            , (com.evnevo.app.view.AccountMenuItem) bindings[17]
            , (com.evnevo.app.view.AccountMenuItem) bindings[13]
            , (com.evnevo.app.view.AccountMenuItem) bindings[19]
            , (com.evnevo.app.view.AppTextView) bindings[24]
            , (com.evnevo.app.view.AccountMenuItem) bindings[23]
            , (com.evnevo.app.view.AccountMenuItem) bindings[9]
            , (com.evnevo.app.view.AccountMenuItem) bindings[12]
            , (com.evnevo.app.view.AccountMenuItem) bindings[15]
            , (com.evnevo.app.view.AccountMenuItem) bindings[21]
            , (android.widget.FrameLayout) bindings[8]
            , (com.evnevo.app.view.AccountMenuItem) bindings[16]
            , (com.evnevo.app.view.AccountMenuItem) bindings[18]
            , (com.evnevo.app.view.AccountMenuItem) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (com.evnevo.app.view.AppTextView) bindings[27]
            , (com.evnevo.app.view.CircleImageView) bindings[2]
            , (com.evnevo.app.databinding.HomeHeaderBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[25]
            );
        // Clearing the tags drops the layout's binding markers once each view has been found.
        this.avatarImage.setTag(null);
        setContainedBinding(this.infoHeadLayout);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutEditSuccess = (android.widget.LinearLayout) bindings[1];
        this.layoutEditSuccess.setTag(null);
        this.tvUserName = (com.evnevo.app.view.AppTextView) bindings[3];
        this.tvUserName.setTag(null);
        this.dividerView.setTag(null);
        // Storing this binding on the root lets later lookups on that view find it; invalidateAll
        // then sets 0x80 so the first pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit of this binding is set or if the included header still has work; the
        // header is asked outside this lock because it guards its own flags.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (infoHeadLayout.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x80 instead of ORing it, which drops other bits; this is harmless because
            // 0x80 is part of every mask tested in executeBindings, so every group reruns anyway.
            mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        infoHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a source was registered under (1 to 5 in executeBindings). An
        // unknown id returns false, and each handler acts only on fieldId 0, leaving the flags
        // unchanged otherwise.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.evnevo.app.databinding.HomeHeaderBinding) object, fieldId);
            case 1 :
                return onPointsChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onMemberChanged((androidx.lifecycle.MutableLiveData<com.evnevo.app.model.MemberInfoModel>) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets exactly one bit: ids 0 to 5 set 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 in turn,
     * and returning true tells the caller a rebind is needed.
     */
    private boolean onViewModelChanged(com.evnevo.app.databinding.HomeHeaderBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the avatarResId LiveData; bit 0x2 lies only in masks 0xca and 0xde, so it reruns
     * just the image load.
     */
    private boolean onPointsChanged(androidx.lifecycle.LiveData<java.lang.Integer> Points, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is the member info LiveData; bit 0x4 falls in mask 0xc4, which hands the new value to
     * the header.
     */
    private boolean onMemberChanged(androidx.lifecycle.MutableLiveData<com.evnevo.app.model.MemberInfoModel> Member, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is the avatar URL LiveData; like id 1, its bit 0x8 refreshes only the image.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the user name LiveData; bit 0x10 falls in mask 0xd0, the tvUserName group.
     */
    private boolean onNameChanged(androidx.lifecycle.LiveData<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is the app-wide loading observable; bit 0x20 appears only in mask 0xa0, so a loading
     * change touches the divider and nothing else.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header observes its own LiveData, so it must receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.infoHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 9 is accepted, the same id notified in setAccountModel; any other
            // id returns false and changes nothing.
            if (9 == variableId) {
                setAccountModel((com.evnevo.app.module.account.AccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAccountModel(@Nullable com.evnevo.app.module.account.AccountViewModel AccountModel) {
        // Bit 0x40 is in masks 0xca, 0xc4 and 0xd0 but not in 0xa0, so a new model reloads the
        // avatar, member info and name, while the divider keeps its last visibility.
        this.mAccountModel = AccountModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        // The rebind is scheduled, not run here, so several setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel accountModel = this.mAccountModel;
        java.lang.String accountModelAvatarUrlValue = null;
        int safeUnboxAccountModelAvatarValue = 0;
        MemberInfoModel accountModelMemberInfoValue = null;
        java.lang.String accountModelUsernameValue = null;

        // 0xde is the union of the three model masks below, so the model is read only when at
        // least one of them is dirty.
        if ((dirtyFlags & 0xdeL) != 0) {
            if ((dirtyFlags & 0xcaL) != 0) {
                LiveData<?> accountModelAvatar = null;
                LiveData<?> accountModelAvatarUrl = null;
                if (accountModel != null) {
                    accountModelAvatar = accountModel.getAvatarResId();
                    accountModelAvatarUrl = accountModel.getAvatarUrl();
                }
                // Registering on every pass moves the listener to the model's current LiveData;
                // with a null model both ids are registered with null, which detaches any earlier
                // source.
                updateLiveDataRegistration(1, accountModelAvatar);
                updateLiveDataRegistration(3, accountModelAvatarUrl);
                java.lang.Integer accountModelAvatarValue = null;
                if (accountModelAvatar != null) {
                    accountModelAvatarValue = (java.lang.Integer) accountModelAvatar.getValue();
                }
                if (accountModelAvatarUrl != null) {
                    accountModelAvatarUrlValue = (java.lang.String) accountModelAvatarUrl.getValue();
                }
                // safeUnbox turns a missing resource id into 0.
                safeUnboxAccountModelAvatarValue = safeUnbox(accountModelAvatarValue);
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<?> accountModelMemberInfo = null;
                if (accountModel != null) {
                    accountModelMemberInfo = accountModel.getMemberInfo();
                }
                updateLiveDataRegistration(2, accountModelMemberInfo);
                if (accountModelMemberInfo != null) {
                    accountModelMemberInfoValue = (MemberInfoModel) accountModelMemberInfo.getValue();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<?> accountModelUsername = null;
                if (accountModel != null) {
                    accountModelUsername = accountModel.getUserName();
                }
                updateLiveDataRegistration(4, accountModelUsername);
                if (accountModelUsername != null) {
                    accountModelUsernameValue = (java.lang.String) accountModelUsername.getValue();
                }
            }
        }

        // 0 equals View.VISIBLE, but the value is only written to the view when the 0xa0 branch
        // below has assigned it.
        int dividerViewVisibility = 0;
        // Runs only on invalidate-all (0x80) or a loading change (0x20); the observable comes from
        // the AppState singleton, not from the model.
        if ((dirtyFlags & 0xa0L) != 0) {
            ObservableBoolean appStateIsLoading = AppState.INSTANCE.getLoadingObservable();
            updateRegistration(5, appStateIsLoading);
            boolean appStateIsLoadingGet = false;
            if (appStateIsLoading != null) {
                appStateIsLoadingGet = appStateIsLoading.get();
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (appStateIsLoadingGet) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: loading true gives VISIBLE; false, or a null observable, gives GONE.
            dividerViewVisibility = appStateIsLoadingGet ? View.VISIBLE : View.GONE;
        }

        // Each write below tests the same mask as its read above, so a view is only set from a
        // value computed in this pass.
        if ((dirtyFlags & 0xcaL) != 0) {
            // Example: url "a" with a null avatar value gives loadImage(avatarImage, "a", 0,
            // null).
            BindingAdapters.loadImage(this.avatarImage, accountModelAvatarUrlValue, safeUnboxAccountModelAvatarValue, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // A null member info, from a null model or an empty LiveData, is passed straight to
            // the header.
            this.infoHeadLayout.setMemberInfo(accountModelMemberInfoValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // With a null model the name is set to null as well.
            TextViewBindingAdapter.setText(this.tvUserName, accountModelUsernameValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.dividerView.setVisibility(dividerViewVisibility);
        }
        // Runs the header's pending bindings after this pass, so the member info set above reaches
        // its views in the same pass.
        executeBindingsOn(infoHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoHeadLayout
        flag 1 (0x2L): accountModel.getAvatarResId()
        flag 2 (0x4L): accountModel.getMemberInfo()
        flag 3 (0x8L): accountModel.getAvatarUrl()
        flag 4 (0x10L): accountModel.getUserName()
        flag 5 (0x20L): AppState.INSTANCE.getLoadingObservable()
        flag 6 (0x40L): accountModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): isLoading() is false
        flag 9 (0x200L): isLoading() is true
    flag mapping end*/
}
