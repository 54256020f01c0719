/*
 * Binds each TransactionRecordModel to an item_transaction_record_layout row by handing it to the
 * row's transactionRecord data-binding variable.
 */
package com.evnevo.app.module.record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.TransactionRecordItemBinding
import com.evnevo.app.model.TransactionRecordModel

class TransactionRecordAdapter :
    BaseQuickAdapter<TransactionRecordModel, BaseDataBindingHolder<TransactionRecordItemBinding>>(
        R.layout.item_transaction_record_layout
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<TransactionRecordItemBinding>,
        item: TransactionRecordModel
    ) {
        // The safe call skips rows whose holder has no binding.
        holder.dataBinding?.transactionRecord = item
    }
}
