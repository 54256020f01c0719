/*
 * Binds each CardModel into an itemview_card row: the item goes to the data binding, then its
 * brand picks the card icon and its default flag picks the row background.
 */
package com.evnevo.app.module.payment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemCardBinding
import com.evnevo.app.model.CardModel
import com.evnevo.app.model.enumbean.CardType

class CardAdapter: BaseQuickAdapter<CardModel?, BaseDataBindingHolder<ItemCardBinding>>(R.layout.itemview_card) {

    override fun convert(holder: BaseDataBindingHolder<ItemCardBinding>, item: CardModel?) {
        holder.dataBinding?.setCard(item)
        if (item!= null){
            holder.dataBinding?.cardIcon!!.setImageResource(getCardIcon(item.brandValue))
            if(item.isDefault){
                holder.dataBinding?.cardLayout!!.setBackgroundResource(R.drawable.bg_card_stroke)
            }else{
                holder.dataBinding?.cardLayout!!.setBackgroundResource(R.drawable.bg_card_png)
            }
        }
    }

    /**
     * Maps a brand code to an icon by comparing it against the CardType codes; a null brand or any
     * value other than the JCB, Visa or Master codes falls back to the Visa icon.
     */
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


}
