/*
 * Binds each GameInfo to its list item and sizes the item's image from the screen width, so every
 * image has the same height whatever the picture's own size.
 */
package com.evnevo.app.module.game

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemGameListBinding
import com.evnevo.app.model.GameInfo
import app.ext.view.dpToPx
import app.ext.view.getScreenWidth

class GameHubAdapter : BaseQuickAdapter<GameInfo, BaseDataBindingHolder<ItemGameListBinding>>(R.layout.itemview_game_list), DraggableModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGameListBinding>, info: GameInfo) {
        holder.dataBinding?.let {
            it.gameInfo = info

            // The item width is the screen width less 30 dp; if that comes to 1000 px, the image
            // height becomes 746 px.
            val screenWidth = getScreenWidth() - dpToPx(30f)
            // image height follows a fixed aspect ratio of the item width
            val screenHeight = (screenWidth * 0.74626863f).toInt()

            val lp = it.ivGame.layoutParams
            lp.height = screenHeight
            it.ivGame.layoutParams = lp
        }
    }
}
