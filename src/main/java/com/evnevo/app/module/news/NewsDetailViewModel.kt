/*
 * Fetches one news item's content as a string when its id is assigned and publishes it through
 * newsContent. The request goes through subscribeIoMain with a BaseLoadingObserver bound to
 * loadingState.
 */
package com.evnevo.app.module.news

import androidx.lifecycle.MutableLiveData
import app.ext.view.subscribeIoMain
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver

class NewsDetailViewModel : AppBaseViewModel() {

   /**
    * Starts at -1. Every assignment, including one that repeats the current id, runs loadNews with
    * the new value, so setting this property is what starts a fetch.
    */
   var newsId = -1L
      set(value) {
         field = value
         loadNews()
      }
   var newsName = ""
   val newsContent = MutableLiveData<String>()

   private fun loadNews() {
      subscribeIoMain(
         ApiClient.apiService.getNewsDetailsUrl(newsId), object : BaseLoadingObserver<String>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
               // Failures are passed to the base class handler with false as the third argument.
               handleFailure(code, message, false)
            }

            override fun onSuccess(t: String?) {
               // A null body leaves newsContent holding its previous value.
               t?.let {
                  newsContent.value = it
               }
            }
         })
   }

   /**
    * Left empty, so assigning newsId is the only thing in this class that loads data.
    */
   override fun load() {

   }

   override fun clearState() {
      super.clearState()
   }

   companion object {
      const val TAG = "NewsDetailViewModel"
   }
}
