/*
 * Lists push notifications in a RecyclerView and turns taps into navigation by push type,
 * deletions and mark-as-read requests, all sent through PushViewModel. onPostCreate observes four
 * streams. The list stream also toggles the empty state; a message string is opened as a URL; an
 * error pair is shown in a dialog; a coupon result map picks one of three coupon screens. The
 * message and error streams are reset after handling, so a repeated delivery is ignored.
 */
package com.evnevo.app.module.push

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.view.getLastClickTime
import app.ext.view.makeGone
import app.ext.view.observeActivity
import app.ext.view.runDebounced
import app.ext.view.setLastClickTime
import app.ext.view.show
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.ActivityPushListBinding
import com.evnevo.app.model.PushData
import com.evnevo.app.module.coupon.CouponGetActivity
import com.evnevo.app.module.coupon.MineCouponDetailActivity
import com.evnevo.app.module.coupon.MineCouponListPagerActivity
import com.evnevo.app.module.game.GameDetailActivity
import com.evnevo.app.module.news.NewsDetailActivity
import com.evnevo.app.module.push.adapter.PushListAdapter
import com.evnevo.app.module.restaurant.RestaurantDetailActivity
import com.evnevo.app.utils.DeepLinkRouter

class PushListActivity : AppBaseActivity<ActivityPushListBinding>() {

    /**
     * Assigned in initViews. updateList reads it, so list updates must not arrive before initViews
     * runs.
     */
    lateinit var listAdapter: PushListAdapter

    // 使用 AndroidX Activity KTX 的 viewModels 委托
    private val viewModel by viewModels<PushViewModel>()

    override fun shouldShowAppBar(): Boolean = false

    override fun createAppBarData(): AppBarData? = AppBarData(
        R.drawable.ic_back_white, getString(R.string.title_push_list),
        getString(R.string.push_read_all)
    )

    override fun onPreSetup() {
        super.onPreSetup()
        val isQuestionnairePush = intent.getBooleanExtra("isQuestionnairePush",false)
        val id = intent.getLongExtra("id",0)
        // Only a flagged intent with a positive id loads the message. Clearing the flag on the
        // intent makes any later onPreSetup that reads this same intent skip the load. Example:
        // flag true with id 42 loads message 42, while flag true with id 0 loads nothing.
        if(isQuestionnairePush && id>0){
            intent.putExtra("isQuestionnairePush",false)
            viewModel.loadMessage(id)
        }
    }
    override fun getViewModel(): LoadingViewModel? = viewModel

    /**
     * Context.getColor(int), used below for the subtitle colour, needs API 23.
     */
    @RequiresApi(23)
    override fun initViews() {
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)

        // 设置空状态图片和文字
        binding.emptyState.ivEmpty.setImageResource(R.drawable.ic_notification_empty)
        binding.emptyState.tvEmpty.text = getText(R.string.data_empty_notification)

        listAdapter = PushListAdapter()
        listAdapter.setOnDeleteListener(object : PushListAdapter.OnDeleteListener {
            override fun onDelete(data: PushData?) {
                data?.let {
                    // Deletion sends the push id and its smallBellId as one-element arrays; a null
                    // item is ignored.
                    viewModel.deletePushes(arrayOf(data.id),arrayOf(data.smallBellId))
                }
            }
        })
        listAdapter.setOnDetailListener(object : PushListAdapter.OnDetailListener {
            override fun onDetail(data: PushData?) {
                runDebounced {
                    data?.run {
                        // Types 1, 2 and 4 pass targetValue as a Long id, while type 3 passes the
                        // push's own Int id. Any type outside 1 to 6 opens nothing but still
                        // reaches markAsRead.
                        when (pushType) {
                            1 -> {
                                startActivity(
                                    Intent(
                                        this@PushListActivity,
                                        RestaurantDetailActivity::class.java
                                    ).putExtra("id", targetValue.toLong())
                                )
                            }

                            2 -> {
                                startActivity(
                                    Intent(
                                        this@PushListActivity,
                                        NewsDetailActivity::class.java
                                    ).putExtra("id", targetValue.toLong())
                                )
                            }

                            3 -> {
                                startActivity(
                                    Intent(
                                        this@PushListActivity,
                                        PushDetailActivity::class.java
                                    ).putExtra("id", data.id)
                                )
                            }

                            4 -> {
                                // 直接发券
                                if(couponDirectPush){
                                    viewModel.loadPushDetail(targetValue.toLong())
                                }
                                // 点击跳转优惠券领取的页面
                                else {
                                    this@PushListActivity.startActivity(
                                        Intent(
                                            context,
                                            CouponGetActivity::class.java
                                        ).putExtra("id", targetValue.toLong())
                                    )
                                }
                            }

                            5 -> {
                                // Questionnaire pushes load a message by smallBellId instead of
                                // opening targetValue directly as a URL.
                                if(isQuestionnairePush){
                                    viewModel.loadMessage(smallBellId.toLong())
                                } else
                                DeepLinkRouter.openUrl(
                                    this@PushListActivity,
                                    targetValue.toString()
                                )
                            }
                            6 -> {
                                val targetId = targetValue.toLong()
                                // GameDetailActivity opens from the callback passed to
                                // fetchGameInfo rather than right away, so it opens only if that
                                // call invokes the lambda.
                                viewModel.fetchGameInfo(targetId, false) {
                                    startActivity(
                                        Intent(
                                            context,
                                            GameDetailActivity::class.java
                                        ).putExtra("id", targetId)
                                    )
                                }
                            }
                        }

                        // Runs after the type dispatch, whatever the type, so each handled tap
                        // also reports the item as read.
                        viewModel.markAsRead(arrayOf(data.id),arrayOf(data.smallBellId))
                    }
                }
            }
        })

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = listAdapter

        binding.appBar.subtitleText.visibility = View.VISIBLE
        binding.appBar.subtitleText.setTextColor(getColor(R.color.text_color_gold))
        binding.appBar.subtitleText.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Allows at most one read-all tap per 500 ms, using the shared last-click time.
                // Example: with a last click at 1000, a tap at 1300 is ignored because 300 is not
                // above 500, and a tap at 1600 proceeds and becomes the new last click.
                val currentClickTime = System.currentTimeMillis()
                if (currentClickTime - getLastClickTime() > 500L) {
                    setLastClickTime(currentClickTime)

                    val currentList = viewModel.pushList.value
                    // ids and smallBellIds are filled in the same order, so index i of both arrays
                    // describes the same item. A null or empty list sends nothing.
                    if (currentList != null && currentList.isNotEmpty()) {
                        val ids = ArrayList<Int>()
                        val smallBellIds = ArrayList<Int>()
                        for (item in currentList) {
                            ids.add(item.id)
                            smallBellIds.add(item.smallBellId)
                        }
                        viewModel.markAsRead(ids.toTypedArray(), smallBellIds.toTypedArray())
                    }
                }
            }
        })
    }

    override fun onPostCreate() {
        super.onPostCreate()

        observeActivity(viewModel.pushList) {
            updateList(it as List<PushData>?)
        }

        observeActivity(viewModel.message) {
            showMessage(it)
        }

        observeActivity(viewModel.errorEvent){
            showPairDialog(it)
        }
        observeActivity(viewModel.detail){
            handleCouponResult(it)
        }
    }

    private fun updateList(data: List<PushData>?) {
        // A null value leaves the adapter unchanged, and an empty list swaps in a fresh empty
        // ArrayList. The empty state is then decided from the adapter's item count, so it also
        // shows when no list has been set yet.
        data?.run {
            if (isNotEmpty()) {
                listAdapter.setList(data)
            } else {
                listAdapter.setList(ArrayList())
            }
        }

        if (listAdapter.itemCount == 0) binding.emptyState.root.show() else binding.emptyState.root.makeGone()
    }

    private fun showMessage(str: String?){
        str?.run {
            if(isBlank()) return

            // Resetting the stream to an empty string means any re-delivery, such as to a new
            // observer, hits the blank check above instead of opening the URL again.
            viewModel.message.postValue("")
            DeepLinkRouter.openUrl(this@PushListActivity,this)
        }
        return
    }

    private fun showPairDialog(data: Pair<*, *>?){
        data?.run {
            // Posting null consumes the event, because the null check above skips a null pair. The
            // pair's second element must be the String message.
            viewModel.errorEvent.postValue(null)

            createConfirmDialog(second as String){
            }
            return
        }
    }

    private fun handleCouponResult(data: HashMap<String, String>?){
        // All four values (result, jumpType, code and id) are parsed before branching. Example:
        // result "true" with jumpType "2" opens the coupon detail for code, and result "true" with
        // any other jumpType opens the coupon list. Any result other than "true" (case ignored)
        // opens the claim page for id.
        val result = data!!["result"].toString().toBoolean()
        val jumpType = data["jumpType"].toString().toInt()
        val couponCode = data["code"].toString()
        val couponId = data["id"].toString().toLong()

        if (result) {
            if (jumpType == 2) {
                // 跳转到优惠券详情
                this@PushListActivity.startActivity(
                    Intent(context, MineCouponDetailActivity::class.java)
                        .putExtra("code", couponCode))
            } else {
                // 跳转到我的优惠券列表
                this@PushListActivity.startActivity(
                    Intent(context, MineCouponListPagerActivity::class.java))
            }
        } else {
            // 跳转到优惠券领取页
            this@PushListActivity.startActivity(
                Intent(context, CouponGetActivity::class.java)
                    .putExtra("id", couponId))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_push_list
}
