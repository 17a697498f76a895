/*
 * Backs the settings screens: it reads and writes per-type user config switches, checks the server
 * for a newer build and offers to download it, posts feedback with pictures, and saves the
 * notification preference. Each network method builds an RxHttp request, ties it to this
 * ViewModel's lifecycle with life(this), and hands results to small Consumer handlers at the
 * bottom, which toast, log or close the feedback screen. The screen must fill feedbackType and
 * feedbackPics before calling submitFeedback. The update flow starts at checkUpdate, which opens
 * showUpdateDialog only when the server version is newer.
 */
package com.mivomex.kiko.ui.user.setting

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.setting.SettingNotice
import com.mivomex.kiko.bean.setting.UpdateInfo
import com.mivomex.kiko.config.base.BaseViewModel
import app.download.DownloadManagerHelper
import app.ext.logToFile
import app.ext.resolveColor
import app.ext.logMessage
import app.ext.showToast
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import rxhttp.wrapper.param.toObservableResponse

class SettingViewModel(application: Application) : BaseViewModel(application) {

    val noticeLiveData by lazy { MutableLiveData<SettingNotice>() }

    /**
     * Sent as "type" by submitFeedback; if the screen never sets it, the empty default is sent as
     * is.
     */
    var feedbackType: String = ""
    /**
     * Picture strings sent as the JSON array "pic"; an empty list sends [].
     */
    var feedbackPics = arrayListOf<String>()
    var feedbackTypeIndex : Int = -1
    var remark : String? = ""

    //=====================用户配置设置 参数==========================
    var selectedIndex : Int = -1
    var checkedValue : String = "-1"
    var configType : Int = -1

    // 获取消息通知配置开关上次选中状态
    fun fetchUserConfig(type: Int, callback: (Int) -> Unit) {
        // The response text is parsed by ConfigFetchCallback, so callback runs only on success; a
        // failure is only printed and the caller never hears back.
        RxHttp.get("/kiko/user_app_config/get")
            .add("type", type)
            .toObservableResponse<String>().life(this)
            .subscribe(ConfigFetchCallback(callback), ConfigFetchErrorHandler)
    }

    // 保存用户配置的状态
    fun saveUserConfig(type: Int, status: Boolean) {
        // The boolean is sent as "1" or "0"; the reply is ignored by SaveConfigSuccessHandler.
        RxHttp.get("kiko/user_app_config/set")
            .add("type", type)
            .add("status", if (status) "1" else "0")
            .toObservableResponse<String>().life(this)
            .subscribe(SaveConfigSuccessHandler, SaveConfigErrorHandler)
    }

    //======================//版本更新//=========================//
    private fun createDialog(builder : android.app.AlertDialog.Builder): android.app.AlertDialog {
        return builder.create()
    }
    private fun onUpdateConfirm(context: Context, info: UpdateInfo, dialog: DialogInterface, which: Int){
        DownloadManagerHelper.INSTANCE.enqueueDownload(context, info.path, null)
        dialog.dismiss()
    }
    private fun onUpdateCancel(dialog: DialogInterface, which: Int) = dialog.dismiss()

    fun showUpdateDialog(context: Context, info: UpdateInfo) {
        val builder = android.app.AlertDialog.Builder(
            context,
            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        )
        // lazy defers create() to the first .value at the show() call, after title, cancel flag
        // and both buttons are set on the builder; a dialog created earlier would not pick up
        // those settings.
        val dialog = lazy { createDialog(builder) }
        builder.setTitle("发现新版本？")
        builder.setCancelable(true)
        //设置参数
        builder.setPositiveButton("确认") { dialogInterface, which ->
            onUpdateConfirm(context, info, dialogInterface, which)
        }
        builder.setNegativeButton("取消") { dialogInterface, which ->
            onUpdateCancel(dialogInterface, which)
        }
        //参数都设置完成了，创建并显示出来
        dialog.value.show()
        // AlertDialog buttons exist only after show(), so the colouring must come after it.
        val btnPos = dialog.value.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
        btnPos.setTextColor(R.color.colorPrimary.resolveColor(context))
        val btnNeg = dialog.value.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)
        btnNeg.setTextColor(R.color.colorPrimary.resolveColor(context))
        // 对话框宽度设为屏幕宽度的92%
        val lp = dialog.value.window?.attributes
        // For example, a 1080-pixel-wide screen gives 1080 × 0.92 = 993.6, truncated to 993; if
        // the window is null, the width is left unchanged.
        lp?.width = (ScreenUtils.getScreenWidth() * 0.92).toInt()
        dialog.value.window?.attributes = lp
    }

    /**
     * 检查更新应用版本
     */
    fun checkUpdate(context: Context) {
        RxHttp.get("kiko/commonSys/checkUpdate")
            .toObservableResponse<UpdateInfo>().life(this)
            .subscribe(Consumer {
                // Compares the server build code with the installed one: server 12 against
                // installed 11 opens the dialog, while 11 against 11 shows the up-to-date toast.
                if (it.code > AppUtils.getAppVersionCode()) {
                    if(!it.content.isNullOrEmpty()){
                        // 逐行输出更新内容
                        for (s:String in it.content) {
                            // Each release-note line goes to the log file before the dialog opens.
                            s.logToFile()
                        }
                    }
                    showUpdateDialog(context, it)
                } else { "当前已是最新版本".showToast() }
            }, CheckUpdateErrorHandler)
    }

    /**
     * 判断手机上是否未安装任何应用市场
     */
    fun isNoAppMarketInstalled() : Boolean {
        // Package names of app stores, each checked for installation below.
        val appMarketList : ArrayList<String> = arrayListOf()
        appMarketList.add("com.tencent.android.qqdownloader")//应用宝 腾讯系
        appMarketList.add("com.huawei.appmarket")//华为
        appMarketList.add("com.oppo.market")//OPPO
        appMarketList.add("com.bbk.appstore")//VIVO
        appMarketList.add("com.xiaomi.market")//小米
        appMarketList.add("com.coolapk.market")//酷安

        var installedCount = 0
        for (packageName in appMarketList) {
            if(AppUtils.isAppInstalled(packageName)) {
                installedCount++
            }
        }
        // True only when none of the listed packages is installed; one installed store is enough
        // to return false.
        return installedCount == 0
    }

    //======================//发送反馈//=========================//
    // 提交反馈信息
    fun submitFeedback(content: String, contact: String) {
        // The body is built by hand as a JSON string with a UTF-8 JSON media type, so it carries
        // only the four fields put here.
        RxHttp.postJson("kiko/feedback/submit")
            .setBody(JSONObject().apply {
                put("type", feedbackType)
                put("content", content)
                put("contact", contact)
                put("pic", JSONArray(feedbackPics))
            }.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
            .toObservableResponse<String>().life(this)
            .subscribe(SubmitFeedbackSuccessHandler, SubmitFeedbackErrorHandler)
    }

    fun modifyNotice(notice: SettingNotice) {
        // Only receiveNotify is sent; the other SettingNotice fields are not part of the body.
        RxHttp.postJson("kiko/user_app_setting/modify")
            .setBody(JSONObject().apply {
                put("receiveNotify", notice.receiveNotify)
            }.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
            .toObservableResponse<String>().life(this)
            .subscribe(ModifyNoticeSuccessHandler, ModifyNoticeErrorHandler)
    }

    var notifyEnabled = true

    //===== Object Declarations =====
    private object CheckUpdateErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onCheckUpdateError(t)
        }

        private fun onCheckUpdateError(e: Throwable) {
            "当前已是最新版本".showToast()
        }
    }

    /**
     * A class rather than an object because it carries the per-call callback; the stateless
     * handlers below are singletons shared by every request.
     */
    private class ConfigFetchCallback(private val callback: (Int) -> Unit) : Consumer<String> {
        override fun accept(t: String) {
            parseStatus(t)
        }

        private fun parseStatus(t: String) {
            // optInt gives 0 when "status" is missing or not numeric, so callers receive 0 in that
            // case; text that is not a JSON object makes the JSONObject constructor throw instead.
            val status = JSONObject(t).optInt("status")
            callback(status)
        }
    }

    private object ConfigFetchErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(e: Throwable) {
            e.printStackTrace()
        }
    }

    private object SaveConfigSuccessHandler : Consumer<String> {
        override fun accept(t: String) {
            onConfigSaved(t)
        }

        /**
         * Success of saveUserConfig needs no UI feedback, so the reply is dropped.
         */
        private fun onConfigSaved(t: String) {}
    }

    private object SaveConfigErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(e: Throwable) {
            e.printStackTrace()
        }
    }

    private object SubmitFeedbackSuccessHandler : Consumer<String> {
        override fun accept(t: String) {
            onFeedbackSubmitted(t)
        }

        private fun onFeedbackSubmitted(t: String) {
            "提交成功".showToast()
            // Closes the feedback screen only after the success toast; on failure the screen stays
            // open and the error is only printed.
            ActivityUtils.finishActivity(SettingFeedbackAct::class.java)
        }
    }

    private object SubmitFeedbackErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(e: Throwable) {
            e.printStackTrace()
        }
    }

    private object ModifyNoticeSuccessHandler : Consumer<String> {
        override fun accept(t: String) {
            onNoticeSaved(t)
        }

        /**
         * Saving the notice setting only logs a message and shows the user nothing.
         */
        private fun onNoticeSaved(t: String) {
            "设置成功".logMessage()
        }
    }

    /**
     * Failures of modifyNotice are printed only, with no toast or retry.
     */
    private object ModifyNoticeErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(e: Throwable) {
            e.printStackTrace()
        }
    }
}
