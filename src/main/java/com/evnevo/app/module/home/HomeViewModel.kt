package com.evnevo.app.module.home

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.AppState
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.Banner
import com.evnevo.app.model.BookingModel
import com.evnevo.app.model.CouponModel
import com.evnevo.app.model.HomeBrandModel
import com.evnevo.app.model.HomeInfoModel
import com.evnevo.app.model.MemberInfoModel

/**
 * The home tab's data: home/home-info split into its sections, and the unread-push dot (push/count).
 */
class HomeViewModel : AppBaseViewModel() {
    val banners = MutableLiveData<List<Banner>>()
    val coupons = MutableLiveData<List<CouponModel>>()
    val bookings = MutableLiveData<List<BookingModel>>()
    val brands = MutableLiveData<List<HomeBrandModel>>()
    /** The cover-banner ad, shown as a dialog. */
    val bannerItem = MutableLiveData<Banner?>()
    /** True while home-info loads (the pull-to-refresh state). */
    val refreshing = MutableLiveData<Boolean>()
    val memberInfo = MutableLiveData<MemberInfoModel>()
    /** Unread pushes: the dot on the push icon. */
    val pushBadge = ObservableBoolean(false)

    override fun load() {
        subscribeIoMain(ApiClient.apiService.homeInfo, object : BaseLoadingObserver<HomeInfoModel>(refreshing) {
            override fun onSuccess(data: HomeInfoModel?) {
                data ?: return
                banners.value = data.banner
                coupons.value = data.coupons
                bookings.value = data.reservation
                brands.value = data.brand
                AppState.toastEvent.value = data.isShowGameIcon
                AppState.showCardBenefit.value = data.isShowCardFriendBenefits
                AppState.showMemberBenefit.value = data.isShowMemberBenefits
                AppState.isForeground = data.isBindCard // a bound card puts the password screen before the member card
                bannerItem.value = data.coverBanner
            }

            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message)
            }
        })
    }

    fun loadPushCount() {
        subscribeIoMain(ApiClient.apiService.pushCount, object : BaseLoadingObserver<Int>() {
            override fun onSuccess(data: Int?) {
                pushBadge.set((data ?: 0) > 0)
            }

            override fun onFailure(code: Int, message: String?) {}
        })
    }
}
