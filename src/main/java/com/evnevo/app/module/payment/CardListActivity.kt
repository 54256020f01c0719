/*
 * Shows the member's saved payment cards in a list, with an add-card row as the list footer and
 * per-card delete and set-default buttons. The card list comes from the view model's cardList
 * LiveData. Successful set-default (queryResult), delete verification (verifyResult) and
 * RefreshCardListEvent all call reloadCards, which asks the view model for the list again. Adding
 * a card first goes through SetupPasswordActivity when no transaction password is known, and
 * resumes in onActivityResult. The observers in onPostCreate use listAdapter, so initViews must
 * have assigned it first.
 */
package com.evnevo.app.module.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.AppState
import com.evnevo.app.databinding.CardListActivityBinding
import com.evnevo.app.databinding.DialogWhiteBinding
import com.evnevo.app.model.CardModel
import com.evnevo.app.module.payment.adapter.CardAdapter
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.RxTimer
import com.evnevo.app.utils.SnackbarHelper
import app.event.RefreshCardListEvent
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.runDebounced
import app.ext.view.setLastClickTime
import app.ext.view.setTextColorRes
import app.ext.view.show
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe

class CardListActivity : AppBaseActivity<CardListActivityBinding>() {
    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_list
    }

    /**
     * Created lazily and scoped to this activity; getViewModel exposes it as the LoadingViewModel.
     */
    private val viewModel: CardListViewModel by viewModels()

    /**
     * Assigned in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: CardAdapter

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)
        binding.imgLeft.setOnClickListener(ThrottledClickListener {
            finish()
        })
        // Uses the default no-op action, so a tap only passes through the throttle check.
        binding.tvRight.setOnClickListener(ThrottledClickListener())
        binding.recyclerView.layoutManager = LinearLayoutManager(context).also { it.orientation = LinearLayoutManager.VERTICAL }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            ).apply {
                // The !! throws if the divider drawable cannot be resolved.
                val drawable =
                    ContextCompat.getDrawable(context, R.drawable.divider_transparent_6)!!
                setDrawable(drawable)
            })

        // Inflated without a parent and added as the adapter footer, so it stays below the last
        // card, even when there are no cards.
        val addCardView = View.inflate(context, R.layout.view_add_card, null)
        addCardView.setOnClickListener(ThrottledClickListener {
            // Comparing with true makes a null (unknown) value take the password-setup path.
            if (AppState.hasTransactionPassword.value == true) {
                startActivity(Intent(context, BindCardActivity::class.java))
            } else {

                // Members without a transaction password set one up first. Binding a card continues
                // from onActivityResult only when that screen returns RESULT_OK.
                startActivityForResult(
                    Intent(context, SetupPasswordActivity::class.java),
                    REQUEST_CODE_SETUP_PASSWORD
                )
            }
        })
        listAdapter = CardAdapter().apply {
            addFooterView(addCardView)
        }
        binding.recyclerView.adapter = listAdapter

        // The child-click listener below fires only for view ids registered here.
        listAdapter.addChildClickViewIds(R.id.btnDelete)
        listAdapter.addChildClickViewIds(R.id.tvSetDefault)

        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.getItem(position)
            runDebounced { }
        }

        listAdapter.setOnItemChildClickListener { _, view, position ->
            val item = listAdapter.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.btnDelete -> {
                    runDebounced {
                        showDeleteDialog(model = item)
                    }
                }

                R.id.tvSetDefault -> {
                    runDebounced {
                        // The outcome arrives through viewModel.queryResult, which is observed in
                        // onPostCreate.
                        viewModel.queryCardKey(item.keyValue)
                    }
                }
            }
        }

        // Pull-to-refresh and load-more are both off, so the list changes only through
        // reloadCards.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        binding.toolbarInclude.tvEmpty.text = getText(R.string.coupon_get_note_empty)
    }

    override fun onPostCreate() {
        super.onPostCreate()
        observeActivity(this, viewModel.cardList) { list ->
            listAdapter.setList(list)
            listAdapter.notifyDataSetChanged()
            // The footer is not part of data, so the empty-state view appears whenever there are
            // no cards.
            if (listAdapter.data.isEmpty()) {
                binding.toolbarInclude.root.show()
            } else {
                binding.toolbarInclude.root.makeGone()
            }
        }
        observeActivity(this, viewModel.queryResult) { success ->
            if (success == true) {
                val message = getString(R.string.payment_card_manager_set_default_succeed)
                SnackbarHelper.showMessage(message)
                reloadCards()
            }
        }
        // verifyResult is produced by verifyCardKey, which the delete dialog's OK button calls.
        observeActivity(this, viewModel.verifyResult) { success ->
            if (success == true) {
                reloadCards()
            }
        }
    }

    private fun finishRefreshing() {
        binding.refreshLayout.finishRefresh(200)
        binding.refreshLayout.finishLoadMore(200)
    }

    @Subscribe
    fun onEvent(event: RefreshCardListEvent) {
        reloadCards()
        // The bind-succeeded message is shown from the RxTimer onTick callback, not straight after
        // the reload starts.
        RxTimer.startTimer(1000L, object : RxTimer.TimerListener {
            override fun onTick(number: Long, countTimer: Disposable?) {
                val message = getString(R.string.payment_card_manager_bind_card_succeed)
                SnackbarHelper.showMessage(message)
            }
        })
    }

    private fun clearAndNotify() {
        listAdapter.data.clear()
        listAdapter.notifyDataSetChanged()
    }

    private fun reloadCards() {
        viewModel.loadCardList()
    }

    /**
     * Cancel does nothing; OK sends the card's keyValue to verifyCardKey, and autoClose dismisses
     * the dialog.
     */
    private fun showDeleteDialog(model: CardModel) {
        val builder = DialogHelper.DialogBuilder(context)

        val dialog = builder
            .showWhiteDialog(
                content = getString(R.string.payment_card_manager_dialog_delete_title),
                onCancel = { },
                onOk = {
                    viewModel.verifyCardKey(model.keyValue)
                },
                autoClose = true
            ).ensureBinding() as DialogWhiteBinding
        // The left button and the divider are shown here, with black text for cancel and red text
        // for the OK button.
        dialog.btnLeft.show()
        dialog.divider.show()
        dialog.btnLeft.setTextColorRes(R.color.black)
        dialog.btnRight.setTextColorRes(R.color.dialog_btn_red)
    }

    companion object {
        /**
         * Matched in onActivityResult to continue on to BindCardActivity.
         */
        const val REQUEST_CODE_SETUP_PASSWORD = 120
    }

    // Ignores clicks that come within 500 ms of the previous accepted click.
    private class ThrottledClickListener(
        private val onClick: () -> Unit = {}
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentClickTime = System.currentTimeMillis()
            // A click counts only if more than 500 ms have passed since the stored time. For
            // example, with a last accepted click at 1000 ms, a click at 1500 ms is ignored (500
            // is not greater than 500). A click at 1501 ms runs and stores 1501.
            if (currentClickTime - getLastClickTime() > 500) {
                setLastClickTime(currentClickTime)
                onClick.invoke()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the password setup opens BindCardActivity; any other result leaves
        // the user on the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SETUP_PASSWORD) {
               startActivity(Intent(context, BindCardActivity::class.java))
            }
        }
    }
}
