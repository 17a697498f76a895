package com.mivomex.kiko.ui.main

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.Endpoints
import app.ext.logToFileWithLevel
import app.user.account.AccountState
import com.google.gson.Gson
import com.luck.picture.lib.style.PictureSelectorStyle
import com.mivomex.kiko.App
import com.mivomex.kiko.bean.business.ConsumeEvent
import com.mivomex.kiko.bean.business.member.MemberInfo
import com.mivomex.kiko.bean.business.member.pay.PayResult
import com.mivomex.kiko.bean.setting.AppConfig
import com.mivomex.kiko.bean.setting.QiNiuConfig
import com.mivomex.kiko.bean.story.ConversationQuota
import com.mivomex.kiko.bean.user.UserInfo
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.rxjava.rxlife.life
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.param.RxHttp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Process-wide state shared by the screens: the signed-in user, app config, membership, chat quota,
 * upload token, payment result and the app-wide event flows. Reached as GlobalViewModel.instance.
 */
class GlobalViewModel(app: Application) : BaseViewModel(app) {

    val userInfo = MutableLiveData<UserInfo>()
    val appConfig = MutableLiveData<AppConfig>()
    val memberInfo = MutableLiveData<MemberInfo>()
    val quotaLiveData = MutableLiveData<ConversationQuota>()

    /** Qiniu upload token and domains (kiko/upload/qiniu_token). */
    var uploadConfig = QiNiuConfig()

    /** Alipay result, written from the pay thread. */
    var payResult: PayResult? = null

    /** WeChat pay response code (0 = paid, -2 = cancelled). */
    var payErrorCode: Int? = null

    /** Captcha results (AccountState.captchaInfo) for the screens that asked for one. */
    val accountStateFlow = MutableSharedFlow<AccountState>(extraBufferCapacity = 1)

    /** MainToggleState(true) asks MainActivity to reload the global data (refreshGlobalData). */
    val mainToggleFlow = MutableSharedFlow<MainToggleState>(extraBufferCapacity = 1)

    val scope: CoroutineScope
        get() = viewModelScope

    fun isMember(): Boolean = memberInfo.value?.isMember == 1

    /** A member of a level above the plain membership (memberLevel 1). */
    fun isVip(): Boolean = (memberInfo.value?.memberLevel ?: 0) > 1

    /** A member whose membership has ended: its end date (yyyy-MM-dd) is before today. */
    fun isExpired(): Boolean = memberInfo.value?.run {
        isMember == 1 && !endTimeStr.isNullOrEmpty() && endTimeStr < SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    } == true

    fun isTeenageMode(): Boolean = App.mmkv.decodeBool("teenage_mode", false)

    fun refreshGlobalData() {
        loadAppConfig()
        loadUserInfo()
        loadMemberInfo()
        fetchConversationQuota()
        loadUploadConfig()
    }

    fun loadUserInfo(callback: ((UserInfo?) -> Unit)? = null) {
        RxHttp.get(Endpoints.USER_INFO)
            .toObservableResponse<UserInfo>(UserInfo::class.java)
            .life(this)
            .subscribe({
                userInfo.value = it
                callback?.invoke(it)
            }, {
                "loadUserInfo:$it".logToFileWithLevel()
                callback?.invoke(null)
            })
    }

    fun loadAppConfig(callback: ((AppConfig?) -> Unit)? = null) {
        RxHttp.get(Endpoints.APP_CONFIG)
            .toObservableResponse<AppConfig>(AppConfig::class.java)
            .life(this)
            .subscribe({
                appConfig.value = it
                callback?.invoke(it)
            }, {
                "loadAppConfig:$it".logToFileWithLevel()
                callback?.invoke(null)
            })
    }

    fun loadMemberInfo() {
        RxHttp.get(Endpoints.MEMBER_GET)
            .toObservableResponse<MemberInfo>(MemberInfo::class.java)
            .life(this)
            .subscribe({ memberInfo.value = it }, { "loadMemberInfo:$it".logToFileWithLevel() })
    }

    fun fetchConversationQuota(callback: ((ConversationQuota?) -> Unit)? = null) {
        RxHttp.get(Endpoints.CHAT_PERMISSION_QUOTA_INFO)
            .toObservableResponse<ConversationQuota>(ConversationQuota::class.java)
            .life(this)
            .subscribe({
                quotaLiveData.value = it
                callback?.invoke(it)
            }, {
                "fetchConversationQuota:$it".logToFileWithLevel()
                callback?.invoke(null)
            })
    }

    fun loadUploadConfig() {
        RxHttp.get(Endpoints.UPLOAD_QINIU_TOKEN)
            .toObservableResponse<QiNiuConfig>(QiNiuConfig::class.java)
            .life(this)
            .subscribe({ uploadConfig = it }, { "loadUploadConfig:$it".logToFileWithLevel() })
    }

    /** Sends a consume event (clicks, shares) to kiko/report/client_event. */
    fun sendConsumeEvent(event: ConsumeEvent) {
        RxHttp.postBody(Endpoints.REPORT_CLIENT_EVENT)
            .setBody(Gson().toJson(event).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
            .toObservableResponse<Any>(Any::class.java)
            .life(this)
            .subscribe({}, { "sendConsumeEvent:$it".logToFileWithLevel() })
    }

    /** Opens a story's chat page: kiko/story/start gives the page url, then ConversationAct shows it. */
    fun openStory(context: Context?, storyId: String?) {
        if (context == null || storyId.isNullOrBlank()) return
        RxHttp.get(Endpoints.STORY_START)
            .add("storyId", storyId)
            .toObservableResponse<String>(String::class.java)
            .life(this)
            .subscribe({ url -> ConversationAct.start(context, url, storyId) }, { "openStory:$it".logToFileWithLevel() })
    }

    /** Resets the account state, dropping a pending captcha result. */
    fun clearLoginState(context: Context?) {
        accountStateFlow.tryEmit(AccountState())
    }

    fun getSelectorStyle(context: Context?): PictureSelectorStyle = PictureSelectorStyle()

    companion object {
        val instance: GlobalViewModel by lazy { GlobalViewModel(App.application) }
    }
}
