/*
 * Binds each PointRecordModel to an item_point_record row by handing it to the row's pointRecord
 * data-binding variable.
 */
package com.evnevo.app.module.record.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.PointRecordItemBinding
import com.evnevo.app.model.PointRecordModel

class PointRecordAdapter :
    BaseQuickAdapter<PointRecordModel, BaseDataBindingHolder<PointRecordItemBinding>>(R.layout.item_point_record) {

    override fun convert(
        holder: BaseDataBindingHolder<PointRecordItemBinding>,
        item: PointRecordModel
    ) {
        // The safe call skips rows whose holder has no binding.
        holder.dataBinding?.pointRecord = item
    }
}
