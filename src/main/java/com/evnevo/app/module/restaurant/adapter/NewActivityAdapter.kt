/*
 * Binds ActivityModel items into data-bound itemview_new_activity rows for a BaseQuickAdapter
 * list: the model is set on the binding, and the item's image is loaded into the row without
 * circular cropping.
 */
package com.evnevo.app.module.restaurant.adapter

import app.binding.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.NewActivityItemBinding as ItemviewNewActivityBinding
import com.evnevo.app.model.ActivityModel

class NewActivityAdapter : BaseQuickAdapter<ActivityModel, BaseDataBindingHolder<ItemviewNewActivityBinding>>(R.layout.itemview_new_activity) {

    override fun convert(holder: BaseDataBindingHolder<ItemviewNewActivityBinding>, model: ActivityModel?) {
        holder.dataBinding?.activityModel = model
        model?.let {
            // Loading happens only for a non-null model. The !! throws if the holder has no data
            // binding.
            val imageView = holder.dataBinding?.image!!
            ImageLoader.loadImage(imageView, it.image, isCircle = false)
        }
    }
}
