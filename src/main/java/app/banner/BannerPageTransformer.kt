package app.banner

import androidx.databinding.DataBindingUtil
import app.binding.ImageLoader
import com.evnevo.app.R
import com.evnevo.app.databinding.HomeBannerItemBinding
import com.evnevo.app.model.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The home banner's page adapter (HomeFragment hands it to BannerViewPager.setAdapter): one
 * itemview_home_banner page a banner, showing its image.
 */
class BannerPageTransformer : BaseBannerAdapter<Banner>() {
    override fun bindData(holder: BaseViewHolder<Banner>, data: Banner?, position: Int, pageSize: Int) {
        val binding = DataBindingUtil.getBinding<HomeBannerItemBinding>(holder.itemView) ?: return
        ImageLoader.loadImage(binding.bannerImage, data?.imageUrl)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.itemview_home_banner
}
