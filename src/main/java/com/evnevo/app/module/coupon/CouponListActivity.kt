/*
 * Shows coupons filtered by brand. When brandsLiveData delivers brands, initBrand refills
 * brandList and builds three views from it: the pager pages, the tabs and the tags in the
 * brand-choice panel. Selecting a tab sends that brand's id to setSearchKeyword1. Picking a tag
 * moves the pager, which reaches the same path through the tab mediator. couponsLiveData then
 * refills the RecyclerView and toggles the empty note. The observers in onPostCreate use
 * listAdapter, adapter and chooseBrandView, so initViews must have run first to assign them.
 */
package com.evnevo.app.module.coupon

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityCouponListBinding
import com.evnevo.app.model.CouponBrandModel
import com.evnevo.app.module.coupon.adapter.CouponListAdapter
import com.evnevo.app.utils.Logger
import com.evnevo.app.view.AppTextView
import com.evnevo.app.view.FlowLayout
import app.event.RefreshCouponListEvent
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.runDebounced
import app.ext.view.setLastClickTime
import app.ext.view.show
import org.greenrobot.eventbus.Subscribe
import pager.BrandPagerAdapter
import splitties.toast.toast

class CouponListActivity : AppBaseActivity<ActivityCouponListBinding>() {

    private lateinit var listAdapter: CouponListAdapter
    private val viewModel: CouponListViewModel by viewModels()
    /**
     * Handed to the pager adapter in initViewPager and refilled in place by initBrand, so tab,
     * page and tag positions all index into this list.
     */
    private val brandList: ArrayList<CouponBrandModel> = ArrayList()
    /**
     * The brand-choice panel: menuBrand shows it, and the panel's own menu button or a tag pick
     * hides it.
     */
    lateinit var chooseBrandView: View
    lateinit var adapter: BrandPagerAdapter

    override fun initViews() {

        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        initHeader()
        initViewPager()

        // 顯示品牌選擇
        binding.menuBrand.setOnClickListener {
            // 500ms 內忽略重複點擊
            val now = System.currentTimeMillis()
            // Every button here reads and writes the same last-click value through the same call,
            // so a click on one also blocks the others. Example: a click accepted at 1000 ms is
            // recorded, one at 1400 ms is ignored (400 is not above 500), and one at 1501 ms is
            // accepted.
            if (now - getLastClickTime() > 500L) {
                setLastClickTime(now)
                chooseBrandView.show()
            }
        }

        // 優惠券列表
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
        // The non-null assertion throws if the drawable resource cannot be loaded.
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_transparent_19)!!)
        binding.recyclerView.addItemDecoration(divider)
        listAdapter = CouponListAdapter()
        binding.recyclerView.adapter = listAdapter
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position)
            // getItem may return null, in which case the "id" extra is put as null.
            runDebounced {
                startActivity(Intent(context, CouponGetActivity::class.java).putExtra("id", item?.id))
            }
        }

        listAdapter.setOnItemChildClickListener { _, _, position ->
            val item = listAdapter.getItem(position)
            runDebounced {
                toast(item?.name.orEmpty())
            }
        }

        // Both pull gestures are disabled, so the list only changes through the observers and the
        // refresh event.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        val tvNote = binding.layoutNote.tvEmpty
        tvNote.text = getText(R.string.coupon_get_note_empty)

    }

    private fun initViewPager() {

        chooseBrandView = binding.viewDialogChooseBrand.rlChooseBrand
        // Keeps up to 50 pages on each side of the current one alive instead of recreating them
        // while swiping.
        binding.viewPager.offscreenPageLimit = 50

        adapter = BrandPagerAdapter()
        adapter.setBrandList(brandList)
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = true

    }

    private fun initBrand(list: ArrayList<CouponBrandModel>) {

        Logger.debug("=========initBrand============")

        brandList.clear()
        brandList.addAll(list)
        // The pager must see the new item count before the mediator below builds one tab per page.
        adapter.notifyDataSetChanged()

        // Disabling the name view appears to serve as the selected style. Tab 0 starts disabled
        // because the pager opens on page 0.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

            tab.setCustomView(R.layout.view_tab_restaurant)
            tab.customView!!.apply {
                findViewById<AppTextView>(R.id.tvName).apply {
                    text = brandList[position].name
                    if (position == 0) {
                        isEnabled = false
                    }
                }
            }


        }.attach()

        val dBinding = chooseBrandView
        val flowLayout: FlowLayout = dBinding.findViewById(R.id.flowLayout)
        val menuButton: LinearLayout = dBinding.findViewById(R.id.menuBrand)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView!!.apply {
                    findViewById<AppTextView>(R.id.tvName).apply {
                        isEnabled = false
                    }
                }
                // Scrolls the tab strip so the newly selected tab is brought into view.
                binding.tabLayout.setScrollPosition(tab.position, 0f, true, true)

                // Keeps the panel's tags in step when the selection comes from a swipe or a tab
                // tap.
                highlightFlowItem(flowLayout, tab.position)

                // This is the single point where a brand choice turns into a coupon query.
                viewModel.setSearchKeyword1(brandList[tab.position].id)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.apply {
                    findViewById<AppTextView>(R.id.tvName).apply {
                        isEnabled = true
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.viewPager.setCurrentItem(
            0,
            true
        )
        // Guards against an empty brand list, where index 0 would throw.
        if (brandList.size > 0) {
            viewModel.setSearchKeyword1(brandList[0].id)
        }

        menuButton.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime() > 500L) {
                setLastClickTime(now)
                chooseBrandView.makeGone()
            }
        }

        // Cleared first so that tag child indexes stay equal to brandList indexes when brands
        // arrive again.
        flowLayout.removeAllViews()
        // 為每個品牌添加標籤
        brandList.forEachIndexed { index, item ->
            val std = View.inflate(context, R.layout.view_tab_restaurant, null)
            val tvName: AppTextView = std.findViewById(R.id.tvName)
            // The index stored here is read back in onBrandTagClick to choose the page.
            std.tag = index
            tvName.text = item.name
            // Only the tag for the current page starts in the disabled, selected look.
            if (index == binding.viewPager.currentItem) {
                tvName.isEnabled = false
            }
            flowLayout.addView(std)
            std.setOnClickListener {
                onBrandTagClick(flowLayout, it)
            }
        }

    }

    private fun onBrandTagClick(flowLayout: FlowLayout, it: View) {
        val position = it.tag as Int
        // The mediator turns this page change into a tab selection, which runs onTabSelected and
        // the search. Picking the tag for the page already shown changes no tab and starts no new
        // search.
        binding.viewPager.setCurrentItem(position, true)
        resetFlowItems(flowLayout)
        // The tapped tag is marked directly, since no tab callback fires when the page does not
        // change.
        it.findViewById<AppTextView>(R.id.tvName).isEnabled = false
        chooseBrandView.makeGone()

    }

    /**
     * Relies on child order matching brandList order. For example, with three tags and position 2,
     * all are enabled and then only the third is disabled.
     */
    private fun highlightFlowItem(flowLayout: FlowLayout, position: Int) {
        resetFlowItems(flowLayout)

        flowLayout.children.forEachIndexed { index, view ->
            if (index == position) {
                view.findViewById<AppTextView>(R.id.tvName).isEnabled = false
            }
        }
    }

    private fun resetFlowItems(flowLayout: FlowLayout) {
        flowLayout.children.forEach { view ->
            view.findViewById<AppTextView>(R.id.tvName).isEnabled = true
        }
    }

    private fun initHeader() {

        binding.imgLeft.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime() > 500L) {
                setLastClickTime(now)
                finish()
            }
        }

        binding.tvRight.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime() > 500L) {
                setLastClickTime(now)
                startActivity(Intent(context, MineCouponListPagerActivity::class.java))
            }
        }

    }

    /**
     * Ends any running refresh or load-more animation after a 200 ms delay.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh(200)
        binding.refreshLayout.finishLoadMore(200)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_list
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // setList replaces the data, and the item count afterwards decides whether the empty note
        // shows.
        observeActivity(this, viewModel.couponsLiveData) { list ->
            listAdapter.setList(list)
            listAdapter.notifyDataSetChanged()

            if (listAdapter.itemCount == 0) {
                binding.layoutNote.root.show()
            } else {
                binding.layoutNote.root.makeGone()
            }

        }
        // Each new brand list rebuilds the pager, tabs, tags and the first search through
        // initBrand.
        observeActivity(this, viewModel.brandsLiveData) {
            initBrand(it)
        }
    }

    // 刷新数据
    @Subscribe()
    fun onEvent(event: RefreshCouponListEvent) {
        // Drops the shown coupons before reloading, so stale items are not displayed while the
        // request runs.
        clearCouponList()
    }

    private fun clearCouponList() {
        listAdapter.data.clear()
        listAdapter.notifyDataSetChanged()
        // The fresh result arrives through couponsLiveData, which refills the list and updates the
        // empty note.
        viewModel.loadCoupons()
    }

}
