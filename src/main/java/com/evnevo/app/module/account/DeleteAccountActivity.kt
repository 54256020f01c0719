/*
 * Runs the account deletion screen, where the user must tick an agreement box before the OK button
 * works. OK opens a confirm dialog, and confirming sends the current member's name, mobile, email
 * and a fixed reason to AccountViewModel.submitAccountDeletion. On success a one-button dialog
 * sets viewModel.deletionStatus, which the observer registered in onPostCreate turns into sign-out
 * and navigation to the login page. On failure the error is shown with createConfirmDialog. The
 * Cancel, Back and OK buttons all run through the same 500 ms repeat-tap guard.
 */
package com.evnevo.app.module.account

import android.graphics.Typeface
import android.widget.CompoundButton
import androidx.activity.viewModels
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.setLastClickTime
import app.ext.view.setTextColorRes
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.McApplication
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityDeleteAccountBinding
import com.evnevo.app.databinding.ViewDialogWithTitleWhiteBinding
import com.evnevo.app.model.MemberInfoModel
import com.evnevo.app.utils.DialogHelper

class DeleteAccountActivity : AppBaseActivity<ActivityDeleteAccountBinding>() {
    private val viewModel: AccountViewModel by viewModels()

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delete_account
    }

    override fun createAppBarData(): AppBarData? {
        return AppBarData(R.drawable.ic_back_white)
    }

    override fun onPreSetup() {
        super.onPreSetup()
    }

    override fun initViews() {

        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        // The three click handlers share one last-click timestamp, so a tap on any of them also
        // blocks the others for 500 ms. For example, tapping Cancel at t and OK at t + 300 ms
        // ignores the OK tap.
        binding.btnCancel.setOnClickListener {
            // Ignore repeated taps within 500 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        binding.btnBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        binding.btnOK.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                showConfirmDialog()
            }
        }
        // btnOK follows the checkbox state, so deletion can only be started while the agreement
        // box is checked.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            setOkEnabled(buttonView, isChecked)
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // deletionStatus is written by the success dialog in showSucceedDialog. Registering here
        // means the observer is active before any deletion request can finish.
        observeActivity(viewModel.deletionStatus) { success ->
            onDeleteStateChanged(success)
        }
    }

    private fun setOkEnabled(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.btnOK.isEnabled = isChecked
    }

    /**
     * Both outcomes clear the login state and then open the login page, so any value posted to
     * deletionStatus ends this session.
     */
    private fun onDeleteStateChanged(success: Boolean) {
        if (success) {
            clearLoginState()
            gotoLoginPage()
        } else {
            clearLoginState()
            gotoLoginPage()
        }
    }

    private fun showConfirmDialog() {
        val title = getString(R.string.account_delete_account_confirm_title)
        val content = getString(R.string.account_delete_account_confirm_content)
        val binding = DialogHelper.DialogBuilder(context).showWhiteTitledDialog(title, content, {

        }, {
            // If memberInfo holds no MemberInfoModel, the let block is skipped and no request is
            // sent.
            val member = McApplication.avm.memberInfo.value as MemberInfoModel?
            member?.let {
                // The names are joined with no separator, so lastName "Li" and firstName "Wei"
                // give "LiWei". A missing mobile or email is sent as an empty string.
                val fullName = it.lastName + it.firstName
                val mobile = it.mobile ?: ""
                val email = it.email ?: ""
                val reason = getString(R.string.account_delete_account_n)
                // The first callback receives the failure value and shows it in a dialog whose
                // action does nothing. The second callback opens the success dialog.
                viewModel.submitAccountDeletion(fullName, mobile, email, reason, {
                    createConfirmDialog(it) { }
                }, {
                    showSucceedDialog()
                })
            }
        }).ensureBinding()
        // The builder returns a general binding. It is cast here so this dialog's own buttons can
        // be recolored after the dialog is shown.
        val dialogBinding = binding as ViewDialogWithTitleWhiteBinding
        dialogBinding.btnLeft.setTextColorRes(R.color.gray_989898)
        dialogBinding.btnRight.setTextColorRes(R.color.btn_yellow_end)
    }

    private fun showSucceedDialog() {
        val content = getString(R.string.account_delete_account_succeed)
        // The title is empty. The left button and divider are hidden, leaving one button, which
        // sets the deletion status that onPostCreate observes (sign out, then the login page).
        val binding = DialogHelper.DialogBuilder(context).showWhiteTitledDialog("", content, {

        }, {
            viewModel.deletionStatus.value = true
        }).ensureBinding()
        val dialogBinding = binding as ViewDialogWithTitleWhiteBinding
        dialogBinding.btnLeft.makeGone()
        dialogBinding.divider.makeGone()
        // Bold type on the remaining button makes it read as the single action left once the left
        // button is hidden.
        dialogBinding.positiveButton.typeface = Typeface.DEFAULT_BOLD
        dialogBinding.btnLeft.setTextColorRes(R.color.btn_yellow_end)
        dialogBinding.btnRight.setTextColorRes(R.color.btn_yellow_end)
    }
}
