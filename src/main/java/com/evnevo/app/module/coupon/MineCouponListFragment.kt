/*
 * Shows one tab's coupons as a vertical list fed by MineCouponListViewModel. The tab id read from
 * the "state" argument is handed to both the view model and the adapter. Each couponsLiveData
 * emission is appended to the adapter and toggles the empty layout. A RefreshMineCouponListEvent
 * on EventBus either finishes the host activity or clears the list and reloads from offset 0.
 * Tapping a row opens MineCouponDetailActivity with that coupon's code.
 */
package com.evnevo.app.module.coupon

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.RefreshMineCouponListEvent
import app.ext.view.makeGone
import app.ext.view.observeFragment
import app.ext.view.runDebounced
import app.ext.view.show
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.databinding.MineCouponListBinding
import com.evnevo.app.model.CouponModel
import com.evnevo.app.module.coupon.adapter.MineCouponListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MineCouponListFragment : BaseFragment<MineCouponListBinding>() {
    private val viewModel: MineCouponListViewModel by viewModels()
    private lateinit var listAdapter: MineCouponListAdapter

    override fun getLayoutId() = R.layout.fragment_mine_coupon_list

    override fun initViewModel() {}

    override fun getViewModel(): LoadingViewModel = viewModel

    override fun onArgumentsReady(bundle: Bundle?) {}

    override fun onRestoreState(bundle: Bundle) {}

    override fun createAppBarData(): AppBarData? = null

    /**
     * Registering here and unregistering in onDestroy keeps the fragment subscribed for its whole
     * lifetime, including while its view is not showing, so onEvent can reset the list whenever
     * the event is posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setupListeners() {
        // tabId1 must be set before setupRecyclerView runs, because the adapter is constructed
        // with it.
        viewModel.tabId1 = requireArguments().getInt("state")
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        listAdapter = MineCouponListAdapter(viewModel.tabId1)

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        binding.list.layoutManager = manager

        //自定义分割线
        val divider = DividerItemDecoration(context,  LinearLayoutManager.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_transparent_19)
        divider.setDrawable(drawable!!)
        binding.list.addItemDecoration(divider)


        binding.list.adapter = listAdapter

        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val store = listAdapter.getItem(position) as CouponModel?
            runDebounced {
            }
        }

        // Looks up the tapped coupon by adapter position and, inside runDebounced, launches the
        // detail screen with the coupon's code as the "code" extra.
        listAdapter.setOnItemClickListener { _, _, position ->
            val model = listAdapter.getItem(position) as CouponModel?
            runDebounced {
                val intent = Intent(requireContext(), MineCouponDetailActivity::class.java)
                startActivity(intent.putExtra("code",model!!.code))
            }
        }

        // Both pull gestures are switched off here; the listeners below only close the indicators
        // or page through the view model.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            finishRefreshing()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // pageIndex grows by pageSize, so it works as an item offset: with pageSize 10,
            // pageTotal 25 and 20 loaded items, pageIndex goes from 10 to 20 and one more batch is
            // requested; once 25 items are loaded, nothing is requested and the indicator is
            // closed.
            if (viewModel.pageTotal > listAdapter.data.size) {
                viewModel.pageIndex += viewModel.pageSize
                viewModel.loadCoupons()
            } else {
                finishRefreshing()
            }
        }
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // Relies on listAdapter having been created in setupRecyclerView. Each emission is
        // appended rather than swapped in, so earlier pages stay, and the empty layout shows only
        // when the total after appending is zero.
        observeFragment(viewModel.couponsLiveData) {
            finishRefreshing()
            listAdapter.addData(it)
            listAdapter.notifyDataSetChanged()

            if (listAdapter.data.size == 0) {
                binding.layoutEmpty.show()
            } else {
                binding.layoutEmpty.makeGone()
            }
        }
    }

    /**
     * Runs on whichever thread posts the event, under EventBus's default thread mode.
     */
    @Subscribe
    fun onEvent(event: RefreshMineCouponListEvent) {
        if (event.closePager) {
            activity?.finish()
        } else {
            resetList()
        }
    }

    /**
     * Clearing the adapter first is needed because the observer appends; without it a reload would
     * duplicate the earlier items.
     */
    private fun resetList() {
        listAdapter.data.clear()
        listAdapter.notifyDataSetChanged()
        viewModel.pageIndex = 0
        viewModel.loadCoupons()
    }

    private fun finishRefreshing() {
        // Closes both the refresh and load-more indicators after a 200 ms delay, so one helper
        // serves both listeners and the data observer.
        binding.refreshLayout.finishRefresh(200)
        binding.refreshLayout.finishLoadMore(200)
    }


}
