package com.evnevo.app.module.home.adapter

import app.binding.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.BookingHomeItemBinding
import com.evnevo.app.model.BookingModel

/**
 * The home screen's booking row: name, time and party size from the binding, and the image.
 */
class HomeBookingAdapter :
    BaseQuickAdapter<BookingModel, BaseDataBindingHolder<BookingHomeItemBinding>>(R.layout.itemview_booking_home) {

    override fun convert(holder: BaseDataBindingHolder<BookingHomeItemBinding>, item: BookingModel?) {
        val binding = holder.dataBinding ?: return
        binding.setBookingModel(item)
        binding.imageView.loadImage(item?.image)
    }
}
