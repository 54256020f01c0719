/*
 * Shows a row of game-type tabs above a list of games for the chosen type, and opens a game's
 * detail screen on tap. initViews wires both adapters and asks GameViewModel for the types, then
 * onPostCreate observes its LiveData. When types arrive and no type is selected, the first type
 * becomes the selection. Each selection change highlights its tab and reloads the list, and each
 * list change refills the game adapter and toggles the empty-state view. Messages from errorEvent
 * appear in a confirm dialog.
 */
package com.evnevo.app.module.game

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.GameHubActivityBinding
import com.evnevo.app.model.GameInfo
import com.evnevo.app.model.GameType

class GameHubActivity : AppBaseActivity<GameHubActivityBinding>() {

    private val viewModel by viewModels<GameViewModel>()

    private lateinit var gameTypeAdapter: GameTypeAdapter
    private lateinit var gameHubAdapter: GameHubAdapter

    override fun createAppBarData(): AppBarData {
        val data = AppBarData(imgLeft = R.drawable.ic_back_white, title = getString(R.string.title_game_hub))
        return data
    }

    override fun onPreSetup() {
        super.onPreSetup()
    }

    override fun getViewModel(): LoadingViewModel {
        return viewModel
    }

    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        binding.viewModel = viewModel
        binding.loadingState.tvEmpty.text = "目前尚無遊戲"


        gameTypeAdapter = GameTypeAdapter()
        gameTypeAdapter.setOnItemClickListener { adapter, view, i -> onGameTypeClick(adapter, view, i) }
        binding.tabRecycler.adapter = gameTypeAdapter

        gameHubAdapter = GameHubAdapter()
        gameHubAdapter.setOnItemClickListener { adapter, view, i -> onGameClick(adapter, view, i) }
        binding.gameRecycler.adapter = gameHubAdapter

        viewModel.loadGameTypes()
    }

    private fun onGameTypeClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item = gameTypeAdapter.getItem(i)
        // Posting the tapped type, even the one already selected, reaches onSelectedTypeChanged
        // and so starts a fresh list request.
        viewModel.selectedTypeLiveData.postValue(item)
    }

    private fun onGameClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val item: GameInfo? = gameHubAdapter.getItem(i)
        // A null item gives id 0, which is passed both to fetchGameInfo and to the detail screen's
        // "id" extra.
        val id = item?.id ?: 0L
        viewModel.fetchGameInfo(id, false) {
            startActivity(Intent(this, GameDetailActivity::class.java).putExtra("id", id))
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()

        observeActivity(viewModel.gameTypesLiveData) { onGameTypesChanged(it) }
        observeActivity(viewModel.selectedTypeLiveData) { onSelectedTypeChanged(it) }
        observeActivity(viewModel.gameListLiveData) { onGameListChanged(it) }
        observeActivity(viewModel.errorEvent) { onMessageChanged(it) }
    }

    private fun onGameTypesChanged(list: List<GameType>) {
        // The first type is set only when nothing is selected yet, so a chosen tab is kept when
        // the types are delivered again.
        if (viewModel.selectedTypeLiveData.getValue() == null) {
            viewModel.selectedTypeLiveData.postValue(list.firstOrNull())
        }
        gameTypeAdapter.setList(list)
    }

    private fun onSelectedTypeChanged(type: GameType) {
        gameTypeAdapter.setSelectedType(type)
        // loadGameList reads the key from selectedTypeLiveData, which already holds this type when
        // the observer runs.
        viewModel.loadGameList()
    }

    private fun onGameListChanged(list: List<GameInfo>?) {
        if (list != null) {
            if (list.isNotEmpty()) {
                gameHubAdapter.setList(list)
            } else {
                gameHubAdapter.setList(ArrayList())
            }
        }
        // The check uses the adapter's item count rather than the argument, so a null list keeps
        // the previous rows and the empty view follows them.
        if (gameHubAdapter.itemCount == 0) binding.loadingState.root.show() else binding.loadingState.root.makeGone()
    }

    private fun onMessageChanged(pair: Pair<String, String>?) {
        if (pair == null) return

        // Clearing the event means any later delivery, such as to a re-registered observer,
        // returns at the null check above instead of showing the dialog again.
        viewModel.errorEvent.postValue(null)
        createConfirmDialog(pair.second, {})
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_hub
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }
}
