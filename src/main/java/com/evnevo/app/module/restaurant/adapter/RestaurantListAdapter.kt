/*
 * Binds RestaurantInfo items to data-bound itemview_restaurant rows. Each row gets the model, its
 * logo is loaded without circular cropping, and a distance line is filled from a string template.
 * That line is hidden when the restaurant has no distance and shown otherwise.
 */
package com.evnevo.app.module.restaurant.adapter

import app.binding.ImageLoader
import app.ext.view.getAppString
import app.ext.view.makeInvisible
import app.ext.view.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemviewRestaurantBinding
import com.evnevo.app.model.RestaurantInfo

class RestaurantListAdapter : BaseQuickAdapter<RestaurantInfo, BaseDataBindingHolder<ItemviewRestaurantBinding>>(R.layout.itemview_restaurant) {

    override fun convert(holder: BaseDataBindingHolder<ItemviewRestaurantBinding>, model: RestaurantInfo?) {
        holder.dataBinding?.restaurant = model

        model?.let {
            val imageView = holder.dataBinding?.ivIcon!!
            ImageLoader.loadImage(imageView, it.logo, isCircle = false)

            // show() is needed in the else branch because a recycled row may have been hidden by
            // an earlier binding.
            if (it.distance == null) {
                holder.dataBinding?.tvDesc!!.makeInvisible()
            } else {
                holder.dataBinding?.tvDesc!!.show()
            }

            // distance.toString() fills the template, e.g. 1.2 puts "1.2" in the template's
            // placeholder. The text is set even when distance is null, while the view stays
            // invisible.
            val distance = String.format(getAppString(R.string.restaurant_detail_distance), it.distance.toString())
            holder.dataBinding?.tvDesc!!.text = distance
        }
    }
}
