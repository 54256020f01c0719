/*
 * Before setup, it copies the id and saved coordinates into the view model. Setup then wires the
 * banner, the news list and the four menu sections. After creation it observes restaurantInfo and
 * asks the view model to load it. Every menu action reads the latest loaded info through
 * restaurant(), so taps made before the load finishes do nothing. showRestaurant spreads each new
 * info over the binding, app bar title, banner, logo, distance text, HTML header and news list.
 */
package com.evnevo.app.module.restaurant

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RestaurantBannerAdapter
import app.binding.ImageLoader
import app.ext.view.observeActivity
import app.ext.view.setDebouncedClickListener
import app.ext.view.toHtmlSpanned
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.RestaurantDetailBinding
import com.evnevo.app.model.RestaurantInfo
import com.evnevo.app.module.restaurant.adapter.NewActivityAdapter
import com.evnevo.app.utils.LocationHelper
import com.evnevo.app.utils.MemberPrefs

/**
 * One restaurant (extra "id", a Long): photos, logo, details and distance from the last saved
 * location, its latest news, and the menu bar: call, navigate, food menu and online booking.
 */
class RestaurantDetailActivity : AppBaseActivity<RestaurantDetailBinding>() {
    private val viewModel: RestaurantDetailViewModel by viewModels()
    private val newsAdapter = NewActivityAdapter()

    override fun getLayoutId() = R.layout.activity_restaurant_detail

    override fun getViewModel(): LoadingViewModel? = viewModel

    override fun createAppBarData() = AppBarData(R.drawable.ic_back_white)

    override fun onPreSetup() {
        super.onPreSetup()
        // A missing extra gives -1, and that value is passed to the view model unchanged.
        viewModel.restaurantId = intent.getLongExtra("id", -1)
        // The lists save the last fix under these keys; 0 means none was saved.
        viewModel.latitude = MemberPrefs.getDouble("last_lat").takeIf { it != 0.0 }
        // Each coordinate is checked on its own: a stored 0.0 becomes null, while a value such as
        // 25.03 is kept.
        viewModel.longitude = MemberPrefs.getDouble("last_lng").takeIf { it != 0.0 }
    }

    override fun initViews() {
        binding.restaurantViewModel = viewModel
        binding.bannerViewPager.setAdapter(RestaurantBannerAdapter())
        binding.bannerViewPager.setIndicatorView(binding.bannerIndicator)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = newsAdapter
        val menu = binding.restaurantMenu
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        menu.fourthSection.setDebouncedClickListener { restaurant { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.phone}"))) } }
        menu.thirdSection.setDebouncedClickListener { restaurant { LocationHelper.obtain(this)?.openNavigation(it.address) } }
        menu.firstSection.setDebouncedClickListener {
            restaurant {
                // Only the first menu entry is opened, and an empty menu list makes the tap do
                // nothing.
                it.menu.firstOrNull()?.let { food ->
                    startActivity(Intent(this, WebFoodsCategoryActivity::class.java).putExtra("url", food.url).putExtra("title", food.note))
                }
            }
        }
        menu.secondSection.setDebouncedClickListener {
            // The booking page receives the id as a String extra named branchID.
            restaurant { startActivity(Intent(this, WebBookingActivity::class.java).putExtra("branchID", it.id.toString())) }
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Observing before loadRestaurantInfo starts means each value the load posts reaches
        // showRestaurant.
        observeActivity(this, viewModel.restaurantInfo, ::showRestaurant)
        viewModel.loadRestaurantInfo()
    }

    private fun restaurant(action: (RestaurantInfo) -> Unit) {
        // The value is null until the first load delivers, and then action is not run.
        viewModel.restaurantInfo.value?.let(action)
    }

    private fun showRestaurant(info: RestaurantInfo) {
        binding.restaurantInfo = info
        appBarBinding?.setAppBarData(AppBarData(R.drawable.ic_back_white, info.name))
        binding.bannerViewPager.create(info.image)
        ImageLoader.loadImage(binding.restaurantImage, info.logo)
        // With no distance the text is set to null, which clears it. Otherwise the value's
        // toString is formatted into restaurant_detail_distance.
        binding.distanceText.text = info.distance?.let { getString(R.string.restaurant_detail_distance, it.toString()) }
        binding.headerText.text = info.content.toHtmlSpanned()
        newsAdapter.setList(info.news)
    }
}
