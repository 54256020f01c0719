/*
 * Binds each PushData to a data-bound push row and passes taps on a row to whichever delete or
 * detail listener is set. The listeners can be set directly as properties or through the two
 * setters, which do the same thing; when none is set, taps do nothing. The adapter also takes in
 * the library's draggable module.
 */
package com.evnevo.app.module.push.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.PushItemBinding
import com.evnevo.app.model.PushData
import app.binding.ImageLoader

class PushListAdapter : BaseQuickAdapter<PushData, BaseDataBindingHolder<PushItemBinding>>(R.layout.itemview_push), DraggableModule {

    var deleteListener: OnDeleteListener? = null
    var detailListener: OnDetailListener? = null

    interface OnDeleteListener {
        fun onDelete(data: PushData?)
    }

    interface OnDetailListener {
        fun onDetail(data: PushData?)
    }

    /**
     * Holders are reused, so each bind replaces the click listeners with ones that capture the
     * current item. A null binding skips the row, and a null item gets no image and no click
     * handling.
     */
    override fun convert(holder: BaseDataBindingHolder<PushItemBinding>, item: PushData?) {
        holder.dataBinding?.let { binding ->
            binding.pushData = item

            item?.let {
                ImageLoader.loadImage(binding.ivIcon, it.listImageUrl)

                binding.contentLayout.setOnClickListener {
                    // The swipe menu is reset only when a delete listener is present.
                    deleteListener?.let { listener ->
                        listener.onDelete(item)
                        binding.swipeMenu.resetStatus()
                    }
                }

                binding.actionLayout.setOnClickListener {
                    detailListener?.onDetail(item)
                }
            }
        }
    }

    fun setOnDeleteListener(listener: OnDeleteListener?) {
        this.deleteListener = listener
    }

    fun setOnDetailListener(listener: OnDetailListener?) {
        this.detailListener = listener
    }
}
