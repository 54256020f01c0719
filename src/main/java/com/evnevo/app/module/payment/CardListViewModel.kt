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

    val updateCardResult = MutableLiveData<Boolean>()

    val removeCardResult = MutableLiveData<Boolean>()

    override fun setup() {
        super.setup()
    }

    override fun loadData() {
        loadCardList()
    }

    fun loadCardList() {
        requestApi(ApiManager.getService().getCardList(), object : ApiObserver<ArrayList<CardModel>>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleError(code, message)
            }

            override fun onSuccess(data: ArrayList<CardModel>?) {
                // A null body posts nothing, so observers keep the previous list. An empty list is
                // still posted and marks the account as having no card.
                if (data != null) {
                    cardList.setValue(data)
                    AppState.setHasCard(data.size > 0)
                } else {
                    AppState.setHasCard(false)
                }
            }
        })
    }

    /**
     * Removing or updating a card never changes AppState's card flag. That flag is refreshed only
     * when loadCardList runs again, and a null result here posts nothing.
     */
    fun removeCard(key: String) {
        requestApi(ApiManager.getService().removeCard(key), object : ApiObserver<Boolean>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleError(code, message, false)
            }

            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    removeCardResult.setValue(data)
                }
            }
        })
    }

    fun updateCard(key: String) {
        requestApi(ApiManager.getService().updateCard(key), object : ApiObserver<Boolean>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleError(code, message, false)
            }

            override fun onSuccess(data: Boolean?) {
                if (data != null) {
                    updateCardResult.setValue(data)
                }
            }
        })
    }
}
