/*
 * Draws the game-type tabs. Each row gets the selected type's key as "position" next to its own
 * type, so its layout can mark the selected tab. Changing the selection rebinds every row, since
 * each row's look depends on it.
 */
package com.evnevo.app.module.game

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemViewGameTypeBinding
import com.evnevo.app.model.GameType

class GameTypeAdapter : BaseQuickAdapter<GameType, BaseDataBindingHolder<ItemViewGameTypeBinding>>(R.layout.itemview_game_type) {

    private var selectedType: GameType? = null

    override fun convert(holder: BaseDataBindingHolder<ItemViewGameTypeBinding>, type: GameType) {
        holder.dataBinding?.let {
            it.position = selectedType?.key
            it.gameType = type
        }
    }

    fun getSelectedType(): GameType? {
        return selectedType
    }

    fun setSelectedType(type: GameType?) {
        selectedType = type
        notifyDataSetChanged()
    }
}
