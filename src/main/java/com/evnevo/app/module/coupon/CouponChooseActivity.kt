/*
 * Shows a coupon list in a full-screen window with a transparent background, without the app bar,
 * and closes when the user taps the close image. The list fragment is built when the activity
 * object is constructed, with a "state" argument of 1, and is added to the R.id.fragment container
 * in initViews. MineCouponListPagerViewModel is handed to the base class as the loading view
 * model.
 */
package com.evnevo.app.module.coupon

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import app.ext.view.lastClickTime
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.CouponChooseBinding

class CouponChooseActivity : AppBaseActivity<CouponChooseBinding>() {

    override fun getLayoutId() = R.layout.activity_coupon_choose

    override fun shouldShowAppBar() = false

    override fun createAppBarData(): AppBarData? = null

    private val viewModel: MineCouponListPagerViewModel by viewModels()

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    /**
     * Created eagerly with the activity object, so the "state" argument is set before the fragment
     * transaction in initViews adds it.
     */
    private val couponListFragment = MineCouponListFragment().apply {
        arguments = Bundle().apply {
            putInt("state", 1)
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
    }

    /**
     * Window attributes are applied once the window is attached, so the activity fills the screen
     * in both directions and anything not covered by its layout stays transparent.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, couponListFragment)
            .commit()

        binding.imgClose.setOnClickListener {
            // Ignore clicks that follow the previous one within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                finish()
            }
        }
    }

    private fun reserved() {
    }

}
