/*
 * View model for a conversation screen: each loader sends a GET request carrying storyId, bound to
 * this view model's lifecycle with life(this). Results either land in LiveData or, for publishing,
 * reach a callback, and every failure goes through one shared toast. Set storyId before calling
 * any of them. Loading the story detail also rewrites optionItems for the story's creator, so read
 * that list after the detail arrives.
 */
package com.mivomex.kiko.ui.story.conversation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SizeUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.QuotaRules
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.bean.story.StoryDetail
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.main.GlobalViewModel
import app.ext.showToast
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class ConversationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Sent as the storyId parameter of all three requests; the empty default is sent as is if
     * never set.
     */
    var storyId = ""

    //边距
    val edgePadding by lazy { SizeUtils.dp2px(16f) }

    val actionHeight by lazy { SizeUtils.dp2px(44f) }

    //点击更多操作的数组
    val optionItems by lazy {
        // Order matters: loadStoryDetail changes index 0 and inserts creator-only items at index
        // 1, right after it.
        mutableListOf(
            CommonItem("查看故事背景", id = "1", type = "1", iconRes = R.mipmap.conversion_opt_story_background),
            CommonItem("聊天字体大小", id = "4", type = "1", iconRes = R.mipmap.conversion_opt_font_size),
            CommonItem(
                "重新开始对话", id = "2", iconRes = R.mipmap.conversion_opt_restart
            ),
            CommonItem(
                "清空对话", id = "3", iconRes = R.mipmap.conversion_opt_clear
            ),
        )
    }

    //故事详情
    val storyDetailLiveData by lazy { MutableLiveData<StoryDetail>() }

    /**
     * Holds nothing until the first successful loadQuotaRules response.
     */
    val quotaRulesLiveData by lazy { MutableLiveData<QuotaRules>() }

    /** A failed request shows its message. */
    private val failureToast = Consumer<Throwable> { "失败：${it.message}".showToast() }

    //加载故事详情信息
    fun loadStoryDetail() {
        RxHttp.get("kiko/story/get").add("storyId", storyId)
                .toObservableResponse<StoryDetail>().life(this)
            .subscribe({ detail: StoryDetail ->
            storyDetailLiveData.value = detail

            // With no user info loaded the right side is null, so the creator branch then runs
            // only if creatorId is null too.
            if (detail.creatorId == GlobalViewModel.instance.userInfo.value?.id) {
                //表示当前用户是是创建者
                optionItems[0].type = null

                // For the creator, the first item loses its type "1" before the status picks which
                // extra item goes in at index 1; other statuses add nothing.
                when (detail.status) {
                    1, 2 -> {
                        val currentEditItem =
                            optionItems.filter { it.id == "5" }.getOrNull(
                                0
                            )
                        // The id check keeps repeated loads from stacking items: loading twice
                        // with status 1 leaves a single id-5 item.
                        if (currentEditItem == null) {
                            optionItems.add(
                                1,
                                CommonItem("修改故事", id = "5", type = "1", iconRes = R.mipmap.story_opt_edit)
                            )
                        }
                    }
                    9 -> {
                        //审核中
                        val currentEditItem =
                            optionItems.filter { it.id == "6" }.getOrNull(
                                0
                            )
                        // Same once-only guard, keyed on id "6".
                        if (currentEditItem == null) {
                            optionItems.add(
                                1,
                                CommonItem("审核中...", id = "6", type = "1", iconRes = R.mipmap.story_opt_review)
                            )
                        }
                    }
                }
            }
        }, failureToast)
    }

    fun loadQuotaRules() {
        RxHttp.get("kiko/chat_permission/consume_info").add("storyId", storyId)
                .toObservableResponse<QuotaRules>().life(this)
            .subscribe({ rules: QuotaRules ->
            quotaRulesLiveData.value = rules
        }, failureToast)
    }

    /**
     * The response text is ignored; onSuccess runs only after a successful reply, right after the
     * success toast.
     */
    fun debugPublish(onSuccess: () -> Unit) {
        RxHttp.get("kiko/story/debugPub").add("storyId", storyId)
                .toObservableResponse<String>().life(this)
            .subscribe({ _: String ->
            "发布成功".showToast()
            onSuccess()
        }, failureToast)
    }

}
