/*
 * Shows a three-page onboarding carousel and then sends the user to the login page. initViews
 * builds the pages and sets up the BannerViewPager with its indicator, no autoplay and no looping.
 * A page-change callback keeps currentPage and the Next button label in step with swipes. The Next
 * button reads currentPage: on the last page it goes to login, otherwise it advances through
 * showNextPage, which updates the same state. On start a notification dialog is also shown, and
 * its callback opens the system notification settings when notifications are off. navigateToLogin
 * sends code -1 to an account-deleted dialog and any other code to the login page.
 */
package com.evnevo.app.module.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.viewpager2.widget.ViewPager2
import app.ext.view.getLastClickTime
import app.ext.view.setLastClickTime
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.databinding.WelcomeBinding2
import com.evnevo.app.model.Welcome
import com.evnevo.app.module.MainActivity
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.DialogHelper
import com.zhpan.bannerview.BannerViewPager

class WelcomeActivity : AppBaseActivity<WelcomeBinding2>() {

    private val viewModel: WelcomeViewModel by viewModels()

    /**
     * List order defines page indices. Index size - 1 is the last page, where the button reads
     * "register" and leads to login.
     */
    private val welcomePages = arrayListOf<Welcome>()

    private lateinit var bannerView: BannerViewPager<Welcome>
    /**
     * Updated both by onPageSelected on swipes and by showNextPage on clicks, so the last-page
     * checks see the same value.
     */
    private var currentPage: Int = 0

    override fun getViewModel(): AppBaseViewModel? = viewModel
    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initViews() {
        binding.model = viewModel
        bannerView = binding.root.findViewById(R.id.banner)

        welcomePages.add(Welcome("美食優惠搶先報", "品牌優惠活動一開即得", "", R.drawable.img_welcome_1))
        welcomePages.add(Welcome("線上訂位好方便", "一鍵搞定!我的訂位即時提醒", "", R.drawable.img_welcome_2))
        welcomePages.add(Welcome("點點成金享回饋", "消費累積點數 現金.優惠券馬上換", "", R.drawable.img_welcome_3))

        with(bannerView) {
            // The indicator's gap and drawables are set before setIndicatorView attaches it to the
            // banner.
            with(binding.indicator) {
                setIndicatorGap(
                    resources.getDimensionPixelOffset(R.dimen.size10)
                )
                setIndicatorDrawable(R.drawable.heart_empty, R.drawable.heart_yellow)
            }
            setIndicatorView(binding.indicator)
            setAutoPlay(false)
            setIndicatorSlideMode(2)
            // With looping off, positions map one-to-one to welcomePages indices, which the size -
            // 1 checks rely on.
            setCanLoop(false)
            setAdapter(WelcomeAdapter())

            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentPage = position

                        if (position == welcomePages.size - 1) {
                            binding.btnNext.text = AppUtils.getStringById(R.string.btn_register)
                        } else {
                            binding.btnNext.text = AppUtils.getStringById(R.string.btn_next)
                        }
                    }
                }
            )
            // create() receives the pages after all settings and the callback are in place.
            create(welcomePages)
        }

        binding.btnNext.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Taps within 500 ms of the last recorded click are ignored, e.g. a second tap 300 ms
            // later does nothing.
            if (currentTime - getLastClickTime() > 500) {
                setLastClickTime(currentTime)
                if (currentPage == welcomePages.size - 1) {
                    gotoLoginPage()
                } else {
                    showNextPage()
                }
            }
        }

        DialogHelper.DialogBuilder(context).showAllowNotificationDialog {
            Log.d("BBB", "NN:${context.isNotificationEnabled()}")
            // Permission is checked when the dialog callback runs, so settings open only if
            // notifications are still disabled then.
            if (!context.isNotificationEnabled()) {
                openAppNotificationSettings()
            }
        }
    }

    override fun navigateToLogin(code: Int?, message: String?) {
        // -1 shows the account-deleted dialog with the message; null or any other code goes
        // straight to login.
        if (code != null && code == -1) {
            showAccountDeletedDialog(message)
        } else {
            gotoLoginPage()
        }
    }

    /**
     * Any exception counts as "disabled", which leads the dialog callback to open settings.
     */
    private fun Context.isNotificationEnabled(): Boolean {
        var result: Boolean
        try {
            val notificationCompat = NotificationManagerCompat.from(this)
            result = notificationCompat.areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }

        return result
    }

    private fun openAppNotificationSettings() {
        val intent = Intent()
        // Android 8.0+ uses the standard EXTRA_APP_PACKAGE. 5.0–7.1 passes "app_package" and
        // "app_uid" extras with the same action. Older versions fall back to the app-details
        // screen through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        // Makes the settings screen start as a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    private fun showNextPage() {
        // Wraps to 0 after the last page. With 3 pages: 0 → 1 → 2 → 0.
        if (currentPage < welcomePages.size - 1) {
            currentPage++
        } else {
            currentPage = 0
        }
        // The label is also set directly below, using the same last-page rule as onPageSelected.
        bannerView.setCurrentItem(currentPage, true)

        if (currentPage == welcomePages.size - 1) {
            binding.btnNext.text = getString(R.string.btn_register)
        } else {
            binding.btnNext.text = getString(R.string.btn_next)
        }
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
