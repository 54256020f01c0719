/*
 * Shows the user's saved cards as a half-screen bottom sheet and lets them pick a card, set a
 * default card or delete a card. The starting selection comes from the "card" extra. Row taps
 * change that selection, and the close button returns it to the caller under "data". The view
 * model publishes three results, observed from onPostCreate: the card list, the set-default
 * outcome and the delete outcome. A successful set-default or delete reloads the list, and each
 * reload marks the selected card again by keyValue.
 */
package com.evnevo.app.module.payment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ChooseCardListBinding
import com.evnevo.app.databinding.DialogWhiteBinding
import com.evnevo.app.model.CardModel
import com.evnevo.app.module.payment.adapter.CardChooseAdapter
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.SnackbarHelper
import app.event.RefreshCardListEvent
import app.ext.view.getLastClickTime
import app.ext.view.getScreenHeight
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.runDebounced
import app.ext.view.setLastClickTime
import app.ext.view.setTextColorRes
import app.ext.view.show
import org.greenrobot.eventbus.Subscribe

/**
 * ChooseCardListActivity — displays the user's saved payment cards for selection,
 * with options to add a new card, set a card as default, or delete existing cards.
 */
class ChooseCardListActivity : AppBaseActivity<ChooseCardListBinding>(){

    private val viewModelDelegate by viewModels<CardListViewModel>()
    private lateinit var listAdapter: CardChooseAdapter
    /**
     * Starts as the "card" extra and is replaced on each row tap. It is matched by keyValue
     * whenever a list loads and is returned under "data" when the sheet is closed.
     */
    private var selectedCard: CardModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_card_list
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    /**
     * Both back paths are empty, so the sheet closes through imgLeft, imgClose or a
     * RefreshCardListEvent.
     */
    override fun onBackClicked() {}

    override fun onBackPressed() {}

    override fun onPreSetup() {
        super.onPreSetup()
        selectedCard = intent.getParcelableExtra("card")
    }

    override fun getViewModel(): LoadingViewModel? {
        return obtainViewModel()
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)
        setupClickListeners()
        binding.cardRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.cardRecyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be loaded.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_transparent_6)!!)
            }
        )
        val addCardFooter = View.inflate(context, R.layout.view_add_card, null).apply {
            setOnClickListener {
                val now = System.currentTimeMillis()
                // Clicks within 500 ms of the stored last-click time are dropped. For example, a
                // tap at 1300 ms after one at 1000 ms gives 300, which is at most 500, so it is
                // ignored.
                if (now - getLastClickTime() <= 500L) return@setOnClickListener
                setLastClickTime(now)
                startActivity(Intent(this@ChooseCardListActivity.context, BindCardActivity::class.java))
            }
        }
        listAdapter = CardChooseAdapter()

        // The add-card view is a footer, so it stays after the card rows when setList replaces
        // them.
        listAdapter.addFooterView(addCardFooter)
        binding.cardRecyclerView.adapter = listAdapter

        // Both ids must be registered, or taps on the delete and set-default buttons would never
        // reach the child click listener.
        listAdapter.addChildClickViewIds(R.id.btnDelete)
        listAdapter.addChildClickViewIds(R.id.tvSetDefault)
        listAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.emptyState.tvEmpty.text = getText(R.string.coupon_get_note_empty)
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Each observer forwards one view-model result to its handler.
        observeActivity(this, obtainViewModel().cardList) { onCardListLoaded(it) }
        observeActivity(this, obtainViewModel().queryResult) { onSetDefaultResult(it) }
        observeActivity(this, obtainViewModel().verifyResult) { onCardChanged(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // Integer division runs first, so 1925 px gives 192 * 5 = 960, which is about half the
        // screen.
        params.height = getScreenHeight() / 10 * 5
        window.attributes = params
        // A transparent window background lets the area above the sheet show through.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @Subscribe
    fun onEvent(event: RefreshCardListEvent) {
        // Any RefreshCardListEvent closes the sheet without setting a result.
        finish()
    }

    private fun obtainViewModel(): CardListViewModel {
        return viewModelDelegate
    }

    private fun refreshAdapter() {
        listAdapter.data.clear()
        listAdapter.notifyDataSetChanged()
    }

    private fun finishRefreshAndLoad() {
        // Both indicators are told to finish after a 200 ms delay.
        binding.refreshLayout.finishRefresh(200)
        binding.refreshLayout.finishLoadMore(200)
    }

    private fun setupClickListeners() {
        binding.imgLeft.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime() <= 500L) return@setOnClickListener
            setLastClickTime(now)
            finish()
        }
        binding.tvRight.setOnClickListener(DebouncedClickListener())
        binding.imgClose.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime() <= 500L) return@setOnClickListener
            setLastClickTime(now)
            // The launching intent is reused as the result, so its original extras travel back
            // alongside "data". If nothing was chosen, "data" holds null.
            val result = intent
            result.putExtra("data", selectedCard)
            setResult(RESULT_OK, result)
            finish()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // selectCard updates the adapter's highlight, and selectedCard is the value imgClose later
        // returns.
        val card = listAdapter.getItem(position) as CardModel?
        runDebounced {
            listAdapter.selectCard(position)
            selectedCard = card
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val card = listAdapter.getItem(position) as CardModel?
        when (view.id) {
            // The !! throws if no card exists at the position. The outcome arrives through
            // queryResult.
            R.id.tvSetDefault -> runDebounced { obtainViewModel().queryCardKey(card!!.keyValue) }
            // Deletion waits for the dialog's confirm callback, and its outcome arrives through
            // verifyResult.
            R.id.btnDelete -> runDebounced { showDeleteDialog(card!!) }
        }
    }

    private fun onCardListLoaded(list: ArrayList<CardModel>) {
        // Only the first card whose keyValue matches gets isChoose set, because break stops the
        // scan. If two entries share a key, the second stays unmarked.
        selectedCard?.let { selected ->
            for (i in list.indices) {
                val it = list[i]
                if (selected.keyValue == it.keyValue) {
                    it.isChoose = true
                    break
                }
            }
        }
        listAdapter.setList(list)
        listAdapter.notifyDataSetChanged()
        // The empty-state view shows when the loaded list has no cards and is hidden otherwise.
        if (listAdapter.data.isEmpty()) binding.emptyState.root.show() else binding.emptyState.root.makeGone()
    }

    private fun onSetDefaultResult(result: Boolean) {
        // A false result shows no message and does not reload.
        if (result) {
            val message = getString(R.string.payment_card_manager_set_default_succeed)
            SnackbarHelper.showMessage(message)
            reloadCards()
        }
    }

    private fun onCardChanged(result: Boolean) {
        if (result) reloadCards()
    }

    private fun reloadCards() {
        obtainViewModel().loadCardList()
    }

    private fun showDeleteDialog(card: CardModel) {
        val titleText = getString(R.string.payment_card_manager_dialog_delete_title)
        // NoOpAction fills the first callback slot. The second callback sends the card's keyValue
        // to verifyCardKey.
        val dialogBinding = DialogHelper.DialogBuilder(context).showWhiteDialog(
            titleText,
            NoOpAction,
            {
                obtainViewModel().verifyCardKey(card.keyValue)
            },
            true
        ).ensureBinding() as DialogWhiteBinding
        // The left button and divider are made visible here, and the right button is tinted red.
        dialogBinding.btnLeft.show()
        dialogBinding.divider.show()
        dialogBinding.btnLeft.setTextColorRes(R.color.black)
        dialogBinding.btnRight.setTextColorRes(R.color.dialog_btn_red)
    }

    /**
     * Applies the same 500 ms gate and records the click time. It takes no further action.
     */
    class DebouncedClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime() <= 500L) return
            setLastClickTime(now)
        }
    }

    /**
     * Action that does nothing when invoked.
     */
    private object NoOpAction : Function0<Unit> {
        override fun invoke() {
        }
    }
}
