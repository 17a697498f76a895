/*
 * Holds the editable profile fields and the network calls behind a user info screen. The modify
 * request sends the current nickname, avatar and gender as JSON. The close request dismisses the
 * completion dialog. The avatar request publishes the returned avatar strings through LiveData.
 * Each request is tied to this view model with life(this), and its result or error goes to one of
 * the small Consumer handlers in the companion object.
 */
package com.mivomex.kiko.ui.user

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ext.logToFile
import app.ext.showToast
import com.blankj.utilcode.util.EncryptUtils
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.update.UserCompleteInfoDialog
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp

open class BaseUserInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The three profile fields are read only when modifyUserInfo builds its body, so they must be
     * set before that call. org.json drops a key whose value is null, so an unset field is left
     * out of the request.
     */
    var nickname: String? = null
    var gender: Int? = null
    var avatar: String? = null
    /**
     * Filled by loadDefaultAvatars with the list the server returns.
     */
    val avatarListLive by lazy { MutableLiveData<List<String>>() }

    val maleSelectedLive by lazy { MutableLiveData<Boolean>() }

    /**
     * Posts the profile fields as a JSON body. The action runs only after a successful response; a
     * failure shows a toast and writes the error to the log file instead.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun modifyUserInfo(action: () -> Unit) {
        RxHttp.postBody("kiko/user/modify_info")
            .setBody(
                JSONObject().apply {
                    put("nickname", nickname)
                    put("avatar", avatar)
                    put("gender", gender)
                }.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            )
            .toObservableResponse<String>(typeOf<String>().javaType)
            .life(this)
            .subscribe(ModifyInfoSuccessCallback(action), UpdateUserInfoErrorHandler)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun closeInfoDialog(dialog: UserCompleteInfoDialog) {
        // Tells the server the completion dialog was closed and dismisses the dialog only once
        // that call succeeds. dismissAllowingStateLoss lets the dismiss go through even after the
        // host has saved its state.
        RxHttp.get("kiko/user/modify_info_close")
            .toObservableResponse<String>(typeOf<String>().javaType)
            .life(this)
            .subscribe(DismissDialogCallback(dialog), InitAvatarListErrorLogger)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun loadDefaultAvatars() {
        RxHttp.get("kiko/user/default_avatars")
            .toObservableResponse<List<String>>(typeOf<List<String>>().javaType)
            .life(this)
            .subscribe({ avatarListLive.value = it }, InitAvatarListErrorHandler)
    }

    companion object {
        private object UpdateUserInfoErrorHandler : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                "用户信息更新错误:${t.message}".showToast()
                "updateUserInfo error:$t".logToFile()
            }
        }

        private class ModifyInfoSuccessCallback(private val action: () -> Unit) : Consumer<String> {
            override fun accept(t: String) {
                action.invoke()
            }
        }

        private class DismissDialogCallback(private val dialog: UserCompleteInfoDialog) :
            Consumer<String> {
            override fun accept(t: String) {
                dialog.dismissAllowingStateLoss()
            }
        }

        private object InitAvatarListErrorLogger : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                "获取初始化头像列表错误".showToast()
                "getInitAvatarList error:$t".logToFile()
            }

        }

        private object InitAvatarListErrorHandler : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                "获取初始化头像列表错误".showToast()
                "getInitAvatarList error:$t".logToFile()
            }

        }

    }

    /**
     * Computed once, on first access, from the global user's id: the id plus the suffix is hashed
     * with MD5 and lowercased to name the file under avatar/. If user info has not loaded yet, the
     * id part becomes the text null, and that value stays cached.
     */
    val avatarPath by lazy {
        val hashInput = GlobalViewModel.Companion.instance.userInfo.value?.id + "kiko"
        "avatar/${EncryptUtils.encryptMD5ToString(hashInput).lowercase(Locale.ROOT)}"
    }
}
