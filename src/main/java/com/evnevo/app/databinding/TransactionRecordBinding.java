/*
 * Fills one transaction record row with the record's description, operation time, formatted amount
 * and operation status. setTransactionRecord stores the record, sets bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock.
 * If either bit is set, it reads all four values and writes them to the text views, and a null
 * record blanks every text. No views are found by ID; all five come from binding tags.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.model.TransactionRecordModel;

public class TransactionRecordBinding extends TransactionRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located by its binding tag, in slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final com.evnevo.app.view.AppTextView transactionTitle;
    @NonNull
    private final com.evnevo.app.view.AppTextView transactionDate;
    @NonNull
    private final com.evnevo.app.view.AppTextView transactionAmount;
    @NonNull
    private final com.evnevo.app.view.AppTextView transactionStatus;
    private long dirtyFlags = -1;

    public TransactionRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout and the four text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TransactionRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; the row reacts only to setTransactionRecord and
        // invalidateAll.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each setTag(null) clears the tag that was used to locate that view.
        this.rootLayout.setTag(null);
        this.transactionTitle = (com.evnevo.app.view.AppTextView) bindings[1];
        this.transactionTitle.setTag(null);
        this.transactionDate = (com.evnevo.app.view.AppTextView) bindings[2];
        this.transactionDate.setTag(null);
        this.transactionAmount = (com.evnevo.app.view.AppTextView) bindings[3];
        this.transactionAmount.setTag(null);
        this.transactionStatus = (com.evnevo.app.view.AppTextView) bindings[4];
        this.transactionStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x2, replacing any earlier bits.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only id accepted here, and it is the same id this binding notifies
        // on.
        if (5 == variableId) {
            setTransactionRecord((TransactionRecordModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy and resets under the lock, so a record set during the writes causes
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String transactionRecordDescription = null;
        com.evnevo.app.model.TransactionRecordModel transactionRecord = this.mTransactionRecord;
        java.lang.String stringUtilFormatNumberStringTransactionRecordAmount = null;
        java.lang.String transactionRecordOperateTime = null;
        java.lang.String transactionRecordAmount = null;
        java.lang.String transactionRecordOperate = null;

        // Mask 0x3: either a new record or a full refresh recomputes all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null, so every text view is set to null.
                if (transactionRecord != null) {
                    // read transactionRecord.description
                    transactionRecordDescription = transactionRecord.getDescription();
                    // read transactionRecord.operate
                    transactionRecordOperate = transactionRecord.getOperate();
                    // read transactionRecord.operateTime
                    transactionRecordOperateTime = transactionRecord.getOperateTime();
                    // read transactionRecord.amount
                    transactionRecordAmount = transactionRecord.getAmount();
                }

            // Runs even when the amount is null, so the result for a null amount depends on
            // formatNumberString; true is the second argument in this case.
            stringUtilFormatNumberStringTransactionRecordAmount = com.evnevo.app.utils.AppUtils.formatNumberString(transactionRecordAmount, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Description goes to the title view and operate to the status view, so the column
            // names differ from the model field names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionTitle, transactionRecordDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionDate, transactionRecordOperateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionAmount, stringUtilFormatNumberStringTransactionRecordAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionStatus, transactionRecordOperate);
        }
    }

    @Override
    public void setTransactionRecord(@Nullable com.evnevo.app.model.TransactionRecordModel TransactionRecord) {

        // Stores the record in the inherited mTransactionRecord field that executeBindings reads.
        this.mTransactionRecord = TransactionRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 5 before requesting the rebind that applies the new texts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): transactionRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
