/*
 * Base for data-binding fragments that adds a reusable loading dialog, session clearing, a jump to
 * the login screen, saving of the last map location and status-bar styling. After setup it
 * observes tokenExpiredEvent. When that event is true it asks the user to log in again, and
 * confirming clears the stored session, resets the event, opens login and finishes the host
 * activity. getViewModel() must return an AppBaseViewModel, or the casts throw.
 */
package com.evnevo.app.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import app.ext.view.observeFragment
import com.google.android.gms.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.evnevo.android.booster.commons.base.fragment.SavedStateFragment
import com.evnevo.app.R
import com.evnevo.app.databinding.LoadingViewBinding
import com.evnevo.app.module.account.login.WebLoginActivity
import com.evnevo.app.utils.DialogHelper.DialogBuilder
import com.evnevo.app.utils.MemberPrefs

abstract class BaseFragment<T : ViewDataBinding> : SavedStateFragment<T>() {

    /**
     * Created on the first showLoading and reused; the builder is kept so the dialog's binding can
     * be reached again.
     */
    private lateinit var loadingDialog: Dialog
    private lateinit var loadingDialogBuilder: DialogBuilder
    fun openLoginScreen() {
        val loginIntent = Intent(context, WebLoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts login in a fresh task and drops the existing back stack.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(loginIntent)
        activity?.finish()
    }

    /**
     * Blanks both tokens, zeroes the expiry time and sets the timeout flag and face-login flag
     * before marking the member as logged out.
     */
    fun clearSession() {
        MemberPrefs.saveAccessToken("")
        MemberPrefs.saveRefreshToken("")
        MemberPrefs.putLong2("TOKEN_EXPIRES_TIME", 0)
        MemberPrefs.putBoolean2("access_token_time_out", true)
        MemberPrefs.putBoolean2("is_opened_face_id_login", false)
        MemberPrefs.markLoggedOut()
    }

    fun saveLastLocation(local: LatLng) {
        MemberPrefs.putDouble("last_lat", local.latitude)
        MemberPrefs.putDouble("last_lng", local.longitude)
    }

    fun showMessageDialog(message: String, onOK: () -> Unit): DialogBuilder =
        DialogBuilder(requireContext())
            .showWhiteOkDialog(message, onOK)

    /**
     * The dialog is built only on the first call; the rotate animation is attached again on every
     * show.
     */
    override fun showLoading() {
        if (::loadingDialog.isInitialized) {
            (loadingDialogBuilder.ensureBinding() as LoadingViewBinding).loadingImage.animation =
                    AnimationUtils.loadAnimation(context, R.anim.rotate)
            loadingDialog.show()
        } else {
            val builder = DialogBuilder(requireContext())
                    .inflateView(R.layout.view_loading)
                    .initDialog()
            (builder.ensureBinding() as LoadingViewBinding).loadingImage.animation =
                    AnimationUtils.loadAnimation(context, R.anim.rotate)
            loadingDialogBuilder = builder
            loadingDialog = builder.showCenterWindow()
            loadingDialog.show()
        }
    }

    /**
     * Does nothing if showLoading has never run.
     */
    override fun hideLoading() {
        if (::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Two separate ImmersionBar setups: the first turns off dark status-bar text, the second
        // sets the status and navigation bars to the bg colour.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
            ImmersionBar.with(this)
                .statusBarColor(R.color.bg)
                .navigationBarColor(R.color.bg)
                .init()
    }

    override fun onSetupComplete() {
        super.onSetupComplete()

        val appViewModel = this.getViewModel() as AppBaseViewModel
        observeFragment(this, appViewModel.tokenExpiredEvent) {
            if (it == true) {
                // Cancel does nothing, so the event stays true; confirm resets it to false before
                // leaving for login.
                DialogBuilder(requireContext())
                    .showCancelOkDialog(getString(R.string.common_tip_require_login),
                        {},
                    {
                        // Clear the session and return to the login screen
                        clearSession()
                        val appViewModel = getViewModel() as AppBaseViewModel
                        appViewModel.tokenExpiredEvent.postValue(false)
                        openLoginScreen()
                    })
            }
        }
    }

    /**
     * Back simply finishes the host activity.
     */
    override fun onPostBack() {
        activity?.finish()
    }
}
