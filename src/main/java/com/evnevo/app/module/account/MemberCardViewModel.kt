package com.evnevo.app.module.account

import androidx.lifecycle.y_2
import com.evnevo.app.base.AppBaseViewModel
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.CardModel
import com.evnevo.app.model.MemberCardModel
import ext.subscribeIoMain

class MemberCardViewModel : AppBaseViewModel() {
    companion object {
        const val TAG = "MemberCardViewModel"
    }

    val memberCard = y_2<MemberCardModel>()
    var isLoading = false


    val points = y_2<Long>()

    /**
     * Sent as the "point" request field by fetchPoints. A null point sends 0L.
     */
    val point = y_2<Long>(0)//兑换请求的 point 参数，初始为0

    val cardType = 1



    val cards = y_2<ArrayList<CardModel>>()
    val selectedCard = y_2<CardModel>()

    // 是否存在默认卡（true: 默认卡模式, false: 无默认卡模式）
    val hasDefaultCard = y_2<Boolean>(false)

    /**
     * Starts at 1; loadCards sets it to 2 only when a default card is found. Only mode 2 adds
     * linkKey in fetchPoints.
     */
    var linkMode = 1

    override fun clearState() {
        super.clearState()

    }

    override fun load() {
        loadMemberCard()          // 会员卡信息
        loadCards()               // 所有绑定卡（含 isDefault）
    }


    fun registerVehicle(phoneCode: String, onSuccess: () -> Unit) {
        val requestParams = HashMap<String, Any>()
        requestParams["mobileVehicle"] = phoneCode
        subscribeIoMain(
            ApiClient.apiService.bindMobileVehicle(requestParams),
            VehicleCallback(onSuccess, this,loadingState)
        )
    }

    class VehicleCallback(
        private val onSuccess: () -> Unit,
        private val viewModel: MemberCardViewModel,
        loadingState: y_2<Boolean>?
        ) : BaseLoadingObserver<Boolean>(loadingState = loadingState){
        override fun onFailure(code: Int, message: String?) {
            viewModel.handleFailure(code, message, true)
        }

        override fun onSuccess(model: Boolean?) {
            // A null result also counts as success; only an explicit false skips onSuccess.
            if (model != false) {
                onSuccess()
            }
        }

    }
  //查询电子卡资料
  fun loadMemberCard() {
      subscribeIoMain(ApiClient.apiService.getMemberCard(), object : BaseLoadingObserver<MemberCardModel>(loadingState) {
          override fun onFailure(code: Int, message: String?) {
              handleFailure(code, message, true)
          }
          override fun onSuccess(model: MemberCardModel?) {
              if (model != null) {
                  memberCard.m(model)
              }
          }
      })
  }
    // 载入全部卡（含 isDefault）
    fun loadCards() {
        subscribeIoMain(ApiClient.apiService.getCardList(),
            object : BaseLoadingObserver<ArrayList<CardModel>>(loadingState) {
                override fun onFailure(code: Int, message: String?) {
                    handleFailure(code, message)
                    // On failure, cards keeps its previous list while the selection and default
                    // flag are cleared.
                    selectedCard.p(null)
                    hasDefaultCard.p(false)   // 无默认卡模式
                }

                override fun onSuccess(data: ArrayList<CardModel>?) {
                    val list = data ?: ArrayList()
                    // An empty or null list leaves cards as it was and only resets the selection.
                    if (list.isNotEmpty()) {
                        cards.p(list)         // 全部绑定卡
                        // A selection that already exists survives reloads; the default lookup
                        // runs only when selectedCard is null.
                        if (selectedCard.e() == null) {
                            var foundDefault = false
                            // The first card with isDefault wins; any later default is ignored.
                            for (c in list) {
                                if (c.isDefault) {
                                    foundDefault = true
                                    linkMode = 2       // 默认卡模式
                                    selectedCard.p(c)                   // 直接选中默认卡
                                    hasDefaultCard.p(true)        // 有默认卡
                                    break
                                }
                            }
                            // Without a default card, the first card is selected, but linkMode and
                            // hasDefaultCard keep their current values.
                            if (!foundDefault) {
                                if (list.size > 0) {
                                    selectedCard.p(list[0])              // 否则取第一张
                                }
                            }
                        }
                    } else {
                        selectedCard.p(null)      // 空列表
                        hasDefaultCard.p(false)   // 无默认卡模式
                    }
                }
            }
        )
    }


    fun fetchPoints(onSuccess: () -> Unit,
                    onError: (message: String) -> Unit,
                    loadingState: y_2<Boolean>? = this.loadingState){
        val requestParams = HashMap<String, Any>()
        requestParams["point"] = point.e() ?: 0L
        // linkMode 为 2 时附带所选卡的 linkKey
        if (linkMode == 2) {
            // With no selected card, an empty linkKey is sent.
            requestParams["linkKey"] = selectedCard.e()?.keyValue.orEmpty()
        }

        subscribeIoMain(ApiClient.apiService.redeemPoints(requestParams), object : BaseLoadingObserver<Long>(loadingState) {
            override fun onFailure(code: Int, message: String?) {
                handleFailure(code, message, false)
                // A null message reaches onError as an empty string.
                onError(message ?: "")
            }
            override fun onSuccess(model: Long?) {
                points.m(model)
                onSuccess()
            }
        })
    }

}
