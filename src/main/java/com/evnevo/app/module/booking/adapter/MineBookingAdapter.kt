/*
 * Binds each booking to a list row through data binding, loads the booking logo as a non-circular
 * image, and uses the booking state to decide whether the cancelled-state overlay views are
 * visible.
 */
package com.evnevo.app.module.booking.adapter

import app.binding.loadImage
import app.ext.view.makeGone
import app.ext.view.makeInvisible
import app.ext.view.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.BookingMineItemBinding
import com.evnevo.app.model.BookingModel
import com.evnevo.app.model.enumbean.BookingState

class MineBookingAdapter : BaseQuickAdapter<BookingModel, BaseDataBindingHolder<BookingMineItemBinding>>(R.layout.itemview_booking_mine) {

    override fun convert(holder: BaseDataBindingHolder<BookingMineItemBinding>, item: BookingModel?) {
        holder.dataBinding?.booking = item

        item?.let {
            val binding = holder.dataBinding!!
            binding.image.loadImage(item.logo, isCircle = false)

            // A cancelled booking shows the cover and the top state label, and makes tvState
            // invisible so it still keeps its space; any other state makes all three views gone.
            if (item.state == BookingState.Cancel.code) {
                binding.viewCover.show()
                binding.tvState.makeInvisible()
                binding.tvStateTop.show()
            } else {
                binding.viewCover.makeGone()
                binding.tvState.makeGone()
                binding.tvStateTop.makeGone()
            }
        }
    }

}
