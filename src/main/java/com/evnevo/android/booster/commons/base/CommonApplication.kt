/*
 * Publishes the running application and a view model built by the subclass through process-wide
 * not-null properties in onCreate, then installs a logger adapter; reading either property before
 * onCreate has run throws.
 */
package com.evnevo.android.booster.commons.base

import android.app.Application
import com.evnevo.android.booster.commons.base.viewmodel.BaseViewModel2
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import kotlin.properties.Delegates

abstract class CommonApplication : Application() {

    companion object {

        var application: Application by Delegates.notNull()
        var commonApplicationViewModel: BaseViewModel2 by Delegates.notNull()

    }

    abstract fun createViewModel(application: Application): BaseViewModel2

    private fun initializeApp() {
        application = this
        commonApplicationViewModel = createViewModel(this)

        // Read once here, so later changes to busy do not turn logging on or off.
        val isLogEnabled = commonApplicationViewModel.busy
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return isLogEnabled
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        initializeApp()
    }
}
