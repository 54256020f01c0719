/*
 * Concrete data binding for a coupon list row that copies a CouponModel's use place, name and use
 * life into three text views. It maps the inflated views into six slots and keeps a bit mask of
 * pending changes. setCouponModel and setVariable set a bit and ask for a rebind, and
 * executeBindings later reads and clears the mask under the object lock before writing the texts.
 * invalidateAll, which the constructor calls, forces the same text update without a model change.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class CouponItemBinding extends ItemviewCouponListMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go into fixed slots of the array built by mapBindings, ivIcon at 4 and
        // tvState at 5; the constructor reads slots 0 to 3 for the root and the text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvState, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppTextView tvTitle;
    @NonNull
    private final AppTextView tvSubtitle;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root,6,sIncludes, sViewsWithIds));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RoundedImageView) bindings[4], (AppTextView) bindings[5] , (AppTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (AppTextView)bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (AppTextView)bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one synchronized block means a setCouponModel that
            // arrives during the text writes sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String couponModelUseLife = null;
        java.lang.String couponModelName = null;
        com.evnevo.app.model.CouponModel couponModel = this.mCouponModel;
        java.lang.String couponModelUsePlace = null;

        // Either bit, 0x1 from setCouponModel or 0x2 from invalidateAll, triggers the reads; with
        // a null model all three strings stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (couponModel != null) {
                // read couponModel.useLife
                couponModelUseLife = couponModel.getUseLife();
                // read couponModel.name
                couponModelName = couponModel.getName();
                // read couponModel.usePlace
                couponModelUsePlace = couponModel.getUsePlace();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvTitle shows usePlace, tvSubtitle shows name and tvTime shows useLife.
            TextViewBindingAdapter.setText(this.tvTitle, couponModelUsePlace);
            TextViewBindingAdapter.setText(this.tvSubtitle, couponModelName);
            TextViewBindingAdapter.setText(this.tvTime, couponModelUseLife);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id that setCouponModel passes to
        // notifyPropertyChanged; any other id returns false, which tells the caller this layout
        // has no such variable.
        if (3 == variableId) {
            setCouponModel((com.evnevo.app.model.CouponModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponModel(@Nullable com.evnevo.app.model.CouponModel CouponModel) {
        // The model is stored before the flag is set, and executeBindings reads mCouponModel after
        // taking the mask, so a pass started by this flag sees the new model.
        this.mCouponModel = CouponModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
