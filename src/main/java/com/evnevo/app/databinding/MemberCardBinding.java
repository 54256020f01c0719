/*
 * A concrete binding for the member card screen that keeps three views in step with whether the
 * account view model reports a default card. setAccount stores the model and marks it dirty.
 * executeBindings then reads the model's hasDefaultCard LiveData, registers it as observable slot
 * 0 so that later value changes come back through onFieldChange, and unboxes the value to a
 * boolean. That boolean drives the visibility of divider and mboundView2 and the checked state of
 * radioOption2. Every read and write of the dirty flags happens under a lock on this.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ext.view.ViewExtKt;

import com.evnevo.app.R;
import com.evnevo.app.module.account.MemberCardViewModel;

public class MemberCardBinding extends ActivityMemberCardBinding  {

    /**
     * No includes are registered here; the status bar include at slot 5 is bound by hand in the
     * constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 to 5 are absent
     * here and are filled from binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tvTitle, 6);
        VIEW_IDS.put(R.id.btnClose, 7);
        VIEW_IDS.put(R.id.ivMemberCode, 8);
        VIEW_IDS.put(R.id.tvLogo, 9);
        VIEW_IDS.put(R.id.tvMemberCode, 10);
        VIEW_IDS.put(R.id.ivMemberBarCode, 11);
        VIEW_IDS.put(R.id.tvRefreshNote, 12);
        VIEW_IDS.put(R.id.ibRefresh, 13);
        VIEW_IDS.put(R.id.llBottom, 14);
        VIEW_IDS.put(R.id.rg, 15);
        VIEW_IDS.put(R.id.rb1, 16);
        VIEW_IDS.put(R.id.layoutCardRoot, 17);
        VIEW_IDS.put(R.id.btnBindCard, 18);
        VIEW_IDS.put(R.id.layoutChooseCard, 19);
        VIEW_IDS.put(R.id.ivLogo, 20);
        VIEW_IDS.put(R.id.tvCardNo, 21);
        VIEW_IDS.put(R.id.rlChooseCoupon, 22);
        VIEW_IDS.put(R.id.tvUsePoint, 23);
        VIEW_IDS.put(R.id.btnAddPhoneCode, 24);
        VIEW_IDS.put(R.id.layoutPhoneCodeDelete, 25);
        VIEW_IDS.put(R.id.tvPhoneCode, 26);
        VIEW_IDS.put(R.id.ibDelete, 27);
        VIEW_IDS.put(R.id.ivPhoneCode, 28);
        VIEW_IDS.put(R.id.layoutCoverBottom, 29);
        VIEW_IDS.put(R.id.viewCoverBottom, 30);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final StatusBarBinding mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public MemberCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, one more than 30, the highest slot used in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, INCLUDES, VIEW_IDS));
    }
    private MemberCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives exactly one observable slot, which executeBindings uses
        // for the hasDefaultCard LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.evnevo.app.view.AppTextView) bindings[21]
            , (com.evnevo.app.view.AppTextView) bindings[9]
            , (com.evnevo.app.view.AppTextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (com.evnevo.app.view.AppTextView) bindings[12]
            , (com.evnevo.app.view.AppTextView) bindings[6]
            , (com.evnevo.app.view.AppTextView) bindings[23]
            , (android.view.View) bindings[30]
            );
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each other tagged view below.
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 5 may be null after mapping, so the include is bound only when it was found, which
        // is why this field is @Nullable.
        this.mboundView5 = bindings[5] != null ? StatusBarBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.radioOption2.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Schedules the first binding pass, so the views reflect a null account, and thus false,
        // before setAccount is ever called.
        invalidateAll();
    }
    /**
     * The all-ones start value is replaced by 0x4 when invalidateAll runs at the end of the
     * constructor; executeBindings treats all three bits alike through the mask 0x7.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account.hasDefaultCard
        flag 1 (0x2L): account
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 9, the same id setAccount passes to notifyPropertyChanged, is accepted; any
        // other id returns false to show the variable is not part of this layout.
        boolean variableSet = true;
        switch(variableId) {
            case 9 :
                setAccount((MemberCardViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every flag write uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings rebind
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot and holds the hasDefaultCard LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true tells the superclass to request a
        // rebind, while false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAccount(@Nullable MemberCardViewModel _account) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mAccount = _account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 9, then schedules a binding pass rather than running it
        // at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberCardViewModel account = this.mAccount;
        LiveData<java.lang.Boolean> accountHasDefaultCard = null;
        boolean hasDefaultCard = false;

        // Any of the three bits causes a full reread, since all three views depend on the same
        // single value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (account != null) {
                    // read account.hasDefaultCard
                    accountHasDefaultCard = account.getHasDefaultCard();
                }
                // Registering on every pass moves observation to the current account's LiveData;
                // with a null account, passing null stops observing the previous one.
                updateLiveDataRegistration(0, accountHasDefaultCard);
                // safeUnbox turns a missing LiveData or a null value into false. For example, with
                // no account set, divider and mboundView2 both receive false and radioOption2 ends
                // up unchecked.
                hasDefaultCard = ViewDataBinding.safeUnbox(accountHasDefaultCard != null ? accountHasDefaultCard.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtKt.setVisible(this.divider, hasDefaultCard);
            ViewExtKt.setVisible(this.mboundView2, hasDefaultCard);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOption2, hasDefaultCard);
        }
    }
}
