/*
 * Lets the user enter an invite code and bind it through AccountViewModel.bindRecommendCode. The
 * Send button stays disabled until the trimmed input is exactly 7 characters long. When Send is
 * tapped, a failure message is shown in a dialog that leaves the screen open. A success dialog
 * closes the screen when its button is used. Back and Send share the same 500 ms repeat-tap guard.
 */
package com.evnevo.app.module.account

import androidx.activity.viewModels
import app.ext.view.getLastClickTime
import app.ext.view.setEditTextChangeListener
import app.ext.view.setLastClickTime
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityInviteCodeBinding
import com.evnevo.app.model.BrandModel
import com.evnevo.app.model.RestaurantInfo

class InputInviteCodeActivity : AppBaseActivity<ActivityInviteCodeBinding>() {
    private val viewModel: AccountViewModel by viewModels()
    val restaurants: ArrayList<RestaurantInfo> = ArrayList()
    val brands: ArrayList<BrandModel> = ArrayList()

    override fun onPreSetup() {
        super.onPreSetup()
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_code
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)
        // Send starts disabled because the text-change listener only runs after the first edit.
        binding.btnSend.isEnabled = false
        binding.btnBack.setOnClickListener {
            // Ignore repeated taps within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }

        binding.etContent.setEditTextChangeListener {
            // Trimming means surrounding spaces do not count. For example, " AB12345 " becomes
            // "AB12345", whose length of 7 enables Send.
            val code = it.text.toString().trim()
            // An invite code is exactly 7 characters long
            binding.btnSend.isEnabled = code.isNotEmpty() && code.length == 7
        }

        binding.btnSend.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                // The text is trimmed the same way as in the enable check, so the code sent is the
                // one that was validated.
                val code = binding.etContent.text.toString().trim()
                // The first callback shows the returned message and keeps the screen open for
                // another try. The second callback shows a fixed success text and finishes the
                // activity from the dialog action.
                viewModel.bindRecommendCode(code, {
                    val content = it
                    showResultDialog(content) {

                    }
                }, {
                    val content = getString(R.string.account_invite_code_succeed)
                    showResultDialog(content) {
                        finish()
                    }
                })
            }
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
    }
}
