/*
 * Hosts the "my coupons" pages in a ViewPager2 with a TabLayout whose tabs come from
 * MineCouponListPagerViewModel. The pager adapter is created in initViews with the tabTitles list.
 * Each tabsLiveData emission refills that same list and attaches a TabLayoutMediator, which gives
 * every tab a custom view titled from the list. A selected tab is marked by disabling its title
 * view, and TabSelectionListener keeps that in step as the selection moves.
 */
package com.evnevo.app.module.coupon

import androidx.activity.viewModels
import app.ext.view.observeActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.CouponListPagerBinding
import com.evnevo.app.model.CouponTabModel
import com.evnevo.app.view.AppTextView
import pager.MineCouponPagerAdapter

// 我的优惠券列表(Tabs)
class MineCouponListPagerActivity : AppBaseActivity<CouponListPagerBinding>() {
    private val viewModel: MineCouponListPagerViewModel by viewModels()
    lateinit var adapter: MineCouponPagerAdapter

    /**
     * Shared with the pager adapter through setTabs and with the mediator's tab callback, so it is
     * refilled in place rather than replaced.
     */
    private val tabTitles: ArrayList<CouponTabModel> = ArrayList()

    override fun createAppBarData() = AppBarData(R.drawable.ic_back_white, getString(R.string.coupon_list_mine_title))

    override fun getLayoutId() = R.layout.activity_mine_coupon_list_pager

    override fun getViewModel(): com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel? = viewModel

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)
        setupViewPager()
    }

    override fun shouldShowAppBar() = false

    private fun setupViewPager() {
        // Keeps two pages on each side of the current one alive, so neighbouring coupon lists keep
        // their loaded data while swiping.
        binding.viewPager.offscreenPageLimit = 2
        adapter = MineCouponPagerAdapter(this)
        adapter.setTabs(tabTitles)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = true
    }

    override fun onPostCreate() {
        super.onPostCreate()

        observeActivity(viewModel.tabsLiveData) {
            bindTabs(it)
        }
    }

    private fun bindTabs(titles: ArrayList<CouponTabModel>) {
        tabTitles.clear()
        tabTitles.addAll(titles)

        // The callback runs for each tab when the mediator attaches, and position indexes
        // tabTitles, so the list must be filled before attach. Tab 0 starts selected, so its title
        // is disabled here to match what the listener does for a selected tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setCustomView(R.layout.view_tab_restaurant)
            val view = tab.customView!!
            val tvTabTitle = view.findViewById<AppTextView>(R.id.tvName)
            tvTabTitle.text = tabTitles[position].name
            if (position == 0) {
                tvTabTitle.isEnabled = false
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        binding.viewPager.setCurrentItem(0, true)
    }

    /**
     * Expects each tab to carry the custom view set by the mediator, and the non-null assertion
     * throws otherwise. A disabled title means selected and an enabled one means not selected.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView!!.findViewById<AppTextView>(R.id.tvName).apply {
                isEnabled = false
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView!!.findViewById<AppTextView>(R.id.tvName).apply {
                isEnabled = true
            }
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }


}
