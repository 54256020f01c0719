/*
 * Fills each welcome banner page. The data-bound Welcome supplies the texts, and the picture is
 * set directly from its imgResId.
 */
package com.evnevo.app.module.welcome

import androidx.databinding.DataBindingUtil
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemWelcomeBinding
import com.evnevo.app.model.Welcome
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The welcome pager's pages (item_welcome): texts from the binding, and the page's picture.
 */
class WelcomeAdapter : BaseBannerAdapter<Welcome>() {
    override fun bindData(holder: BaseViewHolder<Welcome>, data: Welcome?, position: Int, pageSize: Int) {
        val binding = DataBindingUtil.getBinding<ItemWelcomeBinding>(holder.itemView) ?: return
        binding.setWelcome(data)
        // Applies the bindings at once, so the page shows the new texts before the pager draws it.
        binding.executePendingBindings()
        data?.let { binding.imgWelcome.setImageResource(it.imgResId) }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_welcome
}
