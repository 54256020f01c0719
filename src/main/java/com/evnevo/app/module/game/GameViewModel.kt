/*
 * Fetches game types, the games for a type and a game's play URL through ApiClient. Each call goes
 * through subscribeIoMain with an observer bound to loadingState, and the results are published in
 * LiveData for the game screens. loadGameList reads the current selection, so a type must be
 * chosen first. A null success becomes an empty list, so list observers never get null from these
 * calls.
 */
package com.evnevo.app.module.game

import androidx.lifecycle.MutableLiveData
import app.ext.view.dpToPxInt
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.GameInfo
import com.evnevo.app.model.GameType
import com.evnevo.app.utils.SnackbarHelper

class GameViewModel : AppBaseViewModel() {

    var gameTypesLiveData = MutableLiveData<List<GameType>>()
    var selectedTypeLiveData = MutableLiveData<GameType>()
    var gameListLiveData = MutableLiveData<List<GameInfo>>()

    var gameIdLiveData = MutableLiveData<Long>()
    var selectedGameLiveData = MutableLiveData<GameInfo>()

    var messageLiveData = MutableLiveData<String>()

    override fun load() {
        super.load()

    }

    fun loadGameTypes() {
        subscribeIoMain(ApiClient.apiService.getGameTypes(), object : BaseLoadingObserver<MutableList<GameType>>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, true)
            }

            override fun onSuccess(data: MutableList<GameType>?) {
                gameTypesLiveData.setValue(data ?: ArrayList())
            }
        })
    }

    fun loadGameList() {
        // When no type is selected, the request asks for type 0.
        val typeId = selectedTypeLiveData.getValue()?.key ?: 0
        subscribeIoMain(ApiClient.apiService.getGameList(typeId), object : BaseLoadingObserver<List<GameInfo>>(loadingState) {
            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, true)
            }

            override fun onSuccess(data: List<GameInfo>?) {
                gameListLiveData.setValue(data ?: ArrayList())
            }
        })
    }

    fun loadGameInfo() {
        // An unset id falls back to 0, and the fetched info is posted to selectedGameLiveData.
        val gameId = gameIdLiveData.getValue() ?: 0L
        fetchGameInfo(gameId, true) {
            selectedGameLiveData.postValue(it)
        }
    }

    fun loadGameDetail(gameId: Long, ok: (String) -> Unit) {
        subscribeIoMain(ApiClient.apiService.getGamePlayUrl(gameId), OkCallback(ok, loadingState))
    }

    /**
     * Only onSuccess calls the callback, with an empty string for null data. On failure, a
     * non-null message is shown as a snackbar and the callback is skipped.
     */
    private class OkCallback (
        private val callback: (String) -> Unit,
        loadingState: MutableLiveData<Boolean>
    ) : BaseLoadingObserver<String>(loadingState) {

        override fun onFailure(code: Int, msg: String?) {
            msg?.let {
                SnackbarHelper.showActionMessage(
                    it,
                    dpToPxInt(20),
                    dpToPxInt(20),
                    0,
                    dpToPxInt(120)
                )
            }
        }

        override fun onSuccess(data: String?) {
            callback( data ?: "" )
        }
    }
}
