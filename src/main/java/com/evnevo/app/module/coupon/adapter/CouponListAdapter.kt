/*
 * Binds each coupon in the list to its item layout: the whole model goes to the data binding, and
 * a non-null item also has its image loaded into the icon view without circular cropping.
 */
package com.evnevo.app.module.coupon.adapter

import app.binding.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.CouponListItemBinding
import com.evnevo.app.model.CouponModel

class CouponListAdapter : BaseQuickAdapter<CouponModel, BaseDataBindingHolder<CouponListItemBinding>>(R.layout.itemview_coupon_list)  {
    override fun convert(holder: BaseDataBindingHolder<CouponListItemBinding>, item: CouponModel?) {
        holder.dataBinding?.coupon = item
        item?.apply {
            holder.dataBinding?.ivIcon!!.let {
                ImageLoader.loadImage(it, image, isCircle = false)
            }
        }
    }
}
