/*
 * Binds each HomeBrandModel to an itemview_brand_home row, handing the model to the binding and
 * loading its image URL into brandImage.
 */
package com.evnevo.app.module.home.adapter

import app.binding.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemViewBrandHomeBinding
import com.evnevo.app.model.HomeBrandModel

/**
 * The home screen's brand logos.
 */
class HomeBrandAdapter :
    BaseQuickAdapter<HomeBrandModel, BaseDataBindingHolder<ItemViewBrandHomeBinding>>(R.layout.itemview_brand_home) {

    override fun convert(holder: BaseDataBindingHolder<ItemViewBrandHomeBinding>, item: HomeBrandModel?) {
        // Rows whose view has no data binding are left unbound.
        val binding = holder.dataBinding ?: return
        binding.setBrandModel(item)
        // Through ImageLoader, a null item or image shows the placeholder.
        binding.brandImage.loadImage(item?.image)
    }
}
