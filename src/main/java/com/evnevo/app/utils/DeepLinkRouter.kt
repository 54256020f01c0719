/*
 * Turns banner taps and push payloads into screen launches. onBannerClick chooses the screen from
 * a banner's linkType, and handlePushPayload chooses it from the pushType string in a push Bundle.
 * Most push routes also call markBellRead, which sends the ids to the server; a true reply makes
 * the application view model refetch the push count. A direct coupon push makes an extra server
 * round trip through openCouponDetail before openCouponScreen picks one of three coupon screens.
 * Every observer here has an empty onFailure, so a failed request has no visible effect.
 */
package com.evnevo.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evnevo.app.McApplication
import com.evnevo.app.base.ApiClient
import com.evnevo.app.base.BaseLoadingObserver
import com.evnevo.app.model.Banner
import com.evnevo.app.model.enumbean.BannerType
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.coupon.CouponGetActivity
import com.evnevo.app.module.coupon.MineCouponDetailActivity
import com.evnevo.app.module.coupon.MineCouponListPagerActivity
import com.evnevo.app.module.game.GameDetailActivity
import com.evnevo.app.module.news.NewsDetailActivity
import com.evnevo.app.module.push.PushDetailActivity
import com.evnevo.app.module.push.PushListActivity
import com.evnevo.app.module.restaurant.RestaurantDetailActivity
import app.ext.view.subscribeIoMain
import splitties.toast.toast

object DeepLinkRouter {

    const val MAX_UNSIGNED_SHORT = (1 shl 16) - 1

    /**
     * Asks the server whether coupon id was received, then picks the screen from the reply. The reply map
     * holds strings: "result" goes through toBoolean, so any text other than "true" (case ignored)
     * gives false.
     */
    private fun openCouponDetail(activity: Activity, id: Long) {
        subscribeIoMain(ApiClient.apiService.checkCouponReceived(id), object :
            BaseLoadingObserver<HashMap<String, String>>() {
            override fun onSuccess(data: HashMap<String, String>?) {
                // A missing key turns into the text "null", which toBoolean reads as false.
                // jumpType must hold integer text, because toInt has no fallback.
                val result: Boolean = data?.get("result").toString().toBoolean()
                val jumpType: Int = data?.get("jumpType").toString().toInt()
                val code: String = data?.get("code").toString()
                // Hops to the UI thread before startActivity, whatever thread delivers onSuccess.
                activity.runOnUiThread {
                    openCouponScreen(result, jumpType, activity, code, id)
                }
            }
            override fun onFailure(errorCode: Int, message: String?) {}
        })
    }

    /**
     * Received with jumpType 2 opens the detail screen for code. Received with any other jumpType,
     * for example 1, opens the coupon list pager. Not received opens CouponGetActivity with the
     * id.
     */
    private fun openCouponScreen(result: Boolean, jumpType: Int, activity: Activity, code: String, id: Long) {
        if (result) {
            if (jumpType == 2) {
                activity.startActivity(
                    Intent(
                        activity,
                        MineCouponDetailActivity::class.java
                    ).putExtra("code", code)
                )
            } else {
                activity.startActivity(Intent(activity, MineCouponListPagerActivity::class.java))
            }
        } else {
            activity.startActivity(Intent(activity, CouponGetActivity::class.java).putExtra("id", id))
        }
    }

    /**
     * Both arrays go out in one editPush call. Only a non-null true reply triggers fetchPushCount.
     */
    private fun markBellRead(ids: Array<Int>, smallBellIds: Array<Int>) {
        val param = HashMap<String, Any>()
        param["Ids"] = ids
        param["SmallBellIds"] = smallBellIds
        subscribeIoMain(ApiClient.apiService.editPush(param), object :
            BaseLoadingObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                if (data != null && data) {
                    McApplication.avm.fetchPushCount()
                }
            }
            override fun onFailure(errorCode: Int, message: String?) {}
        })
    }

    /**
     * A linkType that matches none of the five BannerType codes does nothing. Only the News branch
     * also passes the banner name.
     */
    fun onBannerClick(fragment: Fragment, bannerInfo: Banner) {
        val context = fragment.requireContext()
        val linkType = bannerInfo.linkType

        if (linkType == BannerType.News.code) {
            val linkId = bannerInfo.linkId
            context.startActivity(
                Intent(
                    context,
                    NewsDetailActivity::class.java
                ).putExtra("id", linkId).putExtra("name", bannerInfo.name)
            )
        } else if (linkType == BannerType.Restaurant.code) {
            val linkId = bannerInfo.linkId
            context.startActivity(
                Intent(
                    context,
                    RestaurantDetailActivity::class.java
                ).putExtra("id", linkId)
            )
        } else if (linkType == BannerType.Coupon.code) {
            val linkId = bannerInfo.linkId
            context.startActivity(
                Intent(
                    context,
                    CouponGetActivity::class.java
                ).putExtra("id", linkId)
            )
        } else if (linkType == BannerType.Notify.code) {
            // PushDetailActivity takes the id as an Int, and this banner is marked read with small
            // bell id 0.
            val linkId = bannerInfo.linkId
            context.startActivity(
                Intent(
                    context,
                    PushDetailActivity::class.java
                ).putExtra("id", linkId.toInt())
            )
            markBellRead(arrayOf(linkId.toInt()), arrayOf(0))
        } else if (linkType == BannerType.Url.code) {
            // A URL is opened through openUrl only if ValidationUtils accepts it; otherwise a
            // toast is shown.
            if (ValidationUtils.isUrlValid(bannerInfo.url)) {
                openUrl(fragment.requireActivity(), bannerInfo.url)
            } else {
                toast("網址格式錯誤，無法打開")
            }
        }
    }

    /**
     * Opens only for type 1 with a non-null id, and id must parse as a Long. With the default id
     * "0" and type 1, the screen opens with id 0.
     */
    fun openRestaurant(context: Context, type: Int, id: String? = "0") {
        if (type == 1 && id != null) {
            context.startActivity(
                Intent(
                    context,
                    RestaurantDetailActivity::class.java
                ).putExtra("id", id.toLong())
            )
        }
    }

    /**
     * Returns at once without a pushType. Otherwise targetId and targetValue are cast with as
     * String for every push type, so both must be present as strings even when the branch does not
     * use them.
     */
    fun handlePushPayload(activity: Activity, args: Bundle) {
        if (!args.containsKey("pushType")) return
        args["title"]
        args["body"]
        args["badge"]
        val pushType = args["pushType"]
        val targetId: String = args["targetId"] as String
        val targetValue: String = args["targetValue"] as String
        val isQuestionnairePush: Boolean = args.getBoolean("isQuestionnairePush", false)
        val isCouponDirectPush: Boolean = args.getBoolean("couponDirectPush", false)
        val smallBellId = args.getLong("smallBellId", 0L)

        // pushType is compared with the string literals "1" to "6"; any other value does nothing.
        if (pushType == "1") {
            if (targetValue.isNotEmpty()) {
                activity.startActivity(
                    Intent(
                        activity,
                        RestaurantDetailActivity::class.java
                    ).putExtra("id", targetValue.toLong())
                )
                // The same text is parsed as a Long for the screen and as an Int for the bell, so
                // it must fit in Int range.
                markBellRead(arrayOf(targetValue.toInt()), arrayOf(0))
            }
        } else if (pushType == "2") {
            if (targetValue.isNotEmpty()) {
                activity.startActivity(
                    Intent(
                        activity,
                        NewsDetailActivity::class.java
                    ).putExtra("id", targetValue.toLong())
                )
                markBellRead(arrayOf(targetValue.toInt()), arrayOf(0))
            }
        } else if (pushType == "3") {
            // Type 3 routes by targetId instead of targetValue.
            if (targetId.isNotEmpty()) {
                activity.startActivity(
                    Intent(
                        activity,
                        PushDetailActivity::class.java
                    ).putExtra("id", targetId.toInt())
                )
                markBellRead(arrayOf(targetId.toInt()), arrayOf(0))
            }
        } else if (pushType == "4") {
            if (targetValue.isNotEmpty()) {
                val id = targetValue.toLong()
                // A direct coupon push first asks the server whether the coupon was received and routes by the
                // reply.
                if (isCouponDirectPush) {
                    openCouponDetail(activity, id)
                    markBellRead(arrayOf(id.toInt()), arrayOf(0))
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            CouponGetActivity::class.java
                        ).putExtra("id", id)
                    )
                    markBellRead(arrayOf(id.toInt()), arrayOf(0))
                }
            }
        } else if (pushType == "5") {
            // A questionnaire push passes the flag and smallBellId to the list screen and marks
            // targetId together with smallBellId as read. A plain type 5 opens the list without
            // marking anything.
            if (isQuestionnairePush) {
                activity.startActivity(
                    Intent(
                        activity,
                        PushListActivity::class.java
                    ).putExtra("isQuestionnairePush", isQuestionnairePush).putExtra("id", smallBellId)
                )
                markBellRead(arrayOf(targetId.toInt()), arrayOf(smallBellId.toInt()))
            } else {
                activity.startActivity(Intent(activity, PushListActivity::class.java))
            }
        } else if (pushType == "6") {
            // The cast requires this activity to be MainActivity. The game screen opens only from
            // fetchGameInfo's callback, while the bell is marked right away.
            if (targetValue.isNotEmpty()) {
                (activity as MainActivity).viewModel.fetchGameInfo(targetValue.toLong(), false) {
                    activity.startActivity(
                        Intent(
                            activity,
                            GameDetailActivity::class.java
                        ).putExtra("id", targetValue.toLong())
                    )
                }
                markBellRead(arrayOf(targetValue.toInt()), arrayOf(0))
            }
        }
    }

    /**
     * Hands the parsed URI to whichever app handles ACTION_VIEW; startActivity throws
     * ActivityNotFoundException when none does.
     */
    fun openUrl(activity: Activity, url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = webpage
        }
        activity.startActivity(intent)
    }
}
