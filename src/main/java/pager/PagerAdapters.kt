package pager

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnevo.app.model.CouponBrandModel
import com.evnevo.app.model.CouponTabModel
import com.evnevo.app.model.NewsCategoryModel
import com.evnevo.app.module.coupon.MineCouponListFragment

/**
 * One empty page per item of the list it is given (kept by reference, so the caller's in-place
 * refills count): the pager only drives the tabs, while the content lives outside it.
 */
open class PlaceholderPagerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected var items: List<T> = emptyList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}

class BrandPagerAdapter : PlaceholderPagerAdapter<CouponBrandModel>() {
    fun setBrandList(list: ArrayList<CouponBrandModel>) { items = list }
}

class NewsCategoryAdapter : PlaceholderPagerAdapter<NewsCategoryModel>() {
    fun setItems(list: ArrayList<NewsCategoryModel>) { items = list }
}

/** One MineCouponListFragment per tab, given the tab's coupon state as "state". */
class MineCouponPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private var tabs: List<CouponTabModel> = emptyList()

    fun setTabs(list: ArrayList<CouponTabModel>) { tabs = list }

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int) =
        MineCouponListFragment().apply { arguments = bundleOf("state" to tabs[position].state) }
}
