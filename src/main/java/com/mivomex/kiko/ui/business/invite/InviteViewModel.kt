/*
 * Issues the invite and XHS requests with RxHttp, each bound to this view model's lifetime through
 * life(this). Info and brief responses land in lazily created LiveData for observers. Check-in,
 * XHS info and code write-off hand their results to caller callbacks through small Consumer
 * classes. Every request shares ErrorToastConsumer, so a failure surfaces only as a toast, with no
 * callback or LiveData update.
 */
package com.mivomex.kiko.ui.business.invite

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ext.showToast
import com.mivomex.kiko.App
import com.mivomex.kiko.bean.business.invite.InviteInfo
import com.mivomex.kiko.bean.business.invite.InviteXHS
import com.mivomex.kiko.bean.business.invite.InviteXHSInfo
import com.mivomex.kiko.config.base.BaseViewModel
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class InviteViewModel(application: Application) : BaseViewModel(application) {
    var inviteChecked: Boolean = false

    // 使用 by lazy 延迟初始化 LiveData
    val inviteInfoLiveData: MutableLiveData<InviteInfo> by lazy {
        MutableLiveData()
    }

    val xhsBriefLiveData: MutableLiveData<InviteXHS> by lazy {
        MutableLiveData()
    }

    /**
     * Each call starts a new request, and each successful response replaces the LiveData value.
     */
    fun loadInviteInfo() {
        RxHttp
            .get("kiko/invite/info")
            .toObservableResponse(InviteInfo::class.java)
            .life(this).subscribe({
                inviteInfoLiveData.value = it
            }, ErrorToastConsumer())
    }

    /**
     * 签到
     */
    fun checkIn(callback: (InviteXHSInfo) -> Unit) {
        // Unlike the info and brief loads, the result is not stored; it goes only to the callback.
        RxHttp
            .get("kiko/boon/check_in")
            .toObservableResponse<InviteXHSInfo>()
            .life(this)
            .subscribe(XhsInfoConsumer(callback), ErrorToastConsumer())
    }

    /**
     * 加载小红书信息
     */
    fun loadXhsInfo(callback: (InviteXHSInfo) -> Unit) {
        RxHttp
            .get("kiko/boon/xhs")
            .toObservableResponse<InviteXHSInfo>()
            .life(this)
            .subscribe(XhsInfoConsumer(callback), ErrorToastConsumer())
    }

    /**
     * 加载小红书简介
     */
    fun loadXhsBrief() {
        RxHttp
            .get("kiko/boon/xhs_brief_page")
            .toObservableResponse<InviteXHS>()
            .life(this)
            .subscribe({
                xhsBriefLiveData.value = it
            }, ErrorToastConsumer())
    }

    /**
     * 邀请码
     * @param code 邀请码
     */
    fun writeOffCode(
        code: String,
        action: () -> Unit,
    ) {
        // The code is sent as a request parameter named code; the success and failure paths are
        // handled by the two consumers below.
        RxHttp.get("kiko/invite/code_write_off")
            .add("code", code)
            .toObservableResponse<String>()
            .life(this)
            .subscribe(InviteCodeWriteOffConsumer(action), ErrorToastConsumer())
    }

    /**
     * Shared by checkIn and loadXhsInfo to forward the parsed info unchanged to the caller.
     */
    private class XhsInfoConsumer(
        private val callback: (InviteXHSInfo) -> Unit,
    ) : Consumer<InviteXHSInfo> {
        override fun accept(info: InviteXHSInfo) {
            callback(info)
        }
    }

    private class InviteCodeWriteOffConsumer(
        private val action: () -> Unit,
    ) : Consumer<String> {
        override fun accept(response: String) {
            // The response text is not read. On success the user_invite_state flag in MMKV is set
            // to false before action runs, so the action already sees the cleared flag.
            App.mmkv.encode("user_invite_state", false)
            action()
        }
    }

    private class ErrorToastConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // A throwable with no message shows the text "null", because toString is called on the
            // nullable message.
            e.message.toString().showToast()
        }
    }
}
