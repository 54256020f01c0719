/*
 * Fetches news categories and paged news lists from the API and publishes them as LiveData for a
 * screen to observe. load() requests the categories, puts a synthetic "All" entry with id -1 at
 * the front, and stores the list in categories. loadNews() then reads that list to turn the "-1"
 * filter into real ids, so categories should have loaded before the first loadNews call. Callers
 * set page and categoryIds on the instance before each loadNews call; totalCount is written back
 * from the response.
 */
package com.evnevo.app.module.news

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.base.PageData
import com.evnevo.app.model.Name
import com.evnevo.app.model.NewsCategoryModel
import com.evnevo.app.model.NewsModel
import app.ext.view.subscribeIoMain
import java.util.ArrayList

class NewsViewModel : AppBaseViewModel() {

    companion object {
        const val TAG12 = "NewsViewModel"
    }

    val categories = MutableLiveData<ArrayList<NewsCategoryModel>>()
    val news = MutableLiveData<ArrayList<NewsModel>>()

    private fun loadCategories() {

        ApiClient.apiService.getNewsCategories()
            .subscribeIoMain(
                object :
                    BaseLoadingObserver<ArrayList<NewsCategoryModel>>(MutableLiveData(false)) {
                    override fun onFailure(code: Int, message: String?) {
                        handleFailure(code, message,false)
                    }

                    override fun onSuccess(result: ArrayList<NewsCategoryModel>?) {
                        result?.let {
                            // Id -1 marks the "All" entry, which loadNews skips when it builds the
                            // id list.
                            it.add(0, NewsCategoryModel(-1,Name("All","全部"),-1,0))
                            categories.setValue(it)
                        }
                    }
                })
    }

    override fun clearState() {
        super.clearState()
    }

    override fun load() {
        loadCategories()
    }


    val PAGE_SIZE = 15
    var page: Int = 1
    var categoryIds = "-1"
    /**
     * Total item count reported by the server for the current filter, used to tell whether more
     * pages remain.
     */
    var totalCount = 0

    fun loadNews() {

        // "-1" stands for all categories: replace it with the comma-separated ids of the loaded ones
        if(categoryIds=="-1"){
            categoryIds=""
            categories.getValue()?.forEach {
                if(it.id!=-1L) {
                    categoryIds += it.id.toString() + ","
                }
            }
            // Trims the trailing comma, e.g. ids 3 and 7 give "3,7," and then "3,7"; with no real
            // categories the string stays "".
            if(categoryIds.contains(","))
                categoryIds = categoryIds.substring(0, categoryIds.lastIndexOf(","))
        }

        ApiClient.apiService.getNews(
            categoryIds, page, PAGE_SIZE
        )
            .subscribeIoMain(
                object :
                    BaseLoadingObserver<PageData<ArrayList<NewsModel>>>(loadingState) {
                    override fun onFailure(code: Int, message: String?) {
                        handleFailure(code, message,false)
                    }

                    override fun onSuccess(result: PageData<ArrayList<NewsModel>>?) {
                        result?.let {
                            // Replaces the published list with this page only; it does not append
                            // to earlier pages.
                            news.setValue(it.items)
                            totalCount=it.totalCount

                        }
                    }
                })
    }

}
