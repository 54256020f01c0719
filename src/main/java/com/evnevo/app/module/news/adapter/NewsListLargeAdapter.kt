/*
 * Binds each NewsModel to a row of the large news layout and loads the item's original image, not
 * the thumbnail, into the icon view.
 */
package com.evnevo.app.module.news.adapter

import app.binding.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemNewsLargeBinding
import com.evnevo.app.model.NewsModel

class NewsListLargeAdapter : BaseQuickAdapter<NewsModel, BaseDataBindingHolder<ItemNewsLargeBinding>>(
    R.layout.itemview_news_large
) {

    override fun convert(holder: BaseDataBindingHolder<ItemNewsLargeBinding>, item: NewsModel?) {
        holder.dataBinding?.news = item
        item?.let {
            ImageLoader.loadImage(holder.dataBinding?.ivIcon!!, it.original)
        }
    }
}
