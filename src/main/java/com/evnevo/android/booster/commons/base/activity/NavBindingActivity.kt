/*
 * Adds a navigation host fragment after the base activity setup and exposes its controller.
 */
package com.evnevo.android.booster.commons.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.evnevo.android.booster.commons.R

abstract class NavBindingActivity<T : ViewDataBinding> : BindingActivity<T>() {

    companion object {
        const val NAV_HOST_TAG = "nav_host"
    }

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reuses the host that the fragment manager restored under the tag, so recreation does not
        // add a second one; commitNow makes a new host's controller usable on the next line.
        val navHostFragment =
            supportFragmentManager.findFragmentByTag(NAV_HOST_TAG) as? NavHostFragment ?: NavHostFragment.create(
                getNavGraphId()
            ).also {
                supportFragmentManager.beginTransaction().add(getNavHostContainerId(), it, NAV_HOST_TAG)
                    .setPrimaryNavigationFragment(it).commitNow()
            }

        // Set after super.onCreate, so initViews and the setup hooks cannot use navController yet.
        navController = navHostFragment.navController
    }

    open fun getNavHostContainerId(): Int = R.id.nav_host_fragment_container

    abstract fun getNavGraphId(): Int
}
