package com.evnevo.app.module.payment

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.ApiManager
import com.evnevo.app.base.ApiObserver
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.AppState
import com.evnevo.app.model.CardModel
import app.ext.view.requestApi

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

    override fun load() {
        loadCardList()
    }

    fun loadCardList() {
        requestApi(ApiManager.getService().getCardList(), object : ApiObserver<ArrayList<CardModel>>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message)
            }

            override fun onSuccess(data: ArrayList<CardModel>?) {
                // A null body posts nothing, so observers keep the previous list. An empty list is
                // still posted and marks the account as having no card.
                if (data != null) {
                    cardList.setValue(data)
                    AppState.isForeground = data.size > 0
                } else {
                    AppState.isForeground = false
                }
            }
        })
    }

    /**
     * Removing or updating a card never changes AppState's card flag. That flag is refreshed only
     * when loadCardList runs again, and a null result here posts nothing.
     */
    fun verifyCardKey(key: String) {
        requestApi(ApiManager.getService().removeCard(key), object : ApiObserver<Boolean>(loadingState) {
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

    fun queryCardKey(key: String) {
        requestApi(ApiManager.getService().updateCard(key), object : ApiObserver<Boolean>(loadingState) {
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
