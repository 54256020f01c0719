/*
 * Builds a fixed two-tab list for the user's coupon pager without any network call. Tab id 1
 * carries the "can use" string resource and tab id 2 the "expire" one. load publishes the list
 * with setValue, so it must run on the main thread.
 */
package com.evnevo.app.module.coupon

import androidx.lifecycle.MutableLiveData
import app.ext.view.getAppString
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.model.CouponTabModel

class MineCouponListPagerViewModel : AppBaseViewModel() {

    val tabsLiveData = MutableLiveData<ArrayList<CouponTabModel>>()

    override fun load() {
        loadTabs()
    }

    override fun clearState() {
        super.clearState()
    }

    fun loadTabs() {
        val tabs = ArrayList<CouponTabModel>()
        tabs.add(CouponTabModel(1, getAppString(R.string.coupon_list_mine_can_use)))
        tabs.add(CouponTabModel(2, getAppString(R.string.coupon_list_mine_expire)))
        tabsLiveData.setValue(tabs)
    }

    companion object {
        const val PAGER_TAG = "MineCouponListPagerViewModel"
    }
}
