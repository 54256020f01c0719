/*
 * Binding for the item_transaction_record_layout layout that exposes no view fields, only one
 * bindable TransactionRecordModel. bind and inflate resolve the layout to an instance of this type
 * through ViewDataBinding. A subclass implements setTransactionRecord, and getTransactionRecord
 * returns whatever the field holds.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.model.TransactionRecordModel;

public abstract class TransactionRecordItemBinding extends ViewDataBinding {

    @Bindable
    public TransactionRecordModel mTransactionRecord;

    public TransactionRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the parent state is initialised, since there are no views to store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static TransactionRecordItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionRecordItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the view's layout maps to a TransactionRecordItemBinding;
        // otherwise a ClassCastException is thrown.
        return (TransactionRecordItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_transaction_record_layout);
    }

    @NonNull
    public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TransactionRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_record_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, the form to use when the caller places the
        // view itself.
        return (TransactionRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_transaction_record_layout, null, false, bindingComponent);
    }

    public abstract void setTransactionRecord(
        @Nullable TransactionRecordModel transactionRecord);

    @Nullable
    public TransactionRecordModel getTransactionRecord() {
        // Returns the field as stored, which is null if nothing has been set.
        return mTransactionRecord;
    }
}
