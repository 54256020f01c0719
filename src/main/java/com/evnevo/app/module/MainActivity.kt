/*
 * Hosts five tab fragments in one container and switches among them with show and hide
 * transactions driven by the bottom navigation. initViews creates the fragments, or finds them
 * again by tag after a restore, and fills three index-aligned lists so that one position maps to
 * its fragment, indicator view and menu item. The navigation item at index 3 opens an external
 * shop URL instead of showing a fragment. Incoming intents go to DeepLinkRouter, either as a deep
 * link parsed from query parameters or as push extras. Each resume requests a version check whose
 * result may raise a forced update dialog or a once-a-day optional one.
 */
package com.evnevo.app.module

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.setLastClickTime
import app.ext.view.show
import com.evnevo.android.booster.commons.base.fragment.BaseFragment
import com.evnevo.app.McApplication
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.MainActivityBinding
import com.evnevo.app.model.VersionInfo
import com.evnevo.app.module.account.AccountFragment
import com.evnevo.app.module.home.HomeFragment
import com.evnevo.app.module.mall.MallFragment
import com.evnevo.app.module.news.NewsFragment
import com.evnevo.app.module.restaurant.RestaurantListViewPagerFragment
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.DeepLinkRouter
import com.evnevo.app.utils.Logger
import com.evnevo.app.utils.MemberPrefs
import com.evnevo.app.utils.SystemUtils

class MainActivity : AppBaseActivity<MainActivityBinding>() {

    /**
     * The tags let initViews find the same fragment instances in the fragment manager after the
     * activity is recreated.
     */
    companion object {
        const val TAG_TAB0 = "tab0"
        const val TAG_TAB1 = "tab1"
        const val TAG_TAB2 = "tab2"
        const val TAG_TAB3 = "tab3"
        const val TAG_TAB4 = "tab4"
    }

    /**
     * fragments, tabViews and menuIds must stay in the same order, since showFragment,
     * updateTabVisibility and selectTab index them by the same position from 0 to 4.
     */
    private var fragments = ArrayList<BaseFragment>()
    private val tabViews = ArrayList<View>()
    private val menuIds = ArrayList<Int>()

    val viewModel: HomeViewModel by viewModels()
    override fun getViewModel(): com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel? = viewModel

    override fun getLayoutId() = R.layout.activity_main

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)

        fragments.clear()
        // When restored is false or null the fragments are created and added; after a restore the
        // manager has already re-added them, and adding them again would stack duplicates in the
        // container.
        if (restored != true) {
            fragments.add(HomeFragment())
            fragments.add(NewsFragment())
            fragments.add(RestaurantListViewPagerFragment())
            fragments.add(MallFragment())
            fragments.add(AccountFragment())
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragments[0], TAG_TAB0)
                .add(R.id.fragment_container, fragments[1], TAG_TAB1)
                .add(R.id.fragment_container, fragments[2], TAG_TAB2)
                .add(R.id.fragment_container, fragments[3], TAG_TAB3)
                .add(R.id.fragment_container, fragments[4], TAG_TAB4)
                .commit()
        } else {
            // The nullable cast yields null when no fragment has the tag, and a new instance is
            // used in that case.
            fragments.add(supportFragmentManager.findFragmentByTag(TAG_TAB0) as HomeFragment? ?: HomeFragment())
            fragments.add(supportFragmentManager.findFragmentByTag(TAG_TAB1) as NewsFragment? ?: NewsFragment())
            fragments.add(supportFragmentManager.findFragmentByTag(TAG_TAB2) as RestaurantListViewPagerFragment? ?: RestaurantListViewPagerFragment())
            fragments.add(supportFragmentManager.findFragmentByTag(TAG_TAB3) as MallFragment? ?: MallFragment())
            fragments.add(supportFragmentManager.findFragmentByTag(TAG_TAB4) as AccountFragment? ?: AccountFragment())
        }

        // Indicator views of the five tabs
        tabViews.clear()
        with(binding) {
            tabViews.add(tabIndicator1)
            tabViews.add(tabIndicator2)
            tabViews.add(tabIndicator3)
            tabViews.add(tabIndicator4)
            tabViews.add(tabIndicator5)
        }

        menuIds.clear()
        menuIds.add(R.id.tab0)
        menuIds.add(R.id.tab1)
        menuIds.add(R.id.tab2)
        menuIds.add(R.id.tab3)
        menuIds.add(R.id.tab4)

        // This must run after all three lists are filled, because selectTab indexes each of them.
        selectTab(0)

        refreshSessionState()

        // With a null tint list the icons keep their own drawable colors.
        binding.bottomNavigation.itemIconTintList = null
        // Returning true marks the tapped item as selected. Every tap also refreshes the member
        // info first.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { menuItem ->
            refreshSessionState()
            when (menuItem.itemId) {
                R.id.tab0 -> {
                    showFragment(0)
                    updateTabVisibility(0)
                }
                R.id.tab1 -> {
                    showFragment(1)
                    updateTabVisibility(1)
                }
                R.id.tab2 -> {
                    showFragment(2)
                    updateTabVisibility(2)
                }
                // This branch leaves the current fragment and indicator unchanged.
                R.id.tab3 -> {
                    // Open the eShop
                    SystemUtils.openUrl(getContext(), "https://eshop.example")
                }
                R.id.tab4 -> {
                    showFragment(4)
                    updateTabVisibility(4)
                }
            }
            true
        }

        // Mall tab click listener, ignores clicks within 500 ms of the last one
        binding.tabMall.setOnClickListener {
            // Example: if the last recorded click was at 1000 ms, a click at 1400 ms gives 400,
            // which is not above 500, so it is ignored; a click at 1600 ms opens the URL.
            val now = System.currentTimeMillis()
            if (now - getLastClickTime() > 500) {
                setLastClickTime(now)
                SystemUtils.openUrl(getContext(), "https://eshop.example")
            }
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // The observers are registered after creation so that their callbacks can use the views
        // built in initViews.
        observeActivity(this, viewModel.versionInfo, ::checkForUpdate)
        observeActivity(this, AppState.refreshEvent, ::onRefreshSignal)
        observeActivity(this, viewModel.errorEvent, ::onNavigationRequested)
    }


    private fun checkForUpdate(versionInfo: VersionInfo) {
        // A null or empty server version never produces a dialog.
        if (versionInfo.version.isNullOrEmpty()) return
        val currentVersion = AppUtils.getVersionName(getContext())
        // Versions are compared part by part as integers, so "2.3.1" is older than "2.4.0" and
        // the update is offered.
        if (compareVersions(currentVersion, versionInfo.version) < 0) {
            // A forced update is shown every time a newer version arrives. An optional one is
            // limited to once per 24 hours (86,400,000 ms), and the show time is saved to
            // MemberPrefs only after the dialog is shown.
            if (versionInfo.isForce) {
                showVersionUpdateDialog(versionInfo)
            } else if (versionInfo.isUpdate) {
                val lastPopupTime = MemberPrefs.getLong2("last_update_dialog_popup_time")
                if (System.currentTimeMillis() - lastPopupTime > 24 * 60 * 60 * 1000) {
                    showOptionalUpdateDialog(versionInfo)
                    MemberPrefs.putLong2(
                        "last_update_dialog_popup_time",
                        System.currentTimeMillis()
                    )
                }
            }
        }
    }

    private fun compareVersions(a: String, b: String): Int {
        // Each dot-separated part keeps only its leading digits, and a part with none becomes 0.
        // The shorter list is padded with zeros, so "1.2" equals "1.2.0", "1.10" is newer than
        // "1.9", and "2.0-beta" counts as "2.0".
        val pa = a.split(".").map { p -> p.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        val pb = b.split(".").map { p -> p.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val d = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    // Returns the value of a query parameter, or "" when the url doesn't contain its name
    private fun extractQueryParam(url: String?, param: String): String? {
        // The name check is a plain substring test, so a url that contains the name only inside
        // another word gets null, not "". Without a "?" the indexOf gives -1 and the whole url is
        // treated as the query string. Values are not URL-decoded.
        if (!url?.contains(param)!!) return ""
        val queryString = url.substring(url.indexOf("?") + 1, url.length)
        // For example, "?actionType=3&parameters=12" maps actionType to "3". An entry without "="
        // has no value, and for a repeated key the first occurrence is used.
        return queryString.split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == param }?.getOrNull(1)
    }

    private fun handleDeepLink(mainLink: String?) {
        var actionType: String? = null
        // Example: "actionType=abc" gives "abc", which fails toIntOrNull and becomes -1.
        if (mainLink?.contains("actionType")!!) actionType =
            extractQueryParam(mainLink, "actionType")
        // A missing, empty or non-numeric actionType becomes -1.
        val at = if (actionType != null && !TextUtils.isEmpty(actionType)) {
            actionType.toIntOrNull() ?: -1
        } else {
            -1
        }
        var params: String? = null
        if (mainLink?.contains("parameters")!!) params = extractQueryParam(mainLink, "parameters")
        Logger.debug("GGG", "parameters:$params")
        // params is null when the link has no "parameters" key, and it may be "" or null from
        // extractQueryParam.
        DeepLinkRouter.openRestaurant(getContext(), at, params)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val deepLinkUri = intent.data
        val extras = intent.extras
        // A data URI takes precedence over extras. An intent with neither is ignored.
        if (deepLinkUri != null) {
            val mainLink = deepLinkUri.toString()
            handleDeepLink(mainLink)
        } else if (extras != null) {
            DeepLinkRouter.handlePushPayload(this, extras)
        }
    }

    private fun onRefreshSignal(shouldRefresh: Boolean) {
        // A false signal is ignored.
        if (shouldRefresh) refreshSessionState()
    }

    private fun onNavigationRequested(dialogPayload: Pair<String, String>?) {
        dialogPayload?.let {
            // Clearing the event first keeps the same payload from being delivered to the observer
            // again. The null that follows is skipped by let. Only the second element is shown,
            // and the confirm action does nothing.
            viewModel.errorEvent.value = null
            createConfirmDialog(it.second) {

            }
        }
    }

    /**
     * Position 3 leaves the indicators unchanged, and position 2 forwards param to the restaurant
     * fragment's brand selection. A position outside 0..4 throws IndexOutOfBoundsException.
     */
    fun selectTab(position: Int, param: Long? = 0) {
        showFragment(position)
        if (position != 3) updateTabVisibility(position)
        if (position == 2) (fragments[position] as RestaurantListViewPagerFragment).selectBrandById(
            param
        )
        binding.bottomNavigation.selectedItemId = menuIds[position]
    }

    private fun updateTabVisibility(position: Int) {
        // Exactly one indicator stays visible, namely the one at the given position.
        tabViews.forEachIndexed { idx, view ->
            if (idx == position) {
                view.show()
            } else {
                view.makeGone()
            }
        }
    }

    private fun showFragment(position: Int) {
        // The show and each hide are separate transactions. commit schedules them asynchronously,
        // and they run in order when the manager executes pending transactions.
        val fragment = this.fragments[position]

        supportFragmentManager
            .beginTransaction()
            .show(fragment)
            .commit()

        for (i in fragments.indices) {
            if (i != position) {
                supportFragmentManager.beginTransaction()
                    .hide(fragments[i])
                    .commit()
            }
        }
    }

    fun refreshSessionState() {
        // This runs on init, on every navigation tap, on each refresh signal and on every resume.
        McApplication.avm.fetchMemberInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Links and push payloads that start the activity are handled here. onNewIntent handles
        // those delivered later to an existing instance.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so the saved popup time is what limits the optional
        // dialog to once a day.
        viewModel.checkVersion()
        refreshSessionState()
    }

    override fun onStart() {
        super.onStart()
        Log.i("MainActivity", "onStart: ")
    }

    /**
     * super is not called, so the back key neither finishes the activity nor pops fragments.
     */
    override fun onBackPressed() {
        // Back press is ignored
    }
}
