/*
 * Shows a selectable list of CardModel rows in itemview_card_choose. For each item, convert draws
 * the brand icon, the default-card background, a checked or unchecked mark and a masked card
 * number. After selectCard runs, exactly one item has isChoose set, and the whole list is redrawn
 * to show it.
 */
package com.evnevo.app.module.payment.adapter

import app.ext.view.getAppDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.CardChooseItemBinding
import com.evnevo.app.model.CardModel
import com.evnevo.app.model.enumbean.CardType

class CardChooseAdapter : BaseQuickAdapter<CardModel?, BaseDataBindingHolder<CardChooseItemBinding>>(R.layout.itemview_card_choose) {

    override fun convert(holder: BaseDataBindingHolder<CardChooseItemBinding>, item: CardModel?) {
        holder.dataBinding?.setCard(item)
        if (item != null) {
            holder.dataBinding?.cardImage!!.setImageResource(getCardIcon(item.brandValue))
            if (item.isDefault) {
                holder.dataBinding?.cardLayout!!.setBackgroundResource(R.drawable.bg_card_stroke)
            } else {
                holder.dataBinding?.cardLayout!!.setBackgroundResource(R.drawable.bg_card)
            }
            // The mark sits at the end of cardName and follows isChoose, which selectCard updates.
            if (item.isChoose) {
                holder.dataBinding?.cardName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getAppDrawable(R.drawable.ic_checked), null)
            } else {
                holder.dataBinding?.cardName!!.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getAppDrawable(R.drawable.ic_uncheck), null)
            }
            // Keeps the last four characters, so a displayValue of 4111111111111111 shows as ****
            // 1111; displayValue needs at least four characters, or substring throws.
            val v = (item.displayValue).substring(item.displayValue.length - 4)
            val value = "**** $v"
            holder.dataBinding?.cardNumber!!.text = value
        }
    }

    private fun getCardIcon(brand: String?): Int {
        return when (brand) {
            CardType.JCB.code -> {
                R.drawable.ic_jcb
            }
            CardType.Visa.code -> {
                R.drawable.ic_visa
            }
            CardType.Master.code -> {
                R.drawable.ic_master
            }
            else -> {
                R.drawable.ic_visa
            }
        }
    }

    /**
     * Clears every item's flag before it sets the one at position. It calls notifyDataSetChanged
     * because any row may have lost its mark. Every item in data must be non-null and position
     * must be in range.
     */
    fun selectCard(position: Int) {
        for (model in data) {
            model!!.isChoose = false
        }
        getItem(position)!!.isChoose = true
        notifyDataSetChanged()
    }


}
