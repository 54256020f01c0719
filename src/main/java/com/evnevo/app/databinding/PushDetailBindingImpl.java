/*
 * Binds a push-detail view model to a scrolling detail screen. The title and start time of the
 * PushDetail held in the model's LiveData fill two text views, and a banner, its indicator, a
 * close image and a web view are handed to the parent class. Three dirty bits drive rebinding:
 * setPushModel sets 0x2, a change in the observed LiveData sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings reads model, LiveData and value in that order, and
 * re-registers the LiveData on each pass so the observer follows the current model.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.R;

public class PushDetailBindingImpl extends ActivityPushDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 6 of the seven-entry bindings array. Slots 0 to 2 are
        // the root scroll view and the two bound text views.
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PushDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PushDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the LiveData. The views follow
        // the superclass order banner, close image, indicator, web view, which is why slot 5 is
        // passed before slot 4.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.zhpan.bannerview.indicator.DrawableIndicator) bindings[4]
            , (com.evnevo.app.view.DetailWebView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setPushModel reports through notifyPropertyChanged. Any other
        // id returns false.
        if (9 == variableId) {
            setPushModel((com.evnevo.app.module.push.PushDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushModel(@Nullable com.evnevo.app.module.push.PushDetailViewModel PushModel) {
        this.mPushModel = PushModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the LiveData registered in executeBindings, so its updates land here.
            case 0 :
                return onChangeDetailLiveData((androidx.lifecycle.MutableLiveData<com.evnevo.app.model.PushDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailLiveData(androidx.lifecycle.MutableLiveData<com.evnevo.app.model.PushDetail> DetailLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.module.push.PushDetailViewModel pushModel = this.mPushModel;
        androidx.lifecycle.LiveData<com.evnevo.app.model.PushDetail> pushModelDetailLiveData = null;
        com.evnevo.app.model.PushDetail androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValue = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValueStartTime = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValueTitle = null;

        // The 0x7 mask covers all three bits, so a model swap, a LiveData update or a full
        // invalidate each recompute both strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (pushModel != null) {
                    // read pushModel.detailLiveData
                    pushModelDetailLiveData = pushModel.getDetailLiveData();
                }
                // This runs even when the LiveData is null, which drops the previous observer.
                // Updates only arrive while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, pushModelDetailLiveData);


                if (pushModelDetailLiveData != null) {
                    // read pushModel.detailLiveData.getValue()
                    androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValue = pushModelDetailLiveData.getValue();
                }


                // A missing model, LiveData or value leaves both strings null, and both text views
                // then receive null.
                if (androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValue != null) {
                    // read pushModel.detailLiveData.getValue().startTime
                    androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValueStartTime = androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValue.getStartTime();
                    // read pushModel.detailLiveData.getValue().title
                    androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValueTitle = androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title goes to the first bound text view and the start time to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxPushModelDetailLiveDataValueStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushModel.detailLiveData
        flag 1 (0x2L): pushModel
        flag 2 (0x4L): null
    flag mapping end*/
}
