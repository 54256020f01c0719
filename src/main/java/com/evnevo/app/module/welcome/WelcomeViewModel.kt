/*
 * Welcome screen view model: load() fetches nothing, and clearState() only calls the base class.
 */
package com.evnevo.app.module.welcome

import com.evnevo.app.base.AppBaseViewModel

class WelcomeViewModel : AppBaseViewModel() {
    companion object {
        const val TAG = "WelcomeViewModel"
    }

    override fun load() {
        // Not to load
    }

    override fun clearState() {
        super.clearState()
    }
}
