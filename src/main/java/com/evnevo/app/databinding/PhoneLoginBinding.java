/*
 * Connects a member-info form to SetMemberInfoViewModel. It observes the view model's LiveData
 * fields and pushes their values into the form's views, while two inverse listeners write edited
 * text back to the view model. Each observed LiveData has a local field slot, and onFieldChange
 * routes a change in a slot to a handler that sets one bit of mDirtyFlags; setLoginViewModel sets
 * bit 64 and invalidateAll sets bit 128. executeBindings snapshots and clears those bits, re-reads
 * only the LiveData whose bits are set, then updates the matching views. The included
 * common_app_bar binding is invalidated, executed and given the lifecycle owner together with this
 * one.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.CommonAppBarBinding;
import callback.ClickCallback;

import com.evnevo.app.R;
import com.evnevo.app.module.account.login.SetMemberInfoViewModel;

public class PhoneLoginBinding extends FillMemberInfoBinding implements ClickCallback.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    /**
     * Copies firstInput's text into the view model's getTitle LiveData; nothing is written when
     * the view model or that LiveData is null.
     */
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNo = TextViewBindingAdapter.getTextString(firstInput);
            SetMemberInfoViewModel viewModel = mLoginViewModel;
            MutableLiveData<String> phoneNumber;

            if (viewModel != null) {
                phoneNumber = viewModel.getTitle();
                if (phoneNumber != null) {
                    phoneNumber.setValue(phoneNo);
                }
            }

        }
    };


    /**
     * Copies secondInput's text into getNationality, the LiveData that executeBindings reads back
     * into secondInput under bit 16.
     */
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(secondInput);
            SetMemberInfoViewModel viewModel = mLoginViewModel;
            MutableLiveData<String> passwordLive;

            if (viewModel != null) {
                passwordLive = viewModel.getNationality();
                if (passwordLive != null) {
                    passwordLive.setValue(password);
                }
            }
        }
    };

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 128.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayoutCompat rootLayout;

    static {
        // The array size 12 matches the bindings indexes 0 to 11 used by the constructor.
        ViewDataBinding.IncludedLayouts i = new ViewDataBinding.IncludedLayouts(12);
        String[] strArr = new String[1];
        strArr[0] = "common_app_bar";
        // The included common_app_bar layout goes into bindings slot 8, under the root at index 0.
        i.setIncludes(0, strArr, new int[]{8}, new int[]{R.layout.common_app_bar});
        sIncludes = i;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 9 to 11 hold complete_tip, confirm_button and ignore_tv, which the constructor
        // only passes to the superclass.
        sparseIntArray.put(R.id.complete_tip, 9);
        sViewsWithIds.put(R.id.confirm_button, 10);
        sViewsWithIds.put(R.id.ignore_tv, 11);
    }

    public PhoneLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the number of observed local fields, matching slots 0 to 5 in onFieldChange;
        // each cast assumes its bindings index holds that view type.
        super(bindingComponent, root, 6, (CommonAppBarBinding) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (RadioButton) bindings[4], (AppCompatEditText) bindings[2], (AppCompatTextView) bindings[11], (AppCompatEditText) bindings[1], (RadioButton) bindings[3], (AppCompatTextView) bindings[7], (RadioButton) bindings[5]);
        // Makes appBar a child binding, so its rebinds are driven from this binding.
        this.setContainedBinding(this.appBar);
        // The tags used to locate these views during mapBindings are cleared once the views are
        // captured.
        this.birthdayTv.setTag(null);
        this.firstRadio.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.secondRadio.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.thirdRadio.setTag(null);
        this.setRootTag(root);

        // Ids 1 to 3 match the cases in onClick; executeBindings attaches id 2 to firstRadio, 1 to
        // secondRadio and 3 to thirdRadio.
        this.clickListener2 = new ClickCallback(this, 2);
        this.clickListener3 = new ClickCallback(this, 3);
        this.clickListener1 = new ClickCallback(this, 1);
        // Sets bit 128, which is part of every mask, so the first executeBindings installs the
        // listeners and reads every LiveData.
        this.invalidateAll();
    }

    /**
     * Slot 0 handler: it sets bit 1 for an app bar change with fieldId 0; any other field id
     * returns false.
     */
    private boolean onChangeCommonAppBar(CommonAppBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Called for slot 1, which executeBindings registers to getDateOfBirth; bit 2 is in mask 194,
     * which refreshes birthdayTv.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Called for slot 5, which is registered to getTitle; bit 32 is in mask 224, which refreshes
     * firstInput.
     */
    private boolean onChangeViewModelPassword(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Called for slot 4, which is registered to getNationality; bit 16 is in mask 208, which
     * refreshes secondInput.
     */
    private boolean onChangeViewModelCode(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Called for slot 3, which is registered to getRegionValue; bit 8 is in mask 204, which
     * refreshes hintText.
     */
    private boolean onChangeViewModelHint(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Called for slot 2, which is registered to getSubRegionValue; bit 4 is also in mask 204, so a
     * change to either region LiveData rebuilds hintText.
     */
    private boolean onChangeViewModelError(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bound;
        // Id 9 is the one setLoginViewModel announces through notifyPropertyChanged; any other id
        // is rejected with false.
        if (9 == variableId) {
            this.setLoginViewModel((SetMemberInfoViewModel)variable);
            bound = true;
        } else {
            bound = false;
        }

        return bound;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included app bar also counts as pending for this binding.
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L;
        }

        // The included binding is invalidated as well, so both refresh on the next pass.
        this.appBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 5 are those passed to updateLiveDataRegistration in executeBindings, and slot
        // 0 goes to the app bar handler.
        switch(localFieldId) {
            case 0:
                return this.onChangeCommonAppBar((CommonAppBarBinding)object, fieldId);
            case 1:
                return this.onChangeViewModelTitle((MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelError((MutableLiveData)object, fieldId);
            case 3:
                return this.onChangeViewModelHint((MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeViewModelCode((MutableLiveData)object, fieldId);
            case 5:
                return this.onChangeViewModelPassword((MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        SetMemberInfoViewModel viewModel;
        switch(sourceId) {
            case 1:
                viewModel = this.mLoginViewModel;
                if (viewModel != null) {
                    viewModel.showMessage(1);
                    return;
                }
                break;
            case 2:
                viewModel = this.mLoginViewModel;
                if (viewModel != null) {
                    viewModel.showMessage(2);
                }
                break;
            case 3:
                viewModel = this.mLoginViewModel;
                if (viewModel != null) {
                    viewModel.showMessage(0);
                    return;
                }
        }

    }

    @Override
    public void setLoginViewModel(@Nullable SetMemberInfoViewModel viewModel) {
        // Bit 64 is in every LiveData mask, so a new view model makes executeBindings re-read and
        // re-register all five LiveData.
        this.mLoginViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String registerTip = null;
        String privacyTitle = null;
        String regionValue = null;
        String mSubRegionValue = null;
        String mRegionValue = null;

        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SetMemberInfoViewModel viewModel = this.mLoginViewModel;
        LiveData<String> dateOfBirthLive = null;

        String mPrivacyTitle = null;
        // Mask 254 covers every bit from 2 to 128, so the view model reads are skipped when only
        // the app bar bit 1 is dirty.
        if ((254L & dirtyFlags) != 0L) {
            if ((194L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    dateOfBirthLive = viewModel.getDateOfBirth();
                }

                // Registering the current LiveData in slot 1 replaces any earlier observer in that
                // slot, so later changes reach onFieldChange.
                this.updateLiveDataRegistration(1, dateOfBirthLive);
                if (dateOfBirthLive != null) {
                    registerTip = (String)dateOfBirthLive.getValue();
                }
            }

            if ((204L & dirtyFlags) != 0L) {
                LiveData<String> subRegionValueLive = null;
                LiveData<String> regionValueLive = null;
                if (viewModel != null) {
                    subRegionValueLive = viewModel.getSubRegionValue();
                    regionValueLive = viewModel.getRegionValue();
                }
                this.updateLiveDataRegistration(2, subRegionValueLive);
                this.updateLiveDataRegistration(3, regionValueLive);
                if(subRegionValueLive != null)
                {
                    mSubRegionValue = subRegionValueLive.getValue();
                }
                if(regionValueLive != null)
                {
                    mRegionValue = regionValueLive.getValue();
                }
                // Joins region and subregion with a space: region A and subregion B give "A B". A
                // null value is joined as the text null.
                regionValue = mSubRegionValue;

                regionValue = mRegionValue + " " + regionValue;
            }

            if ((208L & dirtyFlags) != 0L) {
                LiveData<String> phoneNumberLive = null;
                if (viewModel != null) {
                    phoneNumberLive = viewModel.getNationality();
                }

                this.updateLiveDataRegistration(4, phoneNumberLive);
                if (phoneNumberLive != null) {
                    mPrivacyTitle = (String)phoneNumberLive.getValue();
                }
            }

            if ((224L & dirtyFlags) != 0L) {
                LiveData<String> phoneCodeLive = null;
                if (viewModel != null) {
                    phoneCodeLive = viewModel.getTitle();
                }

                this.updateLiveDataRegistration(5, phoneCodeLive);
                if (phoneCodeLive != null) {
                    privacyTitle = (String)phoneCodeLive.getValue();
                }
            }
        }

        if ((194L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.birthdayTv, registerTip);
        }

        // Listeners and text watchers are attached only on a full invalidation, since they read
        // mLoginViewModel when they fire rather than capturing it.
        if ((dirtyFlags & 128) != 0) {
            this.firstRadio.setOnClickListener(this.clickListener2);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.passwordTextWatcher);
            this.secondRadio.setOnClickListener(this.clickListener1);
            this.thirdRadio.setOnClickListener(this.clickListener3);
        }

        if ((dirtyFlags & 224) != 0) {
            // This value comes from getTitle, the same LiveData that phoneTextWatcher writes, so
            // typed text round-trips through the view model.
            TextViewBindingAdapter.setText(this.firstInput, privacyTitle);
        }

        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, mPrivacyTitle);
        }

        if ((dirtyFlags & 204) != 0) {
            TextViewBindingAdapter.setText(this.hintText, regionValue);
        }

        // Runs the app bar's pending bindings after this binding's views are updated.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }
}
