/*
 * Runs the home screen: a looping banner carousel, horizontal lists of coupons, bookings and
 * brands, a notice about expiring member points, and header and menu buttons that open other
 * screens. Data flows one way, from HomeViewModel LiveData through the observers registered in
 * onSetupComplete into the adapters and views. Those observers use the lateinit adapters and
 * bannerView that setupListeners creates, so setupListeners must run before any observer fires.
 * Pull-to-refresh and the two EventBus refresh events all go through refreshHome. The refresh
 * indicator is stopped when banners arrive or when refreshing turns false.
 */
package com.evnevo.app.module.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.McApplication
import com.evnevo.app.R
import com.evnevo.app.base.AppState
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.databinding.FragmentHomeBinding
import com.evnevo.app.databinding.AdDialogBinding
import com.evnevo.app.model.Banner
import com.evnevo.app.model.BookingModel
import com.evnevo.app.model.CouponModel
import com.evnevo.app.model.HomeBrandModel
import com.evnevo.app.model.MemberInfoModel
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.account.MemberCardActivity
import com.evnevo.app.module.booking.BookingDetailActivity
import com.evnevo.app.module.booking.MineBookingListActivity
import com.evnevo.app.module.coupon.CouponGetActivity
import com.evnevo.app.module.coupon.CouponListActivity
import com.evnevo.app.module.coupon.MineCouponListPagerActivity
import com.evnevo.app.module.game.GameHubActivity
import com.evnevo.app.module.home.adapter.HomeBookingAdapter
import com.evnevo.app.module.home.adapter.HomeBrandAdapter
import com.evnevo.app.module.home.adapter.HomeCouponAdapter
import com.evnevo.app.module.payment.InputPasswordActivity
import com.evnevo.app.module.push.PushListActivity
import com.evnevo.app.module.record.RecordActivity
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.DeepLinkRouter
import com.evnevo.app.view.ListDividerDecoration
import com.zhpan.bannerview.BannerViewPager
import app.banner.BannerPageTransformer
import app.binding.ImageLoader
import app.event.RefreshCouponListEvent
import app.event.RefreshHomeBookingListEvent
import app.ext.view.dpToPxInt
import app.ext.view.getColorCompat
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.observeFragment
import app.ext.view.runDebounced
import app.ext.view.setLastClickTime
import app.ext.view.show
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Scoped to this fragment through viewModels(), so every observer and click handler here
     * shares one instance.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Assigned in initBanner. Reading any of these lateinit fields before setupListeners has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bannerView: BannerViewPager<Banner>
    private lateinit var couponAdapter: HomeCouponAdapter
    private lateinit var bookingAdapter: HomeBookingAdapter
    private lateinit var brandAdapter: HomeBrandAdapter

    override fun getLayoutId() = R.layout.fragment_home

    override fun initViewModel() {}

    override fun onArgumentsReady(argument: Bundle?) {}

    override fun onSetupComplete() {
        super.onSetupComplete()
        // A banner update also ends pull-to-refresh, because banners are one of the results of
        // homeViewModel.load().
        observeFragment(homeViewModel.banners) {
            bannerView.refreshData(it)
            stopRefresh()
        }
        observeFragment(homeViewModel.coupons) { list ->
            couponAdapter.setList(list)
            couponAdapter.notifyDataSetChanged()

            // The whole coupon section is hidden when the list is empty. For example, an empty
            // list gives itemCount 0, so layoutCoupon is gone; one coupon shows the section again.
            if (couponAdapter.itemCount == 0)
                binding.layoutCoupon.makeGone()
            else
                binding.layoutCoupon.show()
        }

        observeFragment(homeViewModel.bookings) { list ->
            bookingAdapter.setList(list)
            bookingAdapter.notifyDataSetChanged()

            // Same rule for bookings, but it is checked through the adapter's data list rather
            // than itemCount.
            if (bookingAdapter.data.size == 0)
                binding.layoutBooking.makeGone()
            else
                binding.layoutBooking.show()
        }

        observeFragment(homeViewModel.brands) { list ->
            brandAdapter.setList(list)
            brandAdapter.notifyDataSetChanged()
        }

        observeFragment(homeViewModel.refreshing) { isLoading ->
            if (!isLoading)
                stopRefresh()
        }

        observeFragment(homeViewModel.memberInfo) { member ->
            updatePointLeft(member)
        }

        // Forwards the app-wide member info into this view model's memberInfo, which the observer
        // above renders. postValue hands the value to the main thread before observers see it.
        observeFragment(McApplication.avm.memberInfo) {
            homeViewModel.memberInfo.postValue(it)
        }

        observeFragment(homeViewModel.bannerItem) {
            // A null bannerItem shows nothing. Each non-null value builds and shows a new ad
            // dialog.
            it?.let { banner -> showAdDialog(banner) }
        }

        observeFragment(AppState.toastEvent) { show ->
            if (show)
                binding.homeMenu.btnGameHub.show()
            else binding.homeMenu.btnGameHub.makeGone()
        }
    }

    override fun getLoadMode(): Int = super.getLoadMode()

    override fun getViewModel(): LoadingViewModel? = homeViewModel

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun onResume() {
        super.onResume()
        // Reloads the push count every time the fragment resumes, not only on refresh.
        homeViewModel.loadPushCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_LOGIN, which onLogoClick issues, opens the member
        // card. Any other result, or a cancelled password entry, does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_LOGIN) {
            startActivity(Intent(context, MemberCardActivity::class.java))
        }
    }

    override fun setupListeners() {
        // Exposes the view model to the layout's data-binding expressions.
        binding.homeViewModel = homeViewModel

        binding.ivLogo.setOnDebouncedClickListener { onLogoClick() }
        binding.ivPush.setOnDebouncedClickListener {
            startActivity(Intent(context, PushListActivity::class.java))
        }

        binding.homeMenu.btnMall.setOnDebouncedClickListener {
            (activity as MainActivity).selectTab(2)
        }

        binding.homeMenu.btnGameHub.setOnDebouncedClickListener {
            startActivity(Intent(context, GameHubActivity::class.java))
        }
        // Creates the banner and the three adapters that the observers in onSetupComplete write
        // into.
        initBanner()
        initCouponList()
        initBookingList()
        initBrandList()

        binding.ivLogo.setOnDebouncedClickListener { onLogoClick() }
        binding.btnAllBooking.setOnDebouncedClickListener {
            startActivity(Intent(context, MineBookingListActivity::class.java))
        }
        binding.btnAllRestaurant.setOnDebouncedClickListener { (activity as MainActivity).selectTab(2) }
        binding.btnAllCoupon.setOnDebouncedClickListener {
            startActivity(Intent(context, CouponListActivity::class.java))
        }

        binding.homeMenu.btnMemberCard.setOnDebouncedClickListener { onLogoClick() }
        binding.layoutHeader.btnPoint.setOnDebouncedClickListener {
            val bundle = Bundle()
            // RecordActivity reads record_type to choose its list: this button passes 1, and the
            // transaction layout below passes 0.
            bundle.putInt("record_type", 1)
            val intent =
                Intent(context, RecordActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.homeMenu.homeTransactionLayout.setOnDebouncedClickListener {
            val bundle = Bundle()
            bundle.putInt("record_type", 0)
            val intent = Intent(context, RecordActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        binding.layoutHeader.btnCoupon.setOnDebouncedClickListener {
            startActivity(Intent(context, MineCouponListPagerActivity::class.java))
        }

        // Load-more is turned off, so the refresh layout only reacts to a pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            refreshHome()
        }
    }

    override fun onRestoreState(outState: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so the subscriptions last for the
        // fragment's whole lifetime, not just its view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Ignores clicks that come within 500 ms of the last accepted click
    private inline fun View.setOnDebouncedClickListener(crossinline action: () -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp changes only when a click is accepted, so ignored taps do not extend
            // the window. For example, clicks at 1000, 1400 and 1600 ms: 1400 is 400 ms later and
            // ignored, 1600 is 600 ms later and accepted. A gap of exactly 500 ms is also ignored.
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                action()
            }
        }
    }

    private fun stopRefresh() = binding.refreshLayout.finishRefresh()

    private fun updatePointLeft(member: MemberInfoModel) {
        // Hides the notice first, so a member whose expiringPoint is null leaves it hidden.
        binding.tvPointLeft.makeGone()

        val expiringPoint = member.expiringPoint
        if (expiringPoint != null) {
            // For example, an expiringPoint of "1200" is formatted by AppUtils.formatNumberString
            // and placed with expireDate into the home_user_point_left template. An empty string
            // or "0" keeps the notice hidden.
            if (expiringPoint.isNotEmpty() && expiringPoint != "0") {
                val formattedPoint =
                    AppUtils.formatNumberString(expiringPoint, false)
                binding.tvPointLeft.text =
                    String.format(getString(R.string.home_user_point_left), formattedPoint, member.expireDate)
                binding.tvPointLeft.show()
            }
            else {
                binding.tvPointLeft.makeGone()
            }
        }
    }

    /**
     * MAIN thread delivery lets refreshHome touch views and the activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshCouponListEvent) {
        refreshHome()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshHomeBookingListEvent) {
        refreshHome()
    }

    private fun refreshHome() {
        // Reloads the home data and the push count, then asks the host to refresh its session. The
        // cast throws ClassCastException if the fragment is hosted by anything other than
        // MainActivity.
        homeViewModel.load()
        homeViewModel.loadPushCount()
        (activity as MainActivity).refreshSessionState()
    }

    private fun showAdDialog(banner: Banner) {
        val tempDialog = DialogHelper.DialogBuilder(requireContext())
            .inflateView(R.layout.view_dialog_ad)
        // The cast matches the view_dialog_ad layout inflated just above; it fails if the builder
        // produces a different binding type.
        val dialogBinding = tempDialog.ensureBinding() as AdDialogBinding
        ImageLoader.loadImage(dialogBinding.image, banner.imageUrl, circleCrop = false)
        // Tapping the ad image routes the banner like a carousel page click, then closes the
        // dialog.
        dialogBinding.image.setOnDebouncedClickListener {
                DeepLinkRouter.onBannerClick(this, banner)
                tempDialog.dismiss()
        }

        // The close button is given an empty action.
        tempDialog.setOnButtonClick(R.id.btnClose, { }, true)
            .showCenteredDialog()
    }

    private fun onLogoClick() {
        // While AppState.isForeground is true, the member card sits behind password entry:
        // onActivityResult opens it only after RESULT_OK. Otherwise the card opens directly.
        if (AppState.isForeground) {
            startActivityForResult(
                Intent(context, InputPasswordActivity::class.java),
                REQUEST_LOGIN
            )
        } else {
            startActivity(Intent(context, MemberCardActivity::class.java))
        }
    }

    private fun initBanner() {
        // The banner is looked up by id from the root view, while its indicator comes from the
        // binding.
        bannerView = binding.root.findViewById(R.id.banner)
        val indicator = binding.bannerIndicator
        indicator.setIndicatorGap(indicator.resources.getDimensionPixelOffset(R.dimen.size10))
        indicator.setIndicatorDrawable(R.drawable.heart_empty_small, R.drawable.heart_yellow_small)

        bannerView.setIndicatorView(binding.bannerIndicator)
        bannerView.setAutoPlay(true)
        bannerView.setIndicatorSlideMode(2)
        bannerView.setCanLoop(true)
        // BANNER_REFRESH_TIME sets 5000 ms between auto-played pages.
        bannerView.setInterval(BANNER_REFRESH_TIME)
        bannerView.setAdapter(BannerPageTransformer())
        bannerView.setIndicatorSliderColor(
            getColorCompat(R.color.dot_empty),
            getColorCompat(R.color.yellow)
        )
        bannerView.registerOnPageChangeCallback(PageChangeListener())
        bannerView.setOnPageClickListener { view, position ->
            homeViewModel.banners.value?.get(position)?.let {
                DeepLinkRouter.onBannerClick(
                    this,
                   it
                )
            }
        }
    }

    class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
        }
    }

    private fun initBookingList() {
        bookingAdapter = HomeBookingAdapter()
        val context = requireContext()
        val linearLayoutManager = LinearLayoutManager(context)
        // All three home lists scroll horizontally. Each gets a transparent ListDividerDecoration
        // with an item gap, plus offsets before the first item and after the last one.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvMenu.layoutManager = linearLayoutManager
        binding.rvMenu.addItemDecoration(
            ListDividerDecoration(
                context,
                RecyclerView.HORIZONTAL,
                getColorCompat(R.color.transparent),
                dpToPxInt(17)
            ).also {
                it.setShowFirstWithOffset(true, dpToPxInt(20))
                it.setShowLastWithOffset(true, dpToPxInt(20))
            })
        binding.rvMenu.adapter = bookingAdapter
        // A child-view click and a whole-item click both open BookingDetailActivity, passing the
        // booking's id as the "id" extra, through runDebounced.
        bookingAdapter.setOnItemChildClickListener { _, _, position ->
            val booking: BookingModel? = bookingAdapter.getItem(position)
            runDebounced {
                startActivity(
                    Intent(this@HomeFragment.context, BookingDetailActivity::class.java)
                        .putExtra("id", booking!!.id)
                )
            }
        }
        bookingAdapter.setOnItemClickListener { _, _, position ->
            val booking: BookingModel? = bookingAdapter.getItem(position)
            runDebounced {
                startActivity(
                    Intent(this@HomeFragment.context, BookingDetailActivity::class.java)
                        .putExtra("id", booking!!.id)
                )
            }
        }
    }

    private fun initBrandList() {
        brandAdapter = HomeBrandAdapter()
        val context = requireContext()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvProducts.layoutManager = linearLayoutManager
        binding.rvProducts.addItemDecoration(
            ListDividerDecoration(
                context,
                RecyclerView.HORIZONTAL,
                getColorCompat(R.color.transparent),
                dpToPxInt(14)
            ).also {
                it.setShowFirstWithOffset(true, dpToPxInt(20))
                it.setShowLastWithOffset(true, dpToPxInt(20))
            })
        binding.rvProducts.adapter = brandAdapter
        brandAdapter.setOnItemChildClickListener { _, _, position ->
            val brand: HomeBrandModel? = brandAdapter.getItem(position)
            runDebounced { }
        }
        brandAdapter.setOnItemClickListener { _, _, position ->
            val brand: HomeBrandModel? = brandAdapter.getItem(position)
            // Switches MainActivity to tab 2 and passes the selected brand's id along with it.
            runDebounced { (activity as MainActivity).selectTab(2, brand!!.id) }
        }
    }

    private fun initCouponList() {
        couponAdapter = HomeCouponAdapter()
        val context = requireContext()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvRecommend.layoutManager = linearLayoutManager
        binding.rvRecommend.addItemDecoration(
            ListDividerDecoration(
                context,
                RecyclerView.HORIZONTAL,
                getColorCompat(R.color.transparent),
                dpToPxInt(20)
            ).also {
                it.setShowFirstWithOffset(true, dpToPxInt(16))
                it.setShowLastWithOffset(true, dpToPxInt(16))
            })
        binding.rvRecommend.adapter = couponAdapter
        couponAdapter.setOnItemChildClickListener { _, _, position ->
            val coupon: CouponModel? = couponAdapter.getItem(position)
            runDebounced { }
        }
        couponAdapter.setOnItemClickListener { _, _, position ->
            val coupon: CouponModel? = couponAdapter.getItem(position)
            // Opens CouponGetActivity with the coupon's id as the "id" extra. Because of the safe
            // call, a missing item puts a null extra.
            runDebounced {
                startActivity(
                    Intent(this@HomeFragment.context, CouponGetActivity::class.java)
                        .putExtra("id", coupon?.id)
                )
            }
        }
    }

    companion object {
        private const val BANNER_REFRESH_TIME = 5000
        /**
         * Public request code, sent by onLogoClick and matched in onActivityResult.
         */
        const val REQUEST_LOGIN = 100
    }
}
