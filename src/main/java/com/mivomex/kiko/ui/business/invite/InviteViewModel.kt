package com.mivomex.kiko.ui.business.invite

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ext.showToast
import com.mivomex.kiko.App
import com.mivomex.kiko.bean.business.invite.InviteInfo
import com.mivomex.kiko.bean.business.invite.InviteXHS
import com.mivomex.kiko.bean.business.invite.InviteXHSInfo
import com.mivomex.kiko.config.base.BaseViewModel
import h8.g_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import w5.X
import yg.r_2

@OptIn(ExperimentalStdlibApi::class)
class InviteViewModel(application: Application) : BaseViewModel(application) {
    var inviteChecked: Boolean = false

    // 使用 by lazy 延迟初始化 LiveData
    val inviteInfoLiveData: MutableLiveData<InviteInfo> by lazy {
        MutableLiveData()
    }

    val xhsBriefLiveData: MutableLiveData<InviteXHS> by lazy {
        MutableLiveData()
    }

    fun loadInviteInfo() {
        r_2
            .j
            .f("kiko/invite/info")
            .w(InviteInfo::class.java)
            .X(this).d {
                // The value is set directly, so this callback must run on the main thread.
                inviteInfoLiveData.value = it
            }
    }

    /**
     * 签到
     */
    fun checkIn(callback: (InviteXHSInfo) -> Unit) {
        r_2
            .j
            .f("kiko/boon/check_in")
            .x(typeOf<InviteXHSInfo>().javaType)
            .X(this)
            .e(XhsInfoConsumer(callback), ErrorToastConsumer())
    }

    /**
     * 加载小红书信息
     */
    fun loadXhsInfo(callback: (InviteXHSInfo) -> Unit) {
        r_2
            .j
            .f("kiko/boon/xhs")
            .x(typeOf<InviteXHSInfo>().javaType)
            .X(this)
            .e(XhsInfoConsumer(callback), ErrorToastConsumer())
    }

    /**
     * 加载小红书简介
     */
    fun loadXhsBrief() {
        r_2
            .j
            .f("kiko/boon/xhs_brief_page")
            .x(typeOf<InviteXHS>().javaType)
            .X(this)
            .e({
                // Only the success value reaches the LiveData; failures show a toast and leave it
                // unchanged.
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
        r_2.j.f("kiko/invite/code_write_off")
            .Y("code", code)
            .x(
                typeOf<String>().javaType,
            ).X(this)
            .e(InviteCodeWriteOffConsumer(action), ErrorToastConsumer())
    }

    private class XhsInfoConsumer(
        private val callback: (InviteXHSInfo) -> Unit,
    ) : g_2<InviteXHSInfo> {
        override fun accept(info: InviteXHSInfo) {
            callback(info)
        }
    }

    private class InviteCodeWriteOffConsumer(
        private val action: () -> Unit,
    ) : g_2<String> {
        override fun accept(it: String) {
            // Clear the saved invite flag only on success, before running the caller's action.
            App.mmkv.encode("user_invite_state", false)
            action()
        }
    }

    private class ErrorToastConsumer : g_2<Throwable> {
        override fun accept(e: Throwable) {
            // A null message is shown as the text "null".
            showToast(e.message.toString())
        }
    }
}
