/*
 * Backs the story character screens by loading, saving, deleting, fetching and applying a user's
 * characters through RxHttp calls, and also picks an image and checks text fields. Request inputs
 * live in the mutable fields storyId, userAvatarId and selectedCharacter, so callers must set them
 * before the call that reads them. Results go into the characters and characterDetail LiveData or
 * are handed to the caller's callback. Every request is tied to this view model through
 * life(this), and every failure is shown as a toast of the error message rather than passed back.
 * Picking an image first asks for camera and media permissions, then opens a single-image gallery.
 */
package com.mivomex.kiko.ui.story.character

import android.app.Application
import android.net.Uri
import android.os.Build
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.FuncLimit
import com.mivomex.kiko.bean.story.character.StoryCharacterItem
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rxjava.rxlife.life
import com.quatevex.jump.basic.ext.applyGradientBackground
import compress.ImageCompressor
import engine.ImageLoadEngine
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import permission.PermissionHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import app.ext.showToast
import upload.UploadFileUtil
import java.io.File

@OptIn(ExperimentalStdlibApi::class)
class StoryCharacterViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Last character list loaded for the current storyId. Only fetchAvatarList writes it, and only
     * on success, so it keeps its old value when a request fails.
     */
    val characters: MutableLiveData<List<StoryCharacterItem>> by lazy {
        MutableLiveData<List<StoryCharacterItem>>()
    }
    /**
     * Single character loaded by fetchAvatar for the current userAvatarId.
     */
    val characterDetail: MutableLiveData<StoryCharacterItem> by lazy { MutableLiveData<StoryCharacterItem>() }
    /**
     * Query input for fetchAvatarList and useAvatar; neither call checks it for null before
     * building the request.
     */
    var storyId: String? = null
    /**
     * Id read by deleteAvatar and fetchAvatar. fetchAvatar skips the request when it is null or
     * empty, but deleteAvatar does not.
     */
    var userAvatarId: String? = null
    /**
     * The character whose id useAvatar sends.
     */
    var selectedCharacter: StoryCharacterItem? = null
    /**
     * Set by the list screen from the quota, and read to choose between the unlock dialog and the
     * create screen.
     */
    var canCreateCharacter = false

    /** kiko/user_avatar/list?storyId=... */
    fun fetchAvatarList() {

        val url = RxHttp.get("kiko/user_avatar/list")
        val request = url.add("storyId", storyId)
        request.toObservableResponseList(StoryCharacterItem::class.java).life(this)
            .subscribe(object : Consumer<List<StoryCharacterItem>> {
                override fun accept(list: List<StoryCharacterItem>) {
                    // Replaces the whole list with the server's list as it arrives.
                    characters.value = list
                }
            }, UseErrorHandler)
    }

    /** kiko/user_avatar/save */
    fun saveAvatar(item: StoryCharacterItem, action: () -> Unit) {
        // Serializes six fields of the item into one JSON object. The response text is ignored,
        // and only success runs action.
        val request = RxHttp.postBody("kiko/user_avatar/save").setBody(
            JSONObject().apply {
                put("name", item.name)
                put("brief", item.brief)
                put("icon", item.icon)
                put("img", item.img)
                put("defaultAvatar", item.defaultAvatar)
                put("id", item.id)
            }.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        ).toObservableResponse<String>()

        // rxlife's life(this) binds the subscription to this view model's lifetime.
        val flow = request.life(this)

        flow.subscribe(SaveAvatarCallback(action), SaveErrorHandler)
    }

    private class SaveAvatarCallback(private val action: () -> Unit) : Consumer<String> {
        override fun accept(t: String) {
            action()
        }
    }

    private object SaveErrorHandler : Consumer<Throwable> {
        override fun accept(th: Throwable) {
            th.message.toString().showToast()
        }
    }

    /** kiko/user_avatar/del?userAvatarId=... */
    fun deleteAvatar(action: () -> Unit) {
        // Deletes by the userAvatarId field rather than by a parameter, so that field must be set
        // first.
        val request = RxHttp.get("kiko/user_avatar/del").add("userAvatarId", userAvatarId)
            .toObservableResponse<String>()

        val flow = request.life(this)

        flow.subscribe(DeleteAvatarCallback(action), DeleteErrorHandler)
    }

    private class DeleteAvatarCallback(private val action: () -> Unit) : Consumer<String> {
        override fun accept(t: String) {
            action()
        }
    }

    private object DeleteErrorHandler : Consumer<Throwable> {
        override fun accept(th: Throwable) {
            th.message.toString().showToast()
        }
    }

    fun fetchAvatar() {
        // With no id, no request is made and characterDetail stays unchanged.
        if (userAvatarId.isNullOrEmpty()) return
        val request = RxHttp.get("kiko/user_avatar/get").add("userAvatarId", userAvatarId)
            .toObservableResponse<StoryCharacterItem>()

        val flow = request.life(this)

        flow.subscribe(object : Consumer<StoryCharacterItem> {
            override fun accept(item: StoryCharacterItem) {
                characterDetail.value = item
            }
        }, UseErrorHandler)
    }

    /** kiko/user_avatar/use?storyId=...&userAvatarId=... */
    fun useAvatar(action: () -> Unit) {
        // Needs both storyId and selectedCharacter to be set beforehand; action runs only after
        // the request succeeds.
        val request = RxHttp.get("kiko/user_avatar/use").add("storyId", storyId)
            .add("userAvatarId", selectedCharacter?.id)
            .toObservableResponse<String>()

        val flow = request.life(this)

        flow.subscribe(UseAvatarCallback(action), UseErrorHandler)
    }

    private class UseAvatarCallback(private val action: () -> Unit) : Consumer<String> {
        override fun accept(t: String) {
            action()
        }
    }

    /**
     * Shared by the list, detail, use and quota requests: an error becomes a toast, and no caller
     * callback runs.
     */
    private object UseErrorHandler : Consumer<Throwable> {
        override fun accept(th: Throwable) {
            th.message.toString().showToast()
        }
    }

    /** kiko/user_avatar/quota */
    fun fetchQuota(callback: (FuncLimit) -> Unit) {
        val flow = RxHttp.get("kiko/user_avatar/quota").toObservableResponse(FuncLimit::class.java).life(this)

        // callback runs only when the quota loads successfully; a failure shows its message.
        flow.subscribe(QuotaCallback(callback), UseErrorHandler)
    }

    private class QuotaCallback(private val callback: (FuncLimit) -> Unit) : Consumer<FuncLimit> {
        override fun accept(t: FuncLimit) {
            callback(t)
        }
    }

    // ========== 权限与选图 ==========
    fun pickerImage(activity: FragmentActivity, callback: ((Uri) -> Unit)?) {
        // On API 33 (TIRAMISU) and above, media access is requested as READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO instead of READ_EXTERNAL_STORAGE. The gallery opens from the grant
        // lambda.
        PermissionHelper.request(
            activity,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
                "android.permission.CAMERA",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_IMAGES"
            ) else listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"),
            "用于在创建故事角色场景中拍照、读取和写入相册和文件内容"
        ) { pickImage(activity, callback) }
    }

    companion object {
        /**
         * Opens a single-select, images-only gallery with four columns and a camera tile, using
         * ImageCompressor as the compress engine.
         */
        fun pickImage(activity: FragmentActivity, callback: ((Uri) -> Unit)?) {
            PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageLoadEngine.create())
                .setSelectorUIStyle(GlobalViewModel.instance.getSelectorStyle(activity)).setImageSpanCount(4).isDisplayCamera(true).isWithSelectVideoImage(false).setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(ImageCompressor()).isLoopAutoVideoPlay(true).forResult(PickImageCallback(callback))
        }
    }

    private class PickImageCallback(private val callback: ((Uri) -> Unit)?) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
            if (list.isNullOrEmpty()) return
            // Only the first selected item counts; a missing file or path ends quietly without
            // calling back.
            val media = UploadFileUtil.getMediaFile(list[0]) ?: return
            val result = media.path ?: return
            // Paths that are already URIs are parsed, plain file paths are wrapped
            val uri = if (result.startsWith("content://") || result.startsWith("file://")) {
                Uri.parse(result)
            } else {
                Uri.fromFile(File(result))
            }
            callback?.invoke(uri)
        }

        /**
         * Cancelling leaves the callback uncalled.
         */
        override fun onCancel() {}
    }

    // ========== 表单校验 ==========
    fun validateText(
        editText: EditText, scrollView: NestedScrollView
    ): Boolean {
        // Null, empty and blank text all fail alike, so three spaces are rejected just like no
        // text.
        if (null == editText.text || editText.text?.isNullOrEmpty() == true || editText.text?.isBlank() == true) {
            // Scrolls to 120 pixels above the field's top, clamped at 0: a top of 300 scrolls to
            // 180, and a top of 80 scrolls to 0.
            scrollView.smoothScrollTo(
                0, if (editText.top - 120 > 0) editText.top - 120 else 0
            )
            // Marks the invalid field with a red stroke on a light background.
            editText.applyGradientBackground(
                colors = R.color.black_10, strokeColor = "#FF4E4E",
                strokeWidth = 1,
                radius = 12f
            )
            return false
        }
        // Valid text returns true and leaves the field's styling untouched.
        return true
    }
}
