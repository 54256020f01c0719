/*
 * Binds each RegionModel to a data-bound itemview_region_list row, and the layout's bindings draw
 * everything.
 */
package com.evnevo.app.module.restaurant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.RegionItemBinding as ItemviewRegionListBinding
import com.evnevo.app.model.RegionModel

class RegionListAdapter : BaseQuickAdapter<RegionModel, BaseDataBindingHolder<ItemviewRegionListBinding>>(R.layout.itemview_region_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemviewRegionListBinding>, model: RegionModel?) {
        // A null model is passed through too, which clears the row's bound region.
        holder.dataBinding?.regionModel = model
    }
}
