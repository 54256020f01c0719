/*
 * Holds one saved payment card, parcelable so it can pass between Android components, and maps its
 * brand code to an icon. Only isChoose is mutable, so selection can change without copying the
 * card.
 */
package com.evnevo.app.model

import android.os.Parcelable
import com.evnevo.app.R
import com.evnevo.app.model.enumbean.CardType
import kotlinx.android.parcel.Parcelize

//  卡包
@Parcelize
data class CardModel(
    val key:String,//标识
    val name:String,//卡名
    val display:String,//掩码
    val brand:String,//卡组织
    val issuer:String,//开卡号
    val isDefault:Boolean,//是否为默认
    var isChoose:Boolean = false//是否被选中
):Parcelable{
    val keyValue get() = key
    val nameValue get() = name
    val displayValue get() = display
    val brandValue get() = brand

    /**
     * Matches brand against the CardType codes; any brand that matches none of them, including an
     * empty one, falls through to the Visa icon.
     */
    fun getIconRes():Int=when(brand){
        CardType.JCB.code ->{
            R.drawable.ic_jcb
        }
        CardType.Visa.code ->{
            R.drawable.ic_visa
        }
        CardType.Master.code ->{
            R.drawable.ic_master
        }
        else ->{
            R.drawable.ic_visa
        }
    }
}
