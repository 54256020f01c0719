/*
 * Backs a ViewPager2 with one RestaurantListFragment per brand. Each page receives its brand's id
 * under the "brandId" argument key.
 */
package app.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evnevo.app.model.BrandModel
import com.evnevo.app.module.restaurant.RestaurantListFragment

class BrandPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var brands: ArrayList<BrandModel> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        val fragment = RestaurantListFragment()
        fragment.arguments = Bundle().apply {
            // The brand is looked up by position only when the page is created. The list must
            // still hold that index, or the lookup throws.
            putLong("brandId", brands[position].id)
        }
        return fragment
    }

    override fun getItemCount(): Int = brands.size

}
