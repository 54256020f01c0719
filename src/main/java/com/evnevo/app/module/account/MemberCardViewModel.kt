/*
 * Holds a member's card details, bound payment cards and point balance, and sends the
 * vehicle-registration and point-redemption requests. load() fetches the member card and the card
 * list. loadCards chooses selectedCard and sets linkMode, and fetchPoints later reads both: when
 * linkMode is 2 it adds the selected card's keyValue to the request. Results come back through
 * LiveData fields or caller callbacks. The callbacks call setValue, so they must run on the main
 * thread.
 */
package com.evnevo.app.module.account

import androidx.lifecycle.MutableLiveData
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.CardModel
import com.evnevo.app.model.MemberCardModel
import app.ext.view.subscribeIoMain

class MemberCardViewModel : AppBaseViewModel() {
    companion object {
        const val TAG = "MemberCardViewModel"
    }

    val memberCard = MutableLiveData<MemberCardModel>()
    /** The "points in use" flag: true once fetchPoints redeemed the requested points. */
    val usingPoint = MutableLiveData(false)

    /**
     * A null value counts as false, so this is true only when the flag was explicitly set to true.
     */
    fun isUsingPoint() = usingPoint.value == true

    fun setUsingPoint(using: Boolean) {
        usingPoint.value = using
    }


    val points = MutableLiveData<Long>()

    val point = MutableLiveData<Long>(0)//兑换请求的 point 参数，初始为0

    /** Points per ticket, for the "可折抵 N 張" count. */
    val pointUnit = 1



    val cards = MutableLiveData<ArrayList<CardModel>>()
    val selectedCard = MutableLiveData<CardModel>()

    // 是否存在默认卡（true: 默认卡模式, false: 无默认卡模式）
    val hasDefaultCard = MutableLiveData<Boolean>(false)

    /**
     * Set to 1 or 2 by loadCards. Only 2 makes fetchPoints send a linkKey.
     */
    var linkMode = 1

    override fun clearState() {
        super.clearState()

    }

    /**
     * Starts the member-card request and then the card-list request. Each callback updates its own
     * fields.
     */
    override fun load() {
        loadMemberCard()          // 会员卡信息
        loadCards()               // 所有绑定卡（含 isDefault）
    }


    /**
     * phoneCode is sent as the "mobileVehicle" parameter. onSuccess runs only under the rules in
     * VehicleCallback.
     */
    fun registerVehicle(phoneCode: String, onSuccess: () -> Unit) {
        val requestParams = HashMap<String, Any>()
        requestParams["mobileVehicle"] = phoneCode
        subscribeIoMain(
            ApiClient.apiService.setMobileVehicle(requestParams),
            VehicleCallback(onSuccess, this,loadingState)
        )
    }

    class VehicleCallback(
        private val onSuccess: () -> Unit,
        private val viewModel: MemberCardViewModel,
        loadingState: MutableLiveData<Boolean>?
        ) : BaseLoadingObserver<Boolean>(loadingState = loadingState){
        override fun onFailure(code: Int, message: String?) {
            viewModel.handleFailure(code, message, true)
        }

        /**
         * Only an explicit false suppresses onSuccess; both true and a null body count as success.
         */
        override fun onSuccess(model: Boolean?) {
            if (model != false) {
                onSuccess()
            }
        }

    }
  //查询电子卡资料
  fun loadMemberCard() {
      subscribeIoMain(ApiClient.apiService.getMemberCodePoint(), object : BaseLoadingObserver<MemberCardModel>(loadingState) {
          override fun onFailure(code: Int, message: String?) {
              handleFailure(code, message, true)
          }
          // A null body is ignored, so memberCard keeps its previous value.
          override fun onSuccess(model: MemberCardModel?) {
              if (model != null) {
                  memberCard.postValue(model)
              }
          }
      })
  }
    // 载入全部卡（含 isDefault）
    fun loadCards() {
        subscribeIoMain(ApiClient.apiService.getMyCards(),
            object : BaseLoadingObserver<ArrayList<CardModel>>(loadingState) {
                override fun onFailure(code: Int, message: String?) {
                    handleFailure(code, message)
                    // On failure, the selection and mode go back to the no-default state, the same
                    // as for an empty list. cards is left unchanged.
                    selectedCard.setValue(null)
                    linkMode = 1
                    hasDefaultCard.setValue(false)   // 无默认卡模式
                }

                override fun onSuccess(data: ArrayList<CardModel>?) {
                    // A null body is treated as an empty list and takes the else branch.
                    val list = data ?: ArrayList()
                    if (list.isNotEmpty()) {
                        cards.setValue(list)         // 全部绑定卡
                        // An existing selection is kept, and linkMode and hasDefaultCard are left
                        // as they were. So a reload does not replace a card the user already
                        // chose.
                        if (selectedCard.getValue() == null) {
                            var foundDefault = false
                            for (c in list) {
                                // The first card marked isDefault wins. For [A, B(default),
                                // C(default)], B is selected and linkMode becomes 2.
                                if (c.isDefault) {
                                    foundDefault = true
                                    linkMode = 2       // 默认卡模式
                                    selectedCard.setValue(c)                   // 直接选中默认卡
                                    hasDefaultCard.setValue(true)        // 有默认卡
                                    break
                                }
                            }
                            // With no default card, the first card is selected but linkMode and
                            // hasDefaultCard are not changed. For [A, C] with nothing selected, A
                            // is chosen and linkMode stays at its current value, 1 at start.
                            if (!foundDefault) {
                                if (list.size > 0) {
                                    selectedCard.setValue(list[0])              // 否则取第一张
                                }
                            }
                        }
                    } else {
                        // cards is not cleared here, so it may still hold the list from an earlier
                        // successful load.
                        selectedCard.setValue(null)      // 空列表
                        linkMode = 1
                        hasDefaultCard.setValue(false)   // 无默认卡模式
                    }
                }
            }
        )
    }


    /**
     * loadingState defaults to the view model's own state. A caller can pass another LiveData, or
     * null if the observer accepts it.
     */
    fun fetchPoints(onSuccess: () -> Unit,
                    onError: (message: String) -> Unit,
                    loadingState: MutableLiveData<Boolean>? = this.loadingState){
        val requestParams = HashMap<String, Any>()
        // A null point is sent as 0L.
        requestParams["point"] = point.getValue() ?: 0L
        // linkMode 为 2 时附带所选卡的 linkKey
        if (linkMode == 2) {
            // With no selected card, or a null keyValue, an empty string is sent as linkKey.
            requestParams["linkKey"] = selectedCard.getValue()?.keyValue.orEmpty()
        }

        subscribeIoMain(ApiClient.apiService.refreshMemberCode(requestParams), object : BaseLoadingObserver<Long>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message, false)
                onError(message ?: "")
            }
            // The returned Long, possibly null, is posted to points before onSuccess runs.
            // usingPoint is not changed here.
            override fun onSuccess(model: Long?) {
                points.postValue(model)
                onSuccess()
            }
        })
    }

}
