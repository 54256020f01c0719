/*
 * Binds the user's own coupons to list rows. Each model goes to the data binding and its image is
 * loaded into the icon, then the row is restyled by status code. Expired and used coupons get a
 * desaturated icon, a grey clock icon, grey time text and a visible state label. Every other
 * status keeps the layout's default look.
 */
package com.evnevo.app.module.coupon.adapter

import app.binding.ImageLoader
import app.ext.view.getAppDrawable
import app.ext.view.getAppString
import app.ext.view.setTextColorRes
import app.ext.view.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemviewCouponListMineBinding
import com.evnevo.app.model.CouponModel
import com.evnevo.app.model.enumbean.CouponState
import com.evnevo.app.utils.AppUtils

class MineCouponListAdapter(val type: Int) : BaseQuickAdapter<CouponModel, BaseDataBindingHolder<ItemviewCouponListMineBinding>>(R.layout.itemview_coupon_list_mine)  {
    override fun convert(holder: BaseDataBindingHolder<ItemviewCouponListMineBinding>, item: CouponModel?) {
        holder.dataBinding?.couponModel = item
        item?.apply {
            holder.dataBinding?.ivIcon!!.let {
                ImageLoader.loadImage(it, image, isCircle = false)
            }

            // Status is compared against the enum's code values. The two styled branches differ
            // only in the label string, and a null item skips this block entirely.
            when (status) {
                CouponState.Expire.code -> {
                    AppUtils.setSaturation(holder.dataBinding?.ivIcon!!)
                    // Only the left compound drawable is set. Passing null for the other three
                    // clears any top, right or bottom drawable on the time view.
                    holder.dataBinding?.tvTime!!.setCompoundDrawablesWithIntrinsicBounds(getAppDrawable(R.drawable.ic_time_grey), null, null, null)
                    holder.dataBinding?.tvState!!.setText(getAppString(R.string.mine_coupon_list_expire))
                    holder.dataBinding?.tvTime!!.setTextColorRes(R.color.rgb146146146)
                    holder.dataBinding?.tvState!!.show()
                }
                CouponState.Used.code -> {
                    AppUtils.setSaturation(holder.dataBinding?.ivIcon!!)
                    holder.dataBinding?.tvTime!!.setCompoundDrawablesWithIntrinsicBounds(getAppDrawable(R.drawable.ic_time_grey), null, null, null)
                    holder.dataBinding?.tvState!!.setText(getAppString(R.string.mine_coupon_list_used))
                    holder.dataBinding?.tvTime!!.setTextColorRes(R.color.rgb146146146)
                    holder.dataBinding?.tvState!!.show()
                }
                else -> {
                    // do nothing
                }
            }
        }
    }
}
