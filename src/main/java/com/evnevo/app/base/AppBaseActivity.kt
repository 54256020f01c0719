/*
 * Base activity for data-binding screens that adds status-bar styling, shared dialogs and the
 * app's logout flow. On creation it applies the immersion bar when shouldShowAppBar() allows and
 * sets up SnackbarHelper. After creation it observes the view model's kicked-out and token-expired
 * events, and each opens a confirm dialog that wipes stored login data and restarts the task at
 * the web login screen. The loading, token-invalid and account-deleted dialogs are built on first
 * use, kept in lateinit fields and re-shown later. Button handlers debounce through the shared
 * lastClickTime, so a tap within 500 ms of any other debounced tap is dropped.
 */
package com.evnevo.app.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import com.google.android.gms.maps.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.evnevo.android.booster.commons.base.activity.BindingActivity
import com.evnevo.app.R
import com.evnevo.app.databinding.ViewDialogBinding
import com.evnevo.app.databinding.DialogResultBinding
import com.evnevo.app.databinding.TitleDialogBinding
import com.evnevo.app.databinding.ViewDialogWithTitleWhiteBinding
import com.evnevo.app.databinding.LoadingViewBinding
import com.evnevo.app.model.VersionInfo
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.account.login.WebLoginActivity
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.MemberPrefs
import com.evnevo.app.utils.SnackbarHelper
import com.evnevo.app.utils.SystemUtils
import app.ext.view.lastClickTime
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.setTextColorRes

abstract class AppBaseActivity<VB : ViewDataBinding> : BindingActivity<VB>() {

    /**
     * Fixed default returned by isUseImmersionBar; subclasses change the result by overriding that
     * method, not this field.
     */
    private val useImmersionBar: Boolean = true
    /**
     * Built on the first showLoading call and reused afterwards; checked with isInitialized
     * because it may never be created.
     */
    private lateinit var loadingDialog: Dialog
    /**
     * Created on the first navigateToLogin call that is not an account-deleted case, then only
     * re-shown.
     */
    private lateinit var tokenInvalidDialog: Dialog
    /**
     * Created on the first showAccountDeletedDialog call; later calls re-show this same dialog,
     * keeping the text it was built with.
     */
    private lateinit var accountDeleteDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The immersion bar is styled only when shouldShowAppBar() returns true; otherwise the
        // system bar is left as it is.
        if (shouldShowAppBar()) {
            initImmersionBar()
        }

        SnackbarHelper.init(this)
    }

    open fun isUseImmersionBar(): Boolean {
        return useImmersionBar
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // A null view model skips both subscriptions. A non-null one must be an AppBaseViewModel,
        // or the cast throws.
        getViewModel()?.let { viewModel ->
            viewModel as AppBaseViewModel
            // A true kicked-out event leads to the token time-out dialog, and a true token-expired
            // event leads to the login-required dialog.
            observeActivity(this, viewModel.kickedOutEvent, ::onTokenTimeOut)
            observeActivity(this, viewModel.tokenExpiredEvent, ::onLoginRequired)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // Runs again on every resume, not only in onCreate, so returning to this activity repeats
        // the SnackbarHelper setup with it.
        SnackbarHelper.init(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from AppState once the base class has finished tearing down.
        AppState.removeActivity(this)
    }

    override fun onBackClicked() {
        finish()
    }

    /**
     * On the first call this builds the dialog, starts the rotate animation on its image and
     * stores it. Later calls only show the stored dialog.
     */
    override fun showLoading() {
        if (::loadingDialog.isInitialized) {
            loadingDialog.show()
        } else {
            DialogHelper.DialogBuilder(getContext())
                    .inflateView(R.layout.view_loading)
                    .initDialog()
                    .apply {
                        // The binding is cast to LoadingViewBinding because the builder inflated
                        // view_loading just above.
                        val loadingAnimation = (ensureBinding() as LoadingViewBinding).loadingImage
                        val rotateAnim = AnimationUtils.loadAnimation(this@AppBaseActivity.getContext(), R.anim.rotate)
                        loadingAnimation.animation = rotateAnim
                    }
                    .showCenterWindow().apply {
                        // The dialog is stored before showing, so the next showLoading takes the
                        // reuse branch.
                        loadingDialog = this
                        loadingDialog.show()
                    }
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

    /**
     * NEW_TASK together with CLEAR_TASK makes MainActivity the only activity left in the task. Any
     * bundle is copied in as extras and any uri is set as the intent data before this activity
     * finishes.
     */
    open fun gotoMainPage(bundle: Bundle? = null, uri: Uri? = null) {
        val intent = Intent(getContext(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        bundle?.apply {
            intent.putExtras(this)
        }
        uri?.apply {
            intent.data = this
        }
        startActivity(intent)
        finish()
    }

    fun setDarkStatusBarFont(darkFont: Boolean) {
        ImmersionBar.with(this)
                .statusBarDarkFont(darkFont)
                .init()
    }


    /**
     * The flags clear the whole task, so the back button cannot return to a screen that was open
     * while signed in.
     */
    fun gotoLoginPage() {
        val intent = Intent(getContext(), WebLoginActivity::class.java)
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Resets every stored login value: empty tokens, zero expiry, the time-out flag set, face ID
     * login turned off, and the member marked as logged out. Each logout path in this class calls
     * it together with gotoLoginPage.
     */
    fun clearLoginState() {
        MemberPrefs.saveAccessToken("")
        MemberPrefs.saveRefreshToken("")
        MemberPrefs.putLong2("TOKEN_EXPIRES_TIME", 0L)
        MemberPrefs.putBoolean2("access_token_time_out", true)
        MemberPrefs.putBoolean2("is_opened_face_id_login", false)
        MemberPrefs.markLoggedOut()
    }

    /**
     * Ignores false. After the user confirms, the event is reset to false before leaving, so a
     * later observer does not see true again and reopen the dialog.
     */
    private fun onTokenTimeOut(isTimeOut: Boolean) {
        if (isTimeOut) {
            DialogHelper.DialogBuilder(getContext()).showCancelOkDialog(
                    getString(R.string.common_token_time_out),
                    EmptyCancelAction
            ) {
                clearLoginState()
                (getViewModel() as AppBaseViewModel).kickedOutEvent.value = false
                gotoLoginPage()
            }
        }
    }

    /**
     * The event is nullable, so both null and false are ignored. Only true opens the dialog, whose
     * cancel button does nothing.
     */
    private fun onLoginRequired(isTimeOut: Boolean?) {
        if (isTimeOut == true) {
            DialogHelper.DialogBuilder(getContext()).showCancelOkDialog(
                    getString(R.string.common_tip_require_login),
                    EmptyAction
            ) {
                clearLoginState()
                (getViewModel() as AppBaseViewModel).tokenExpiredEvent.value = false
                gotoLoginPage()
            }
        }
    }

    /**
     * Default styling: light status-bar text over a fully transparent bar.
     */
    private fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .barAlpha(0.0f)
                .init()
    }

    private fun emptyHook() {

    }

    /**
     * Stores the position as two doubles under separate keys, latitude first.
     */
    fun saveLastLocation(local: LatLng) {
        MemberPrefs.putDouble("last_lat", local.latitude)
        MemberPrefs.putDouble("last_lng", local.longitude)
    }

    /**
     * Makes the status bar fully transparent and lays content out full screen beneath it.
     */
    fun setTransparentStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .transparentStatusBar()
                .fullScreen(true)
                .barAlpha(0.0f)
                .init()
    }

    /**
     * colorRes is a color resource id, and it is applied to both the status bar and the navigation
     * bar.
     */
    fun setStatusBarColor(colorRes: Int){
        ImmersionBar.with(this)
                .statusBarColor(colorRes)
                .navigationBarColor(colorRes)
                .init()
    }

    fun setBarFitSystemWindows(boolean: Boolean){
        ImmersionBar.with(this)
                .fitsSystemWindows(boolean)
                .init()
    }

    /**
     * A null message falls back to the built-in text. Both buttons open the login page and clear
     * login state, and the right button also opens an email composer addressed to the
     * email_address string.
     */
    fun showAccountDeletedDialog(message: String?) {
        val messageText = message ?: "您已刪除你的帳號，若有其他問題 請聯繫客服"
        if (::accountDeleteDialog.isInitialized) {
            accountDeleteDialog.show()
        } else {
            DialogHelper.DialogBuilder(getContext())
                    .showWhiteTitledDialog("", messageText, {
                        gotoLoginPage()
                        clearLoginState()
                    }, {
                        gotoLoginPage()
                        clearLoginState()
                        SystemUtils.sendEmail(getContext(), "", "", getString(R.string.email_address), arrayOf())
                    }).apply {
                        // The builder's layout is cast to ViewDialogWithTitleWhiteBinding so the
                        // button labels, colors and bold typeface can be restyled after the dialog
                        // is built.
                        with(ensureBinding() as ViewDialogWithTitleWhiteBinding) {
                            positiveButton.typeface = Typeface.DEFAULT_BOLD
                            btnLeft.setText(getString(R.string.login_failed_dialog_btn_cancel))
                            btnRight.setText(getString(R.string.login_failed_dialog_btn_ok))
                            btnLeft.setTextColorRes(R.color.btn_yellow_end)
                            btnRight.setTextColorRes(R.color.btn_yellow_end)
                        }
                        accountDeleteDialog = dialog
                    }
            // The dialog cannot be cancelled, so the user must pick one of the two buttons and
            // leave this screen.
            accountDeleteDialog.setCancelable(false)
        }

    }

    /**
     * Cancel does nothing and OK runs onOK. The builder's Dialog is returned so the caller can
     * hold onto it.
     */
    fun createOkDialog(message: String, onOK: () -> Unit): Dialog {
        return DialogHelper.DialogBuilder(getContext()).showCancelOkDialog(message, EmptyCancelAction, onOK).dialog
    }


    /**
     * Builds exactly the same cancel/OK dialog as createOkDialog.
     */
    fun createConfirmDialog(message: String, onOK: () -> Unit): Dialog {
        return DialogHelper.DialogBuilder(getContext()).showCancelOkDialog(message, EmptyCancelAction, onOK).dialog
    }


    /**
     * Returns the builder rather than a Dialog, so callers can keep configuring it.
     */
    fun buildMessageDialog(message: String, onOK: () -> Unit): DialogHelper.DialogBuilder {
        return DialogHelper.DialogBuilder(getContext()).showWhiteOkDialog(message, onOK)
    }


    /**
     * Forced update: the left button and divider are hidden and the dialog cannot be cancelled.
     * The only action opens the store page, and the dialog stays on screen afterwards.
     */
    fun showVersionUpdateDialog(versionInfo: VersionInfo) {
        val dialog =
                DialogHelper.DialogBuilder(this)
                        .inflateView(R.layout.view_dialog_with_title)
                        .apply {
                            with(ensureBinding() as TitleDialogBinding) {
                                tvTitle.text = "版本更新"
                                btnRight.text = "立即更新"
                                btnRight.setTextColorRes(R.color.blue)
                                tvContent.text = versionInfo.content
                                btnLeft.makeGone()
                                divider.makeGone()
                                btnRight.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        val curTime = System.currentTimeMillis()

                                        // Example: with lastClickTime at 1000 and a tap at 1400,
                                        // the difference is 400, which is not over 500, so the tap
                                        // is ignored. The time is shared with every other
                                        // debounced handler.
                                        if (curTime - lastClickTime > 500) {
                                            lastClickTime = curTime
                                            val url: String =
                                                    "market://details?id=" + this@AppBaseActivity.getContext().packageName
                                            AppUtils.openMarketUrl(this@AppBaseActivity, url)
                                        }
                                    }

                                })
                            }
                        }
        dialog.setCancelable(false)
                .showCenteredDialog()
    }

    /**
     * Optional update: the same layout as the forced version, but the left button is a dismiss
     * button and the update button also closes the dialog.
     */
    fun showOptionalUpdateDialog(versionInfo: VersionInfo) {
        val dialog =
                DialogHelper.DialogBuilder(this)
                        .inflateView(R.layout.view_dialog_with_title)
                        .apply {
                            with(ensureBinding() as TitleDialogBinding) {
                                tvTitle.text = "版本更新"
                                btnRight.text = "立即更新"
                                btnRight.setTextColorRes(R.color.blue)
                                tvContent.text = versionInfo.content
                                btnLeft.text = "暫不更新"
                                btnRight.setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        val curTime = System.currentTimeMillis()

                                        if (curTime - lastClickTime > 500) {
                                            lastClickTime = curTime
                                            val url: String =
                                                    "market://details?id=" + this@AppBaseActivity.getContext().packageName
                                            AppUtils.openMarketUrl(this@AppBaseActivity, url)
                                            dismiss()
                                        }
                                    }

                                })
                                // Here this@apply is the DialogBuilder, so the debounced listener
                                // dismisses this dialog.
                                btnLeft.setOnClickListener(DebouncedDismissClickListener(this@apply))
                            }
                        }
        dialog.setCancelable(false)
                .showCenteredDialog()
    }

    /**
     * The title, icon, positive and close views are hidden, content goes into tvTitle, and btnTop
     * runs onOk through ActionWrapper.
     */
    fun showResultDialog(content: String, onOk: () -> Unit) {
        DialogHelper.DialogBuilder(getContext())
                .inflateView(R.layout.view_dialog_result)
                .apply {
                    with(ensureBinding() as DialogResultBinding) {
                        titleText.makeGone()
                        positiveButton.makeGone()
                        ivIcon.makeGone()
                        ivClose.makeGone()
                    }
                }
                .setTextView(R.id.tvTitle, content)
                .setOnButtonClick(R.id.btnTop, ActionWrapper(onOk), true)
                .showCenteredDialog()
    }

    /**
     * Error code -1 means the account was deleted and is handled by that dialog instead. A null or
     * any other code shows the token-invalid dialog.
     */
    override fun navigateToLogin(errorCode: Int?, message: String?) {
        if (errorCode != null && errorCode == -1) {
            showAccountDeletedDialog(message)
            return
        }

        if (::tokenInvalidDialog.isInitialized) {
            tokenInvalidDialog.show()
        } else {
            DialogHelper
                    .DialogBuilder(getContext())
                    .inflateView(R.layout.view_dialog)
                    .apply {
                        with(ensureBinding() as ViewDialogBinding) {
                            btnLeft.makeGone()
                            divider.makeGone()
                            tvContent.text = getString(R.string.common_tip_require_login)
                            btnRight.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {

                                    val curTime = System.currentTimeMillis()

                                    if (curTime - lastClickTime > 500) {
                                        lastClickTime = curTime
                                        clearLoginState()
                                        (getViewModel() as AppBaseViewModel).tokenExpiredEvent.value = false
                                        // The dialog is dismissed before navigating, while the
                                        // activity still exists.
                                        dismiss()

                                        gotoLoginPage()
                                    }
                                }

                            })
                        }
                    }
                    .showCenterWindow()
                    .apply {
                        // Stored so later calls only re-show it, and made non-cancelable so the
                        // user has to go through the login button.
                        tokenInvalidDialog = this
                        setCancelable(false)
                        show()
                    }

        }
    }
}
