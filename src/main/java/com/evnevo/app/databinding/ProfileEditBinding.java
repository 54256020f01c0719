/*
 * Binds the profile edit screen to a ProfileViewModel whose fields are LiveData values. setProfile
 * marks the whole model dirty. Each LiveData registered in executeBindings reports changes through
 * onFieldChange, which sets one dirty bit per local field id. executeBindings then reads only the
 * LiveData behind set bits, re-registers those sources so later updates are observed, writes the
 * matching views and finally runs the included app bar binding. The app bar is a contained
 * binding, so invalidation, pending-binding checks and the lifecycle owner are all forwarded to
 * it.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import binding.BindingAdapters;
import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.account.profile.ProfileViewModel;

public class ProfileEditBinding extends ActivityMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: slot 0 is the root, slot 9 holds the included common_app_bar
        // binding, slots 10–13 are the views listed below, and slots 1–8 are the views whose text
        // this class sets.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits directly under slot 0, the root layout.
        sIncludes.setIncludes(0, new String[] {"common_app_bar"}, new int[] {9}, new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarLayout, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.area_layout, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // bits 0-10: observed fields, bit 11: profile, bit 12: full rebind
    private long mDirtyFlags = -1L;

    public ProfileEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 11 reserves observer slots 0–10: slot 0 for the app bar and slots 1–10
        // for the LiveData fields registered in executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.EditText) bindings[7]
            , (CommonAppBarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (com.evnevo.app.view.CircleImageView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[13]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (com.evnevo.app.view.AppTextView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.nameInput.setTag(null);
        this.birthdayTv.setTag(null);
        this.btnSex.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.avatarImage.setTag(null);
        this.birthdayInput.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.genderText.setTag(null);
        // Links the included app bar binding to this one, so its rebinds are carried out through
        // this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 is in every mask in executeBindings, so a full invalidation re-reads and
                // rewrites every view; the app bar is invalidated separately because its flags
                // live in its own binding.
                mDirtyFlags = 0x1000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, because this binding runs it at the
        // end of executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 sets the profile; any other id returns false and changes nothing.
        if (9 == variableId) {
            setProfile((com.evnevo.app.module.account.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.evnevo.app.module.account.profile.ProfileViewModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 11 is also in every mask, so a new profile re-reads every LiveData and
            // re-registers each slot against the new model's objects, replacing the observers on
            // the previous ones.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches one registration made in executeBindings, and id n maps to
        // dirty bit n (0x1 << n); unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return updateAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelText1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount2((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelText3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelText4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelText5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelText6((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelText7((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelText8((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelText9((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelText10((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean updateAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets the bit; returning true asks the library to schedule a rebind, while
        // false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText1(androidx.lifecycle.LiveData<java.lang.String> ViewModelText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the text handlers, but for the Integer LiveData in slot 2,
     * setting bit 2 (0x4).
     */
    private boolean onChangeViewModelCount2(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText3(androidx.lifecycle.LiveData<java.lang.String> ViewModelText3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText4(androidx.lifecycle.LiveData<java.lang.String> ViewModelText4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText5(androidx.lifecycle.LiveData<java.lang.String> ViewModelText5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText6(androidx.lifecycle.LiveData<java.lang.String> ViewModelText6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText7(androidx.lifecycle.LiveData<java.lang.String> ViewModelText7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText8(androidx.lifecycle.LiveData<java.lang.String> ViewModelText8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText9(androidx.lifecycle.LiveData<java.lang.String> ViewModelText9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText10(androidx.lifecycle.LiveData<java.lang.String> ViewModelText10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a LiveData change arriving
            // during the pass sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxProfileGetGenderIconValue = 0;
        LiveData<java.lang.Integer> profileGetGenderIcon = null;
        java.lang.Integer profileGetGenderIconValue = null;
        java.lang.String profileGetAvatarUrlValue = null;
        LiveData<java.lang.String> profileGetName = null;
        java.lang.String profileGetNameValue = null;
        LiveData<java.lang.String> profileGetGenderText = null;
        java.lang.String profileGetGenderTextValue = null;
        LiveData<java.lang.String> profileGetAddress = null;
        java.lang.String profileGetAddressDetailValue = null;
        java.lang.String profileGetAddressValue = null;
        LiveData<java.lang.String> profileGetLogoUrl = null;
        LiveData<java.lang.String> profileGetAvatarUrl = null;
        java.lang.String profileGetBirthdayValue = null;
        LiveData<java.lang.String> profileGetEmail = null;
        LiveData<java.lang.String> profileGetBirthday = null;
        java.lang.String profileGetEmailValue = null;
        java.lang.String profileGetLogoUrlValue = null;
        LiveData<java.lang.String> profileGetAddressDetail = null;
        LiveData<java.lang.String> profileGetPhone = null;
        java.lang.String profileGetPhoneValue = null;
        ProfileViewModel profile = this.mProfile;

        // 0x1ffe covers bits 1–12, so a change flagged only by the app bar (bit 0) skips every
        // read here and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1ffeL) != 0) {


            // Example: the birthday LiveData changes, so onFieldChange(1) sets 0x2; since 0x2 &
            // 0x1802 is non-zero, only this block and the birthdayTv write run.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (profile != null) {
                        // read profile.getBirthday()
                        profileGetBirthday = profile.getBirthday();
                    }
                    // Registering the current object, or null when there is no profile, replaces
                    // whatever slot 1 observed before, so only the current model's birthday
                    // triggers updates.
                    updateLiveDataRegistration(1, profileGetBirthday);


                    if (profileGetBirthday != null) {
                        // read profile.getBirthday().getValue()
                        profileGetBirthdayValue = profileGetBirthday.getValue();
                    }
            }
            // Gender icon and logo url share one block using bits 2 and 6 (0x44). A change in
            // either recomputes both inputs of setTextAndCount.
            if ((dirtyFlags & 0x1844L) != 0) {

                    if (profile != null) {
                        // read profile.getGenderIcon()
                        profileGetGenderIcon = profile.getGenderIcon();
                        // read profile.getLogoUrl()
                        profileGetLogoUrl = profile.getLogoUrl();
                    }
                    updateLiveDataRegistration(2, profileGetGenderIcon);
                    updateLiveDataRegistration(6, profileGetLogoUrl);


                    // A null LiveData or a null value leaves profileGetGenderIconValue null, and
                    // safeUnbox below turns that into 0.
                    if (profileGetGenderIcon != null) {
                        // read profile.getGenderIcon().getValue()
                        profileGetGenderIconValue = profileGetGenderIcon.getValue();
                    }
                    if (profileGetLogoUrl != null) {
                        // read profile.getLogoUrl().getValue()
                        profileGetLogoUrlValue = profileGetLogoUrl.getValue();
                    }

                    // read safeUnbox(profile.getGenderIcon().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxProfileGetGenderIconValue = androidx.databinding.ViewDataBinding.safeUnbox(profileGetGenderIconValue);
            }
            if ((dirtyFlags & 0x1818L) != 0) {

                    if (profile != null) {
                        // read profile.getAddressDetail()
                        profileGetAddressDetail = profile.getExtra();
                        // read profile.getAddress()
                        profileGetAddress = profile.getAddress();
                    }
                    updateLiveDataRegistration(3, profileGetAddressDetail);
                    updateLiveDataRegistration(4, profileGetAddress);


                    if (profileGetAddressDetail != null) {
                        // read profile.getAddressDetail().getValue()
                        profileGetAddressDetailValue = profileGetAddressDetail.getValue();
                    }
                    // String concatenation renders a null part as the text null: an address "A"
                    // with no detail value gives "A null", and no profile at all gives "null
                    // null".
                    if (profileGetAddress != null) {
                        // read profile.getAddress().getValue()
                        profileGetAddressValue = profileGetAddress.getValue();
                    }


                    // read profile.getAddress().getValue() + " " + profile.getAddressDetail().getValue()
                    profileGetAddressValue = profileGetAddressValue + " " + profileGetAddressDetailValue;
            }
            // Each remaining block follows the birthday pattern with one field bit: 0x20 email,
            // 0x80 avatar url, 0x100 name, 0x200 gender text and 0x400 phone, each also triggered
            // by bits 11 and 12.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (profile != null) {
                        // read profile.getEmail()
                        profileGetEmail = profile.getEmail();
                    }
                    updateLiveDataRegistration(5, profileGetEmail);


                    if (profileGetEmail != null) {
                        // read profile.getEmail().getValue()
                        profileGetEmailValue = profileGetEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (profile != null) {
                        // read profile.getAvatarUrl()
                        profileGetAvatarUrl = profile.getAvatarUrl();
                    }
                    updateLiveDataRegistration(7, profileGetAvatarUrl);


                    if (profileGetAvatarUrl != null) {
                        // read profile.getAvatarUrl().getValue()
                        profileGetAvatarUrlValue = profileGetAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (profile != null) {
                        // read profile.getName()
                        profileGetName = profile.getName();
                    }
                    updateLiveDataRegistration(8, profileGetName);


                    if (profileGetName != null) {
                        // read profile.getName().getValue()
                        profileGetNameValue = profileGetName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (profile != null) {
                        // read profile.getGenderText()
                        profileGetGenderText = profile.getGenderText();
                    }
                    updateLiveDataRegistration(9, profileGetGenderText);


                    if (profileGetGenderText != null) {
                        // read profile.getGenderText().getValue()
                        profileGetGenderTextValue = profileGetGenderText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (profile != null) {
                        // read profile.getPhone()
                        profileGetPhone = profile.getPhone();
                    }
                    updateLiveDataRegistration(10, profileGetPhone);


                    if (profileGetPhone != null) {
                        // read profile.getPhone().getValue()
                        profileGetPhoneValue = profileGetPhone.getValue();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is set only when its value was read in
        // this pass; a value left null by a skipped block is never written.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, profileGetAvatarUrlValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTv, profileGetBirthdayValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSex, profileGetGenderTextValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, profileGetPhoneValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, profileGetNameValue);
        }
        if ((dirtyFlags & 0x1844L) != 0) {

            BindingAdapters.setTextAndCount(this.avatarImage, profileGetLogoUrlValue, androidxDatabindingViewDataBindingSafeUnboxProfileGetGenderIconValue, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayInput, profileGetEmailValue);
        }
        if ((dirtyFlags & 0x1818L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, profileGetAddressValue);
        }
        // Runs the app bar's own pending bindings after this layout's views, even when no bit here
        // was set.
        executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
