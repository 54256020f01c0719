/*
 * Lists the user's bookings in a vertical RecyclerView. Each onResume empties the adapter and asks
 * the view model to reload, and the bookings LiveData observed from onPostCreate replaces the list
 * when data arrives. Tapping a row opens BookingDetailActivity with that row's id. Leaving by the
 * app-bar back button or by system back first posts a RefreshHomeBookingListEvent on the default
 * EventBus.
 */
package com.evnevo.app.module.booking

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.RefreshHomeBookingListEvent
import app.ext.view.observeActivity
import app.ext.view.runDebounced
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.MineBookingBinding
import com.evnevo.app.model.BookingModel
import com.evnevo.app.module.booking.adapter.MineBookingAdapter
import org.greenrobot.eventbus.EventBus

class MineBookingListActivity : AppBaseActivity<MineBookingBinding>() {

    private val viewModel by viewModels<MineBookingViewModel>()
    private lateinit var listAdapter: MineBookingAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_booking
    }

    override fun createAppBarData(): AppBarData? {
        return AppBarData(R.drawable.ic_back_white, getString(R.string.home_seat_booking_mine))
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun initViews() {
        binding.bookingList.layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        val decoration =
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        // DividerItemDecoration sizes each gap between rows from this drawable's intrinsic height.
        val drawable = ContextCompat.getDrawable(context, R.drawable.divider_transparent_19)
        decoration.setDrawable(drawable!!)
        binding.bookingList.addItemDecoration(decoration)
        listAdapter = MineBookingAdapter()
        binding.bookingList.adapter = listAdapter

        listAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }

        // Both gestures are switched off, so data arrives only through the reload in onResume.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun onPostCreate() {
        super.onPostCreate()
        observeActivity(viewModel.bookings) {
            updateList(it)

        }

    }

    override fun onBackClicked() {
        EventBus.getDefault().post(RefreshHomeBookingListEvent())
        super.onBackClicked()
    }

    override fun onBackPressed() {
        // System back posts the same event as the app-bar back, so either way out reaches the
        // event's subscribers.
        EventBus.getDefault().post(RefreshHomeBookingListEvent())
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Clearing first leaves the list empty while the request runs, and returning from a detail
        // page always fetches the bookings anew.
        listAdapter.data.clear()
        listAdapter.notifyDataSetChanged()
        viewModel.loadBookings()
    }

    private fun setupRefresh() {
        val durationMillis = 200
        // Closes both the refresh and the load-more indicator after a 200 ms delay.
        binding.refreshLayout.finishRefresh(durationMillis)
        binding.refreshLayout.finishLoadMore(durationMillis)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read when it is tapped, before the debounced block runs.
        val model = listAdapter.getItem(position)
        runDebounced {
            val intent = Intent(context, BookingDetailActivity::class.java)
            // Only "id" is passed, so BookingDetailActivity falls back to "" for "name".
            startActivity(intent.putExtra("id",model!!.id))
        }
    }

    private fun updateList(list: ArrayList<BookingModel>) {
        // setList swaps in the whole list from the view model instead of appending to it.
        listAdapter.setList(list)
        listAdapter.notifyDataSetChanged();
    }
}
