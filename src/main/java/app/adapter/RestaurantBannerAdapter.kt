/*
 * Feeds a zhpan banner with String items. Each page is bound by passing its string to ImageLoader
 * for the bannerImage view of the itemview_restaurant_detail_banner data-binding layout.
 */
package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ImageLoader
import com.evnevo.app.R
import com.evnevo.app.databinding.ItemviewRestaurantDetailBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RestaurantBannerAdapter : BaseBannerAdapter<String>() {
    var listener: OnItemClickListener? = null

    override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
        val binding = DataBindingUtil.getBinding<ItemviewRestaurantDetailBannerBinding>(holder.itemView)
        // The !! throws if the item view carries no data binding, so the layout must stay a
        // data-binding layout. A null data value is passed on unchanged.
        ImageLoader.loadImage(binding?.bannerImage!!, data)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.itemview_restaurant_detail_banner

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

}
