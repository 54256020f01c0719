/*
 * Concrete binding for a points-record row: it maps a LinearLayoutCompat root and three
 * AppTextViews (label, date and value) and fills them from a PointRecordModel. setPointRecord, or
 * setVariable with ID 5, stores the model, marks it dirty and schedules a rebind. executeBindings
 * then copies the description, operate time and signed point string into the text views. It also
 * colours the value according to whether the record is income. Dirty bit 0x1 means the record
 * changed and 0x2 means a full invalidation; both run the same update.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.R;

public class PointRecordItemBinding2 extends PointRecordItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the four views are located through their binding tags, filling
        // slots 0 to 3, hence a size of 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRoot;
    @NonNull
    private final com.evnevo.app.view.AppTextView labelView;
    @NonNull
    private final com.evnevo.app.view.AppTextView dateView;
    @NonNull
    private final com.evnevo.app.view.AppTextView valueView;

    public PointRecordItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PointRecordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRoot.setTag(null);
        this.labelView = (com.evnevo.app.view.AppTextView) bindings[1];
        this.labelView.setTag(null);
        this.dateView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.dateView.setTag(null);
        this.valueView = (com.evnevo.app.view.AppTextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask checked in executeBindings, so this alone
                // refreshes all four views even when no record is set.
                mDirtyFlags = 0x2L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same ID that setPointRecord passes to notifyPropertyChanged. Any other ID
        // returns false and changes nothing, and a value that is not a PointRecordModel makes the
        // cast throw.
        if (5 == variableId) {
            setPointRecord((com.evnevo.app.model.PointRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointRecord(@Nullable com.evnevo.app.model.PointRecordModel PointRecord) {
        this.mPointRecord = PointRecord;
        synchronized(this) {
            // The flag is ORed under the lock, so a concurrent executeBindings cannot lose it
            // between reading and resetting the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock, so a change that arrives during
            // the update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointRecordOperate = null;
        java.lang.String pointRecordSignedPoint = null;
        java.lang.String pointRecordOperateTime = null;
        boolean pointRecordOperateEqualsIncome = false;
        int valueViewAndroidColorColorGold2ValueViewAndroidColorRgb146146146 = 0;
        com.evnevo.app.model.PointRecordModel pointRecord = this.mPointRecord;
        java.lang.String pointRecordDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null, so the three views show no text and
                // the value colour takes the grey branch.
                if (pointRecord != null) {
                    // read pointRecord.operate
                    pointRecordOperate = pointRecord.getOperate();
                    // read pointRecord.signedPoint
                    pointRecordSignedPoint = pointRecord.getPointStr();
                    // read pointRecord.description
                    pointRecordDescription = pointRecord.getDescription();
                    // read pointRecord.operateTime
                    pointRecordOperateTime = pointRecord.getOperateTime();
                }
            // read pointRecord.operate.equals("income")
            pointRecordOperateEqualsIncome = (pointRecordOperate) != (null) ? (pointRecordOperate.equals("income")) : (false);
            // Records which colour branch was taken in the local flag copy: 0x8 for income, 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(pointRecordOperateEqualsIncome) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read pointRecord.operate.equals("income") ? @color/color_gold2 : @color/rgb146146146
                valueViewAndroidColorColorGold2ValueViewAndroidColorRgb146146146 = ((pointRecordOperateEqualsIncome) ? (getColorFromResource(valueView, R.color.color_gold2)) : (getColorFromResource(valueView, R.color.rgb146146146)));
        }
        // Example: operate equal to "income" gives color_gold2, while "expense", a null operate or
        // a null record gives rgb146146146. The match is exact and case-sensitive.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, pointRecordDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, pointRecordOperateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, pointRecordSignedPoint);
            // The colour is set every time this block runs, including when the record is null.
            this.valueView.setTextColor(valueViewAndroidColorColorGold2ValueViewAndroidColorRgb146146146);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
