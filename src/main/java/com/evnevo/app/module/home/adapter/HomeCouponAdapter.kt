/*
 * Binds each CouponModel to an itemview_coupon_home row. The binding gets the whole coupon, and
 * the cover image is loaded separately from the coupon's image field.
 */
package com.evnevo.app.module.home.adapter

import app.binding.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemViewCouponHomeBinding
import com.evnevo.app.model.CouponModel

/**
 * The home screen's recommended coupons: place and name from the binding, and the image.
 */
class HomeCouponAdapter :
    BaseQuickAdapter<CouponModel, BaseDataBindingHolder<ItemViewCouponHomeBinding>>(R.layout.itemview_coupon_home) {

    override fun convert(holder: BaseDataBindingHolder<ItemViewCouponHomeBinding>, item: CouponModel?) {
        // A holder with no binding is skipped. A null item still reaches setCoupon and loadImage
        // as null.
        val binding = holder.dataBinding ?: return
        binding.setCoupon(item)
        binding.ivCover.loadImage(item?.image)
    }
}
