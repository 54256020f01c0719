/*
 * Backs the push-message screen by calling the API service and publishing each result through one
 * of three LiveData fields that the screen observes. The list result fills pushList, loadMessage's
 * string fills message and loadPushDetail's map fills detail. Marking pushes as read changes the
 * cached list items in place once the server confirms, but deleting reloads the whole list from
 * the server. Every observer sends failures to handleFailure, and all of them except
 * PushDetailCallback are built with the shared loadingState.
 */
package com.evnevo.app.module.push

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.McApplication
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.PushData
import app.ext.view.subscribeIoMain

/**
 * Exposes the push list, a single message and a push detail as LiveData. The list is requested by
 * load(), which the screen calls on creation.
 */
class PushViewModel : AppBaseViewModel() {

    var pushList = MutableLiveData<List<PushData>>()
    var message = MutableLiveData<String>()
    var detail = MutableLiveData<HashMap<String, String>>()

    override fun load() {
        loadPushList()
    }

    fun loadMessage(id: Long) {
        val observable = ApiClient.apiService.getQuestionnaireLink(id)
        observable.subscribeIoMain(object :
            BaseLoadingObserver<String>(loadingState) {

            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, false)
            }

            // A null result is still posted, so observers of message must handle null.
            override fun onSuccess(data: String?) {
                message.value = data
            }
        })
    }

    /**
     * Both arrays go into the request body under fixed keys, and the same arrays then decide which
     * cached items change locally.
     */
    fun markAsRead(ids: Array<Int>, smallBellIds: Array<Int>) {
        val reqBody = HashMap<String, Any>()
        reqBody["Ids"] = ids
        reqBody["SmallBellIds"] = smallBellIds

        val observable = ApiClient.apiService.editPush(reqBody)
        observable.subscribeIoMain(object : BaseLoadingObserver<Boolean>(loadingState) {

            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, true)
            }

            override fun onSuccess(data: Boolean?) {
                // Local flags change only when the server returns true; false or null leaves the
                // list untouched.
                data?.let {
                    if (it) {
                        McApplication.avm.fetchPushCount()

                        // Without specific small bell ids, match on the push ids instead
                        pushList.value?.forEach { push ->
                            if (smallBellIds.isEmpty() || smallBellIds.contains(0)) {
                                // Example: if smallBellIds is [0] and ids is [5], only a push
                                // whose id is 5 and whose isRead is 0 gets isRead set to 1.
                                ids.forEach { id ->
                                    if (push.id == id && push.isRead == 0) {
                                        push.isRead = 1
                                    }
                                }
                            } else {
                                // Example: if smallBellIds is [3], every unread push whose
                                // smallBellId is 3 is marked read, and ids is ignored.
                                smallBellIds.forEach { smallBellId ->
                                    if (push.smallBellId == smallBellId && push.isRead == 0) {
                                        push.isRead = 1
                                    }
                                }
                            }
                        }

                        // The items were changed in place, so the same list object is set again to
                        // make LiveData notify observers.
                        pushList.value = pushList.value
                    }
                }
            }
        })
    }

    fun deletePushes(ids: Array<Int>, smallBellIds: Array<Int>) {
        val observable = ApiClient.apiService.deletePushes(ids, smallBellIds)
        observable.subscribeIoMain(object : BaseLoadingObserver<Boolean>(loadingState) {

            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, true)
            }

            // The list is reloaded whatever the Boolean is, even false or null, so the screen
            // always shows the server's current state.
            override fun onSuccess(data: Boolean?) {
                loadPushList()
            }
        })
    }

    fun loadPushDetail(id: Long) {
        val observable = ApiClient.apiService.checkCouponReceived(id)
        observable.subscribeIoMain(PushDetailCallback(id, this))
    }

    private fun loadPushList() {
        val observable = ApiClient.apiService.getPushes()
        observable.subscribeIoMain(object : BaseLoadingObserver<List<PushData>>(loadingState) {

            override fun onFailure(code: Int, msg: String?) {
                handleFailure(code, msg, true)
            }

            override fun onSuccess(data: List<PushData>?) {
                pushList.value = data
            }
        })
    }

    /**
     * Unlike the other observers, it is built without loadingState and keeps the requested id so
     * that it can add the id to the result.
     */
    class PushDetailCallback(private val id: Long, private val viewModel: PushViewModel) : BaseLoadingObserver<HashMap<String, String>>() {

        override fun onFailure(code: Int, msg: String?) {
            viewModel.handleFailure(code, msg, true)
        }

        override fun onSuccess(data: HashMap<String, String>?) {
            // The id is put in first and putAll runs after it, so an "id" key in the server map
            // replaces it; a null map yields a map with only "id".
            val map = HashMap<String, String>()
            map["id"] = id.toString()
            data?.let { map.putAll(it) }
            viewModel.detail.value = map
        }
    }
}
