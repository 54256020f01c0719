/*
 * Binds each NewsModel to a row of the regular news layout: it sets the binding variable, loads
 * the thumbnail into the icon, and toggles the time view.
 */
package com.evnevo.app.module.news.adapter

import app.binding.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.NewsItemBinding
import com.evnevo.app.model.NewsModel
import app.ext.view.makeGone
import app.ext.view.show

class NewsListAdapter : BaseQuickAdapter<NewsModel, BaseDataBindingHolder<NewsItemBinding>>(
    R.layout.itemview_news
) {

    override fun convert(holder: BaseDataBindingHolder<NewsItemBinding>, item: NewsModel?) {
        holder.dataBinding?.news = item
        item?.let {
            ImageLoader.loadImage(holder.dataBinding?.ivIcon!!, it.thumbnail)

            // Both branches are needed because rows are recycled, so a row could otherwise keep
            // the gone state left by an earlier item.
            if(it.publishDate.isNullOrEmpty()){
                holder.dataBinding?.tvTime!!.makeGone()
            }else{
                holder.dataBinding?.tvTime!!.show()
            }
        }


    }
}
