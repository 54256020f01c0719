/*
 * Runs the account page: it binds AccountViewModel to the layout, opens member screens from its
 * buttons, and manages two switches. One switch follows system notifications and the other is the
 * biometric quick login, stored under "is_opened_face_id_login". Observers in setupListeners
 * update titles and button visibility, and a true refreshEvent reruns onSetupComplete, which
 * attaches every click handler. Turning quick login on first goes through a transaction-password
 * activity. Its result in onActivityResult, or a SetupTransactionPasswordSucceedEvent, then starts
 * the biometric check, whose callback writes the preference. The notification switch stores the
 * requested state in faceIdState and shows a dialog that can open system settings; onResume then
 * matches the switch to the real setting and, while it is on, sends the stored push token.
 */
package com.evnevo.app.module.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.evnevo.android.booster.commons.base.CommonApplication
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.McApplication
import com.evnevo.app.R
import com.evnevo.app.base.AppState
import com.evnevo.app.base.ApiClient
import com.evnevo.app.databinding.AccountFragmentBinding
import com.evnevo.app.databinding.TitleDialogBinding as ViewDialogWithTitleBinding
import com.evnevo.app.model.EditDeviceInfoModel
import com.evnevo.app.model.MemberInfoModel
import com.evnevo.app.module.account.profile.MyProfileActivity
import com.evnevo.app.module.coupon.MineCouponListPagerActivity
import com.evnevo.app.module.payment.CardListActivity
import com.evnevo.app.module.payment.InputPasswordActivity
import com.evnevo.app.module.payment.SendVerifyCodeActivity
import com.evnevo.app.module.payment.SetupPasswordActivity
import com.evnevo.app.module.push.PushListActivity
import com.evnevo.app.module.record.RecordActivity
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.Logger
import com.evnevo.app.utils.MemberPrefs
import com.evnevo.app.utils.RxTimer
import com.evnevo.app.utils.SnackbarHelper
import com.evnevo.app.utils.BiometricHelper
import com.evnevo.app.utils.SystemUtils
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.base.BaseLoadingObserver
import app.ext.view.subscribeIoMain
import app.ext.view.lastClickTime
import app.ext.view.observeFragment
import app.ext.view.show
import app.ext.view.makeGone
import app.event.SettingBottomEvent
import app.event.ResetTransactionPasswordSucceedEvent
import app.event.SetupTransactionPasswordSucceedEvent
import app.locale.DeviceUtil
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import splitties.toast.longToast

class AccountFragment : BaseFragment<AccountFragmentBinding>() {
    /**
     * viewModels() scopes this to the fragment. It is the same object the layout receives through
     * accountModel.
     */
    private val viewModel: AccountViewModel by viewModels()
    /**
     * -1 until the notification switch is tapped; showNotificationPermissionDialog then sets
     * STATE_ON or STATE_OFF, and onResume compares it with the system setting and resets it.
     */
    var faceIdState = -1
    /**
     * Assigned in initAuthenticationCallback, called from onSetupComplete. startBiometricAuth
     * reads it, so a biometric check started before onSetupComplete would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var authenticationCallback: BiometricPrompt.AuthenticationCallback

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun onArgumentsReady(argument: Bundle?) {}

    override fun setupListeners() {
        //登出結果
        observeFragment(viewModel.logoutResult) {
            // A true result from viewModel.logout() clears the session and goes to login. False
            // keeps the user here and shows a retry message whose callback does nothing.
            if (it) {
                clearSession()
                openLoginScreen()
            } else {
                showMessageDialog("登出失敗請重試") {}
            }
        }
        // Only true reruns onSetupComplete, which re-reads notification state, preferences and
        // titles and reattaches every click listener. False is ignored.
        observeFragment(AppState.refreshEvent) {
            if (it) {
                onSetupComplete()
            }
        }
        // Keeps the button title in step after a password is set or reset. onSetupComplete sets
        // the same title once from the current value, so the page is right before the first
        // emission.
        observeFragment(AppState.hasTransactionPassword) {
            if (it) {
                binding.btnResetTransactionPassword.title = getString(R.string.account_reset_password)
            } else {
                binding.btnResetTransactionPassword.title = getString(R.string.account_set_password)
            }
        }
        // Copies the application-wide member info into this fragment's ViewModel, which the layout
        // reads. onResume overwrites it again from MemberPrefs.
        observeFragment(McApplication.avm.memberInfo) { model: MemberInfoModel? ->
            viewModel.memberInfo.setValue(model)
        }
        // Both benefit buttons follow their AppState flags on every emission, so AppState decides
        // their visibility, not onSetupComplete.
        observeFragment(AppState.showCardBenefit) {
            if (it) {
                binding.btnCardBenefit.show()
            } else {
                binding.btnCardBenefit.makeGone()
            }
        }
        observeFragment(AppState.showMemberBenefit) {
            if (it) {
                binding.btnMemberBenefit.show()
            } else {
                binding.btnMemberBenefit.makeGone()
            }
        }
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun getLoadMode(): Int {
        return super.getLoadMode()
    }

    override fun onRestoreState(savedInstanceState: Bundle) {}

    /**
     * 設置頁面內容(完成後)
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onSetupComplete() {
        // Binding the ViewModel here and again in onResume lets the layout's binding expressions
        // read memberInfo.
        binding.accountModel = viewModel
        // Must run before any path into startBiometricAuth, because the callback is a lateinit
        // field.
        initAuthenticationCallback()
        // The notification switch starts from the system's actual notification setting, not from a
        // stored preference.
        binding.menuItem1.binding.onOffView.setDefOff(
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        )
        // A tap goes to the companion's onFaceIdSwitchClick, which flips the switch and opens the
        // permission dialog with the new state.
        binding.menuItem1.binding.onOffView.setOnClickListener { v: View? ->
            onFaceIdSwitchClick(
                this, v
            )
        }
        Logger.debug("GGG", "IS OPEN FACE ID:" + MemberPrefs.getBoolean("is_opened_face_id_login"))
        if (AppState.hasTransactionPassword.value == true) {
            binding.btnResetTransactionPassword.title = getString(R.string.account_reset_password)
        } else {
            binding.btnResetTransactionPassword.title = getString(R.string.account_set_password)
        }
        //使用生物識別登錄開關
        binding.btnOpenQuickLogin.binding.onOffView.setDefOff(
            MemberPrefs.getBoolean(
                "is_opened_face_id_login"
            )
        )
        // onLoginFaceIdClick flips the switch first and then uses its new state to decide whether
        // to ask for the transaction password. The preference becomes true only after biometric
        // success.
        binding.btnOpenQuickLogin.binding.onOffView.setOnClickListener { v: View? ->
            onLoginFaceIdClick(
                this, v
            )
        }
        //邀請朋友
        val finalBtnShare: View = binding.btnShare
        // Every click handler below uses the same guard. A tap counts only when more than 500 ms
        // have passed since lastClickTime, and the stored value is then updated. Example: with
        // lastClickTime at 10,000, a tap at 10,400 is dropped (400 ≤ 500), while a tap at 10,600
        // runs and stores 10,600.
        finalBtnShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    // The shared link is built from two string resources plus fixed query
                    // parameters. It is then inserted into the account_share_app text with
                    // String.format.
                    val link =
                        "https://" + getString(R.string.deep_link_host) + getString(R.string.deepLink_pathPrefix_web) + "openexternalbrowser=1&actionType=0"
                    val message = String.format(getString(R.string.account_share_app), link)
                    SystemUtils.shareText(requireContext(), "", message, 0)
                }
            }
        })
        //輸入邀請碼
        binding.btnInviteCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, InputInviteCodeActivity::class.java
                        )
                    )
                }
            }
        })
        //聯絡我們
        binding.btnContactUs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, ContactUsActivity::class.java
                        )
                    )
                }
            }
        })
        //隱私及條款
        binding.btnPrivacy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, PrivacyActivity::class.java
                        )
                    )
                }
            }
        })
        //M卡優惠
        binding.btnCardBenefit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, CardBenefitsActivity::class.java
                        )
                    )
                }
            }
        })
        //會員優惠
        binding.btnMemberBenefit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, MemberBenefitsActivity::class.java
                        )
                    )
                }
            }
        })
        //我的消費
        binding.btnTransactionTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    val bundle = Bundle()
                    // RecordActivity receives record_type 0 from this button and 1 from the points
                    // button, so both lists open the same activity.
                    bundle.putInt("record_type", 0)
                    val intent = Intent(context, RecordActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        })
        //個人資料
        binding.editProfileLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, MyProfileActivity::class.java
                        )
                    )
                }
            }
        })
        // Opens the same profile screen as editProfileLayout and shares the same tap guard.
        binding.btnEditProfile.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, MyProfileActivity::class.java
                        )
                    )
                }
            }
        })
        //分數
        binding.infoHeadLayout.btnPoint.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    val bundle = Bundle()
                    bundle.putInt("record_type", 1)
                    val intent = Intent(context, RecordActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        })
        //優惠券
        binding.infoHeadLayout.btnCoupon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, MineCouponListPagerActivity::class.java
                        )
                    )
                }
            }
        })
        //電子卡
        binding.btnMemberCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    // When AppState.isForeground is true, the card requires the transaction
                    // password. InputPasswordActivity returns through onActivityResult with
                    // REQUEST_MEMBER_CARD, and only RESULT_OK opens MemberCardActivity. Otherwise
                    // the card opens at once.
                    if (AppState.isForeground) {
                        val intent = Intent(context, InputPasswordActivity::class.java)
                        startActivityForResult(intent, REQUEST_MEMBER_CARD)
                    } else {
                        startActivity(
                            Intent(
                                context, MemberCardActivity::class.java
                            )
                        )
                    }
                }
            }
        })
        //推送
        binding.btnMessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, PushListActivity::class.java
                        )
                    )
                }
            }
        })
        //登出
        binding.btnLogout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    // Only starts the request. Navigation or the failure dialog happens in the
                    // logoutResult observer.
                    viewModel.logout()
                }
            }
        })
        //推送背景
        binding.btnPush.setOnClickListener(object : View.OnClickListener {
            // Opens the same push list as btnMessage.
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, PushListActivity::class.java
                        )
                    )
                }
            }
        })
        //卡片背景
        binding.btnCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, CardListActivity::class.java
                        )
                    )
                }
            }
        })
        //更改交易密碼
        binding.btnResetTransactionPassword.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    // Reads AppState at tap time. With a password the user goes to
                    // SendVerifyCodeActivity, and without one to SetupPasswordActivity. Neither
                    // activity is started for result, so no quick-login step follows.
                    if (AppState.hasTransactionPassword.value == true) {
                        val intent =
                            Intent(context, SendVerifyCodeActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(context, SetupPasswordActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
        //註銷賬戶
        binding.btnDeleteAccount.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastClickTime > 500) {
                    lastClickTime = nowTime
                    startActivity(
                        Intent(
                            context, DeleteAccountActivity::class.java
                        )
                    )
                }
            }
        })
        // Fills the version label with the app's version name through a format string resource.
        binding.versionText.text = String.format(
            getString(R.string.account_app_version), AppUtils.getVersionName(
                requireContext()
            )
        )
    }

    override fun initViewModel() {}

    /**
     * 生物識別結果回調
     */
    private fun initAuthenticationCallback() {
        authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                // Flips the switch back off, because onLoginFaceIdClick turned it on before the
                // prompt. This also covers the user cancelling, which BiometricPrompt reports as
                // an error.
                binding.btnOpenQuickLogin.binding.onOffView.toggle()
                MemberPrefs.putBoolean2("is_opened_face_id_login", false)
            }

            // A non-matching attempt keeps the prompt open; the outcome arrives through error or
            // success.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // The only place that stores true, so the preference is set only after a completed
                // biometric check.
                MemberPrefs.putBoolean2("is_opened_face_id_login", true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists, and again when a view is recreated. The
        // handlers use binding, so the fragment is unregistered when its view is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice. This check therefore registers
        // only when a view is recreated while the fragment itself still exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        // Unregistering before super stops events from reaching handlers that use binding after
        // the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK for REQUEST_INPUT_PASSWORD starts the biometric check, and for
        // REQUEST_MEMBER_CARD it opens the card. A successful REQUEST_SETUP_PASSWORD does nothing
        // here; that path continues through onSetupFromAccount.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_INPUT_PASSWORD) { //輸入密碼
                startBiometricAuth()
            } else if (requestCode == REQUEST_MEMBER_CARD) {
                startActivity(
                    Intent(
                        context, MemberCardActivity::class.java
                    )
                )
            }
        } else if (requestCode == REQUEST_INPUT_PASSWORD || requestCode == REQUEST_SETUP_PASSWORD) { //輸入密碼
            // Any other result for the two quick-login requests, such as the user backing out,
            // undoes the flip made in onLoginFaceIdClick and stores false.
            binding.btnOpenQuickLogin.binding.onOffView.toggle()
            MemberPrefs.putBoolean2("is_opened_face_id_login", false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SettingBottomEvent) {
        // Shows the edit-success layout, and showBanner hides it again after 3000 ms.
        binding.editSuccessLayout.visibility = View.VISIBLE
        showBanner()
    }

    /**
     * With no thread mode this runs on whichever thread posted the event, unlike the other two
     * handlers. It only reacts when the setup was started from this page, tagged "isFromAccount".
     */
    @Subscribe
    fun onSetupFromAccount(event: SetupTransactionPasswordSucceedEvent) {
        // Both handlers in this class receive every SetupTransactionPasswordSucceedEvent. This one
        // adds the biometric step only when the tip matches, while the other always shows the
        // snackbar. onLoginFaceIdClick passes an extra with the same name.
        if (event.tip == "isFromAccount") { //重置密码来自此页面
            startBiometricAuth()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetupTransactionPasswordSucceedEvent) {
        // The snackbar is shown from RxTimer's onTick, which is started with 1000L. getString
        // inside onTick needs the fragment to still be attached when the tick arrives.
        RxTimer.startTimer(1000L, object : RxTimer.TimerListener {
            override fun onTick(number: Long, disposable: Disposable?) {
                SnackbarHelper.showMessage(
                    getString(R.string.payment_reset_password_succeed)
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()

        val memberInfoLiveData: MutableLiveData<MemberInfoModel> =
            viewModel.memberInfo
        // Reloads member info from MemberPrefs on every resume, so values saved elsewhere appear
        // when the user returns.
        memberInfoLiveData.setValue(MemberPrefs.memberInfo)
        binding.accountModel = viewModel
        // Example: the user turned the switch on, so faceIdState is STATE_ON, then left
        // notifications disabled in settings. isEnable is false, so the switch flips back off. If
        // they did enable notifications, nothing changes.
        val isEnable = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (faceIdState == STATE_ON && !isEnable) {
            binding.menuItem1.binding.onOffView.toggle()
        } else if (faceIdState == STATE_OFF && isEnable) {
            binding.menuItem1.binding.onOffView.toggle()
        }
        // Reset here so a later resume without a new tap leaves the switch alone.
        faceIdState = -1

        //通知開關開啟時上傳推送令牌
        if (binding.menuItem1.binding.onOffView.isChecked()) {
            // Nothing is sent when push_token is missing or empty. The response is only logged by
            // RegistrationCallback, and nothing here retries a failure.
            if (!TextUtils.isEmpty(MemberPrefs.getString2("push_token"))) {
                ApiClient.apiService
                    .editDeviceInfo(
                        EditDeviceInfoModel(
                            DeviceUtil.getDeviceId(CommonApplication.application),
                            MemberPrefs.getString2("push_token"),
                            1,
                            0
                        )
                    )
                    .subscribeIoMain(RegistrationCallback())
            }
        }
    }

    fun openNotificationSettings() {
        val intent = Intent()
        try {
            // One Intent is filled according to the platform level and reused by the fallback, so
            // any extras added here are still on it if the fallback runs.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // On 8.0 and later, the Settings package and channel extras are set. On 5.0 to 7.1,
            // the keys app_package and app_uid are set instead. Below 5.0 the intent carries no
            // extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //android 8.0以上
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, requireActivity().applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ) { //android 5.0-7.1
                intent.putExtra("app_package", requireActivity().packageName)
                intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace() //其它,跳轉到應用信息界面
            // If the first screen cannot be started, the app's details page in system settings
            // opens through a package URI.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.putExtra("package", requireActivity().packageName)
            intent.data = Uri.fromParts("package", requireActivity().packageName, null)
            startActivity(intent)
        }
    }

    /**
     * 發起接口調用
     */
    private fun startBiometricAuth() {
        // BIOMETRIC_WEAK accepts any biometric class the device offers, and the result selects one
        // of the branches below.
        val result = BiometricManager.from(requireContext()).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        )
        when (result) {
            // The cast needs the fragment to be attached to a FragmentActivity, otherwise it
            // throws.
            BiometricManager.BIOMETRIC_SUCCESS -> BiometricHelper.authenticateLogin(
                context as FragmentActivity,
                authenticationCallback
            )

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Each failure branch schedules the undo of the switch flip made before the
                // password step, stores false when that runs, and tells the user the reason right
                // away.
                scheduleResetFaceIdSwitch()
                longToast("沒有生物識別數據,請先到系統設置中錄入")
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                scheduleResetFaceIdSwitch()
                longToast("該設備上沒有搭載可用的生物特徵功能")
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                scheduleResetFaceIdSwitch()
                longToast("生物識別當前不可用")
            }
        }
    }

    /**
     * 延期重置開關狀態
     */
    private fun scheduleResetFaceIdSwitch() {
        val switch = binding.btnOpenQuickLogin
        // Posted with a 200 ms delay on the switch's own view, so the reset runs on the main
        // thread after the toast has been shown.
        switch.postDelayed({ resetFaceIdSwitch() }, 200)
    }

    /**
     * 重置生物識別登入開關狀態
     */
    private fun resetFaceIdSwitch() {
        // Relies on the switch still being on from onLoginFaceIdClick, because toggle flips the
        // current state instead of setting it off.
        binding.btnOpenQuickLogin.binding.onOffView.toggle()
        MemberPrefs.putBoolean2("is_opened_face_id_login", false)
    }

    private fun showBanner() {
        // Handler() with no Looper uses the calling thread's looper. showBanner is called from the
        // MAIN-mode EventBus handler, so hideBanner runs on the main thread 3000 ms later.
        Handler().postDelayed({ this.hideBanner() }, 3000)
    }

    private fun hideBanner() {
        if (binding.editSuccessLayout.visibility == View.VISIBLE) {
            binding.editSuccessLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Values for faceIdState. They differ from -1, which means no tap is pending.
         */
        const val STATE_ON = 1
        const val STATE_OFF = 2
        /**
         * onActivityResult tells these request codes apart, and the two password codes share the
         * undo branch on a result other than OK.
         */
        const val REQUEST_INPUT_PASSWORD = 100
        const val REQUEST_SETUP_PASSWORD = 110
        const val REQUEST_MEMBER_CARD = 120

        /**
         * These functions receive the fragment as instance because the companion has no receiver
         * of its own. As companion members they can still call the private
         * showNotificationPermissionDialog.
         */
        private fun onFaceIdSwitchClick(instance: AccountFragment, view: View?) {
            // The switch flips before the dialog opens, so the dialog gets the state the user
            // asked for.
            instance.binding.menuItem1.binding.onOffView.toggle()
            instance.showNotificationPermissionDialog(instance.binding.menuItem1.binding.onOffView.isChecked())
        }

        private fun onLoginFaceIdClick(instance: AccountFragment, view: View?) {
            instance.binding.btnOpenQuickLogin.binding.onOffView.toggle()
            if (instance.binding.btnOpenQuickLogin.binding.onOffView.isChecked()) {
                // 判斷交易密碼是否存在
                if (AppState.hasTransactionPassword.value == true) {
                    val intent = Intent(instance.context, InputPasswordActivity::class.java)
                    instance.startActivityForResult(intent, REQUEST_INPUT_PASSWORD)
                } else {
                    val intent = Intent(instance.context, SetupPasswordActivity::class.java)
                    intent.putExtra("isFromAccount", true)
                    instance.startActivityForResult(intent, REQUEST_SETUP_PASSWORD)
                }
            } else {
                // Turning the switch off needs no password and only clears the preference.
                MemberPrefs.putBoolean2("is_opened_face_id_login", false)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun showNotificationPermissionDialog(isEnable: Boolean) {
        // Stores the requested state for onResume first, even when the dialog is already on
        // screen.
        faceIdState = if (!isEnable) STATE_OFF else STATE_ON
        // The dialog is built once, and later calls show it again only when it is not already
        // showing. Its first callback flips the switch back, and the second opens notification
        // settings.
        if (!::notificationDialog.isInitialized) {
            notificationDialog = DialogHelper.DialogBuilder(requireContext()).showTitledContentDialog(
                getString(R.string.notification_permission_title),
                getString(R.string.notification_permission_content),
                { binding.menuItem1.binding.onOffView.toggle() },
                { openNotificationSettings() }
            )

            // 替換對話框按鈕文字
            val dialogBinding =
                notificationDialog.ensureBinding() as ViewDialogWithTitleBinding

            dialogBinding.btnLeft.text =
                getString(R.string.notification_permission_btn_cancel)
            dialogBinding.btnRight.text =
                getString(R.string.notification_permission_btn_ok)
        } else if (!notificationDialog.dialog.isShowing) {
            notificationDialog.dialog.show()
        }
    }

    /**
     * Assigned on first use in showNotificationPermissionDialog, which checks isInitialized before
     * reading it.
     */
    lateinit var notificationDialog: DialogHelper.DialogBuilder

    /**
     * A nested class rather than an inner one, so it holds no reference to the fragment and may
     * complete after the fragment is gone. It only logs the outcome under the Application tag.
     */
    class RegistrationCallback : BaseLoadingObserver<Boolean?>() {
        override fun onFailure(code: Int, message: String?) {
            com.orhanobut.logger.Logger.t("Application").d("sendRegistrationToServer failed " + code + " , " + message)
        }

        override fun onSuccess(data: Boolean?) {
            com.orhanobut.logger.Logger.t("Application").d("sendRegistrationToServer success--" + data)
        }
    }
}
