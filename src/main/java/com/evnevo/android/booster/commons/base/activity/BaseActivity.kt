/*
 * Wraps the context with the locale manager, inflates the content view, then runs the subclass
 * setup hooks in a fixed order before observing the view model's loading state and starting its
 * load. The activity stays registered with the default EventBus from onCreate to onDestroy, so a
 * session-expired event can reset the shared login state and open the login screen while the
 * activity is visible.
 */
package com.evnevo.android.booster.commons.base.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.event.SessionExpiredEvent
import app.ext.view.observeActivity
import app.locale.LocaleManager
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.android.booster.commons.base.fragment.LoadingView
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity(), LoadingView {

    companion object {

        /**
         * Receives each loadingState value: true shows the loading view, while false and null hide
         * it.
         */
        private fun onLoginStateChanged(activity: BaseActivity, isLoggedIn: Boolean?) {
            if (isLoggedIn == true) {
                activity.showLoading()
            } else {
                activity.hideLoading()
            }
        }

    }

    var restored: Boolean? = false

    @get:JvmName("context") lateinit var context: Context

    fun getContext(): Context = context

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleManager.wrapContext(newBase!!))
    }

    abstract fun getLayoutId(): Int

    open fun inflateContentView(): View {
        return LayoutInflater.from(this).inflate(getLayoutId(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        savedInstanceState?.let {
            // Set only when the activity is recreated from saved state; it stays false on a fresh
            // start.
            restored = true
        }

        // Paired with the unregister in onDestroy; removing either one leaves EventBus with a
        // stale or missing subscriber.
        EventBus.getDefault().register(this)

        setContentView(inflateContentView())

        onPreSetup()
        initViews()
        onPostSetup()
        onPostCreate()

        observeLoginState()

        // Shows the loading view at once when loading is already true, then starts the load; a
        // null view model skips both.
        val viewModel = getViewModel()
        if (viewModel?.loadingState?.value == true) {
            showLoading()
        }

        viewModel?.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    open fun onPreSetup() {}

    open fun onPostSetup() {}

    open fun onPostCreate() {}

    abstract fun initViews()

    abstract fun getViewModel(): LoadingViewModel?

    abstract fun navigateToLogin(code: Int? = null, message: String? = "")

    private fun observeLoginState() {
        val viewModel = getViewModel()

        viewModel?.loadingState?.let { loadingState ->
            observeActivity(loadingState, observer = { onLoginStateChanged(this, it) })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReLoginEvent(event: SessionExpiredEvent) {
        if (isFinishing) return

        // Events that arrive while the activity is below STARTED are dropped, not queued, so a
        // background screen never navigates.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            CommonApplication.commonApplicationViewModel.loginState.value = false
            navigateToLogin(event.code, event.reason)
        }
    }

    open fun shouldShowAppBar() = true

    open fun createAppBarData(): AppBarData? = null

    open fun onBackClicked() {
    }

    open fun onBindingReady() {}
}
