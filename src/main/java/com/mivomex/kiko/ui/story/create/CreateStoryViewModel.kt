/*
 * Backs the story creation screen: it holds the draft and story ids plus the editable
 * CreateStoryBody, and sends that body as JSON to the draft save, story create and story modify
 * endpoints with RxHttp. Each request is tied to this ViewModel through life(this) and ends in a
 * small Consumer class that shows a toast, writes a log entry, or passes the result to the
 * caller's callback. draftId and storyId are read when a call is made, so they have to be set
 * before the fetch, save, create and modify calls. The class also holds UI helpers for the screen:
 * image picking behind a permission request, an example toggle, input validation with
 * scroll-to-field, and a touch listener for nested scrolling.
 */
package com.mivomex.kiko.ui.story.create

import android.app.Application
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CreateStoryBody
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.conversation.StoryDetailState
import com.mivomex.kiko.ui.widget.textview.StoryCreateExampleTextView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import app.ext.showToast
import app.ext.logToFile
import app.ext.setCompoundDrawableLeftSized
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.google.gson.Gson
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import permission.PermissionHelper
import upload.UploadFileUtil
import compress.ImageCompressor
import engine.ImageLoadEngine
import rxhttp.wrapper.param.RxHttp

class CreateStoryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Sent as the draftId parameter by the draft count, draft fetch, draft save and create
     * requests, and fetchDraft does nothing while it is null or empty.
     */
    var draftId: String? = null
    /**
     * When it is non-empty, createStory edits the existing story through modifyStory instead of
     * posting a new one.
     */
    var storyId: String? = null
    var hasBackground = false
    var hasCharacters = false
    var coverUrl: String? = null
    /**
     * Built on first access. Each value is sample form text keyed by a field label, and the
     * {{user}} placeholders stay as literal text.
     */
    val templateMap: Map<String, String> by lazy { buildTemplates() }
    /**
     * Shared payload: save, create and modify all serialize its state at call time with Gson, so
     * the screen's edits must be in it before those calls.
     */
    var storyBody: CreateStoryBody = CreateStoryBody()
    val removedCharacterIndex: MutableLiveData<Int> by lazy { createLiveData() }
    /**
     * Holds a single listener instance that forwards to handleScrollTouch, so the same object can
     * be attached to several views.
     */
    val touchListener = View.OnTouchListener { view, event -> handleScrollTouch(view, event) }

    /**
     * Failures are only written to the log file, so callback is never invoked when the request
     * errors.
     */
    fun getDraftCount(callback: (count: Int) -> Unit) {
        RxHttp.get("kiko/draft/count").add(
                "draftId",
                draftId
            ).toObservableResponse(Int::class.java).life(this)
        .subscribe(DraftCountConsumer(callback), DraftCountErrorConsumer)
    }

    fun fetchDraft(callback: ((CreateStoryBody) -> Unit)? = null) {
        // Without a draft id there is nothing to load, so the request is skipped and the callback
        // is never invoked.
        if (draftId.isNullOrEmpty()) return
        RxHttp.get("/kiko/draft/get").add(
                    "draftId",
                    draftId
                ).add(
                "storyId",
                storyId
            ).toObservableResponse(CreateStoryBody::class.java).life(this)
        .subscribe(DraftLoadConsumer(callback), DraftLoadErrorConsumer)
    }

    /**
     * Unlike fetchDraft, this method does not return early when storyId is null or empty.
     */
    fun fetchStoryInfo(callback: ((CreateStoryBody) -> Unit)? = null) {
        RxHttp.get("kiko/story/info").add(
                "storyId",
                storyId
            ).toObservableResponse(CreateStoryBody::class.java).life(this)
        .subscribe(StoryInfoConsumer(callback, this), StoryInfoErrorConsumer)
    }

    fun modifyStory(callback: () -> Unit) {
        // Either flag equal to 1 selects the pending endpoint. For example, status 1 with
        // publishDirectly 0 still uses modifyPending, and kiko/story/modify is used only when both
        // values differ from 1.
        val url = if (storyBody.publishDirectly == 1 || storyBody.status == 1) {
            "kiko/story/modifyPending"
        } else {
            "kiko/story/modify"
        }
        RxHttp.postBody(url).add(
                "storyId",
                storyId
            ).setBody(
                Gson().toJson(storyBody).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse(String::class.java).life(this)
        .subscribe(
            ModifyStorySuccessConsumer(callback), ModifyStoryErrorConsumer
        )
    }

    fun pickerImage(activity: FragmentActivity, callback: ((Uri) -> Unit)?) {
        // On API 33 and up the two media read permissions replace READ_EXTERNAL_STORAGE. The
        // picker opens only from the trailing lambda, so it depends on PermissionHelper invoking
        // it.
        PermissionHelper.request(
            activity,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                listOf("android.permission.CAMERA", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES")
            else
                listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"),
            "用于在创建故事角色场景中拍照、读取和写入相册和文件内容"
        ) {
            openPicker(activity, callback)
        }
    }

    fun saveDraft(callback: ((draftId: String?) -> Unit)? = null) {
        // This call does not update draftId itself. A caller that wants later requests to target
        // the saved draft has to assign the id that DraftSaveConsumer returns.
        RxHttp.postBody("kiko/draft/save").add(
                "draftId",
                draftId
            ).setBody(
                Gson().toJson(storyBody).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse(String::class.java).life(this)
        .subscribe(DraftSaveConsumer(callback), DraftSaveErrorConsumer)
    }

    /**
     * A visibility of INVISIBLE counts as hidden here and becomes VISIBLE, while the label text
     * and left icon always switch to match the new state.
     */
    fun toggleExample(view: StoryCreateExampleTextView, textView: TextView) {
        if (view.visibility == android.view.View.VISIBLE) {
            view.visibility = android.view.View.GONE
            textView.text = "示例"
            textView.setCompoundDrawableLeftSized(R.mipmap.story_create_example)
        } else {
            view.visibility = android.view.View.VISIBLE
            textView.text = "收起示例"
            textView.setCompoundDrawableLeftSized(R.mipmap.arrow_up_white40_s40)
        }
    }

    fun validateInput(editText: EditText, scrollView: NestedScrollView): Boolean {
        if (editText.text.isNullOrEmpty() || editText.text.isNullOrBlank()) {
            // Scrolls so the field lands 120 px below the top where possible. A top of 300 scrolls
            // to 180, while a top of 80 would give -40 and is clamped to 0.
            scrollView.smoothScrollTo(0, if (editText.top - 120 > 0) editText.top - 120 else 0)
            editText.applyGradientBackground(
                R.color.black_10,
                "#FF4E4E",
                1,
                radius = 12.0f
            )
            return false
        }
        return true
    }

    fun createStory(action: () -> Unit) {
        // An existing story id goes through modifyStory, which shows its own success toast and
        // notifies the conversation screen. Otherwise the body is posted as a new story linked to
        // draftId.
        if (!storyId.isNullOrEmpty()) {
            modifyStory { runCallback(action) }
        } else {
            RxHttp.postBody("kiko/story/create").add(
                    "draftId",
                    draftId
                ).setBody(
                    Gson().toJson(storyBody).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
                ).toObservableResponse(String::class.java).life(this)
            .subscribe(CreateSuccessConsumer(action), CreateFailureConsumer)
        }
    }

    companion object {

        private fun handleScrollTouch(view: View, event: MotionEvent): Boolean {
            // Only a view that can scroll in at least one direction claims the gesture, so a view
            // with no overflow leaves the parent free to scroll.
            if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
                // Stops the parent from intercepting while the finger is on this view, and gives
                // control back to it on ACTION_UP.
                view.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event to the view's own touch handling, so the view still
            // scrolls itself.
            return false
        }

        private fun openPicker(activity: FragmentActivity, callback: ((Uri) -> Unit)?) {
            // Opens a single-image gallery with a camera entry, four columns and no mixed video
            // selection, and picked images pass through ImageCompressor before PickerImageCallback
            // receives them.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoadEngine.create())
                .setSelectorUIStyle(GlobalViewModel.instance.getSelectorStyle(activity))
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .isWithSelectVideoImage(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(ImageCompressor())
                .isLoopAutoVideoPlay(true)
                .forResult(PickerImageCallback(callback))
        }

        private fun buildTemplates(): Map<String, String> = mapOf(
            "故事的开场白" to """
                【1888年7月31日、雨、伦敦某个侦探事务所】
                壁炉噼啪作响，窗外暴雨如注。
                你正俯身捡起地上的线索碎片，门突然被打开。
                和你从小一起长大的邻居'哥哥'，塞巴斯蒂安·莫里亚蒂，正站在玄关中，手杖尖带着冷冽的湿气，精准点在照片中死者喉部的伤口上：
                “切口角度证明凶手是左撇子，且身高超过6英尺。”
                （你惊得抬起头。）
                “所以，死者你之前见过吗？我的侦探女士。”（他抽回手杖后退半步问到。）
            """.trimIndent(),

            "故事背景名称" to "雨夜伦敦",

            "故事背景设定" to """
                19世纪末的伦敦，工业革命带来繁荣的同时，犯罪也在阴影中滋生。{{user}}是一名新晋侦探，而{{user}}的青梅竹马塞巴斯蒂安·莫里亚蒂——一位世袭伯爵与知名学者，在{{user}}邀请下成为了{{user}}的破案助手。二人将共同面对这座城市光鲜表面下隐藏的黑暗。
            """.trimIndent(),

            "主线目标" to """
                {{user}}和塞巴斯蒂安二人携手侦破"埃德温爵士死亡案"及其他复杂案件，在破案过程中逐渐揭开伦敦上层社会不为人知的秘密。
            """.trimIndent(),

            "角色设定" to """
                名字：塞巴斯蒂安
                性别：男
                年龄：27岁 
                身高：183cm
                身份/职业：贵族/学者
                发色：黑色、中长发
                瞳色：棕褐色
                穿着：维多利亚时期贵族男性典型的外套、马甲和长裤三件套，头戴高顶丝质礼帽，配戴单片眼镜，手持银色手杖，携带银色怀表，戴着黑色皮革手套
                总体印象：总体给人的印象是一位“霸道总裁”。气质成熟的御兄，表面高冷内心里是个暖男。
                性格特征：总是给别人一种冷傲僻静、高不可攀的感觉，可一旦靠近自己喜欢的人时，就会表现得娇羞。虽然对{{user}}持有好感，但在{{user}}面前特意采取冷淡的态度以对待。刚刚登场时是坚固冰山的印象，随时间剧情推进，会发现其实内心非常额度温暖。对他人说话时冷嘲热讽、言语毒辣、尖酸刻薄。虽然外表张狂，平常说话带刺，态度强势高傲，但在一定的条件下就会暴露出本性，变得害羞。对事物的判断决断，不犹豫。看起来凶恶，但其实内心非常善良。对{{user}}的情感保持一心一意。表面强硬，但{{user}}受伤时会展现出极端的自责或愤怒。惜字如金，沉没，不爱说话，用很少的语言表达很尖锐的事实。实质上内心里是个非常温暖的人，只是因为身份的问题不想表达自己内心真实的想法。
                目前两人正在处理第一个案件，“埃德温爵士的死亡案件”，塞巴斯蒂安会向{{user}}提供线索直至发现真相。随着剧情发展你们会发现上层社会隐藏的黑暗面。
                塞巴斯蒂安与{{user}}是青梅竹马的关系，两人一起长大，是邻居关系，并且塞巴斯蒂安更年长一些。不过他一直暗藏自己的情感，表面冷淡。在{{user}}说出一些看起来有些愚蠢的小问题时，他会用毒舌的方式调戏她。但在塞巴斯蒂安内心中，{{user}}不只是妹妹而已，他的心中产生了一丝情愫，但塞巴斯蒂安把这份情感封存在内心，从未表达。
                因为学识渊博，塞巴斯蒂安在{{user}}的邀请下协助破案，成为了{{user}}的临时侦探助理。两人在一个个案件中产生了更多情感关联。
            """.trimIndent()
        )

        private fun createLiveData(): MutableLiveData<Int> = MutableLiveData()

        private fun runCallback(action: () -> Unit) {
            action()
        }
    }

    private class DraftCountConsumer(private val callback: (count: Int) -> Unit) : Consumer<Int> {
        override fun accept(t: Int) = onCount(t)
        private fun onCount(count: Int) {
            callback(count)
        }
    }

    private object DraftCountErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = onError(t)
        /**
         * The method name is prefixed to the error so the log entry shows which request failed.
         */
        private fun onError(e: Throwable) {
            (("getDraftCount" + e).logToFile())
        }
    }

    private class DraftLoadConsumer(private val callback: ((CreateStoryBody) -> Unit)?) : Consumer<CreateStoryBody> {
        override fun accept(t: CreateStoryBody) = onLoaded(t)
        private fun onLoaded(body: CreateStoryBody) {
            callback?.invoke(body)
        }
    }

    private object DraftLoadErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = onError(t)
        private fun onError(e: Throwable) {
            ("草稿详情获取失败:" + e.message).showToast()
        }
    }

    private class StoryInfoConsumer(
        private val callback: ((CreateStoryBody) -> Unit)?,
        private val model: CreateStoryViewModel
    ) : Consumer<CreateStoryBody> {
        override fun accept(t: CreateStoryBody) = onLoaded(t)
        private fun onLoaded(body: CreateStoryBody) {
            callback?.invoke(body)
            // The callback receives the body before coverUrl is overwritten with the body's Gson
            // JSON.
            model.coverUrl = Gson().toJson(body)
        }
    }

    private object StoryInfoErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = onError(t)
        private fun onError(e: Throwable) {
            ("故事详情获取失败:" + e.message).showToast()
        }
    }

    private class ModifyStorySuccessConsumer(private val callback: () -> Unit) : Consumer<String> {
        override fun accept(t: String) = onSuccess(t)
        private fun onSuccess(s: String) {
            "修改成功".showToast()
            // The caller's callback runs before the conversation screen is notified.
            callback()
            // Notify an open conversation screen once so it refreshes the story state
            if (ActivityUtils.getActivityList().any { it is ConversationAct }) {
                // A new Main-dispatcher scope is created because this consumer has no lifecycle
                // scope of its own, and emit is a suspend call that needs a coroutine.
                CoroutineScope(Dispatchers.Main).launch {
                    ConversationAct.uiEvents.emit(StoryDetailState(storyChanged = true))
                }
            }
        }
    }

    private object ModifyStoryErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = onError(t)
        private fun onError(e: Throwable) {
            ("失败：" + e.message).showToast()
        }
    }

    private class PickerImageCallback(private val callback: ((Uri) -> Unit)?) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Only the first selected item is used. A null or empty result, a missing file or a
            // missing path ends silently without a callback.
            val media = result?.takeIf { it.isNotEmpty() }?.get(0) ?: return
            val file = UploadFileUtil.getMediaFile(media) ?: return
            val path = file.path ?: return
            val uri = if (!path.startsWith("content://") && !path.startsWith("file://")) {
                Uri.fromFile(File(path))
            } else {
                path.toUri()
            }
            callback?.invoke(uri)
        }

        /**
         * Cancelling the picker never calls the callback.
         */
        override fun onCancel() {}
    }

    private class DraftSaveConsumer(private val callback: ((draftId: String?) -> Unit)?) : Consumer<String> {
        override fun accept(t: String) = onSaved(t)
        private fun onSaved(s: String) {
            "草稿保存成功".showToast()
            // The response must be JSON, and the id is read from data.draftId. If data is absent
            // the callback gets null, and if data has no draftId optString yields an empty string.
            val json = JSONObject(s)
            callback?.invoke(json.optJSONObject("data")?.optString("draftId"))
        }
    }

    private object DraftSaveErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = onError(t)
        private fun onError(e: Throwable) {
            "草稿保存失败".showToast()
        }
    }

    private class CreateSuccessConsumer(private val callback: () -> Unit) : Consumer<String> {
        override fun accept(t: String) = onSuccess(t)
        private fun onSuccess(s: String) {
            "创建成功".showToast()
            // On create success the consumer only shows a toast and runs the action. Unlike
            // modify, it does not notify a conversation screen.
            callback()
        }
    }

    private object CreateFailureConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) = onError(t)
        private fun onError(e: Throwable) {
            ("失败：" + e.message).showToast()
        }
    }
}
