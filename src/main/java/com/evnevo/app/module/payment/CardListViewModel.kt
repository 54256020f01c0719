/*
 * Loads the member's card list and runs two requests that each take a card key. Each request goes
 * through subscribeIoMain with a BaseLoadingObserver that shares this view model's loadingState.
 * Results reach the UI only through the three LiveData fields, which are set only when a success
 * carries non-null data.
 */
package com.evnevo.app.module.payment

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.AppState
import com.evnevo.app.model.CardModel
import app.ext.view.subscribeIoMain

class CardListViewModel : AppBaseViewModel() {

    companion object {
        const val TAG = "CardListViewModel"
    }

    val cardList = MutableLiveData<ArrayList<CardModel>>()

    val queryResult = MutableLiveData<Boolean>()

    val verifyResult = MutableLiveData<Boolean>()

    override fun clearState() {
        super.clearState()
    }

    /**
     * Here the base-class load only refreshes the card list.
     */
    override fun load() {
        loadCardList()
    }

    fun loadCardList() {
        subscribeIoMain(ApiClient.apiService.getMyCards(), object : BaseLoadingObserver<ArrayList<CardModel>>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message)
            }

            override fun onSuccess(data: ArrayList<CardModel>?) {
                if (data != null) {
                    cardList.setValue(data)
                    // A list of two cards sets isForeground true. An empty list or a null body
                    // sets it false, and on a null body cardList keeps its old value.
                    AppState.isForeground = data.size > 0
                } else {
                    AppState.isForeground = false
                }
            }
        })
    }

    /**
     * Sends key to apiService.deleteCard and posts the returned flag to verifyResult. A null body
     * posts nothing.
     */
    fun verifyCardKey(key: String) {
        subscribeIoMain(ApiClient.apiService.deleteCard(key), object : BaseLoadingObserver<Boolean>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message, false)
            }

            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    verifyResult.setValue(data)
                }
            }
        })
    }

    /**
     * Sends key to apiService.setDefaultCard and posts the returned flag to queryResult. A null
     * body leaves queryResult untouched.
     */
    fun queryCardKey(key: String) {
        subscribeIoMain(ApiClient.apiService.setDefaultCard(key), object : BaseLoadingObserver<Boolean>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message, false)
            }

            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    queryResult.setValue(data)
                }
            }
        })
    }
}
