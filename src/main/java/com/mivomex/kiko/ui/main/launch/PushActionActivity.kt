package com.mivomex.kiko.ui.main.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ext.logToFileWithLevel
import router.pushToPage
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.popup.OnPushParseFailedListener
import com.alibaba.sdk.android.push.popup.PopupNotifyClick
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener
import com.mivomex.kiko.databinding.PushActionActBinding
import com.mivomex.kiko.ui.base.BaseActivity
import com.mivomex.kiko.ui.main.MainActivity
import org.json.JSONObject

class PushActionActivity : BaseActivity<PushActionActBinding>(), PopupNotifyClickListener, OnPushParseFailedListener {

    /**
     * Receives this activity as both listeners, so its results arrive in the overrides below; each
     * intent reaches it from onCreate and onNewIntent.
     */
    private val popupNotifyClick = PopupNotifyClick(this)

    override fun initView() {

    }

    override fun initData() {
        // With no link URI, passing null makes jump2Main read the extraMap extra instead.
        if (intent.data == null) {
            jump2Main(this, null)
        }
    }

    /**
     * 处理传来的 DeepLink
     */
    fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data ?: return

        // 只处理 kiko://app
        if (uri.scheme == "kiko" && uri.host == "app") {
            "DeepLink detected: $uri".logToFileWithLevel()

            val jsonObj = JSONObject()

            try {
                // 遍历 URL 上的所有参数
                // 对于 kiko://app?android=...&param=...
                // getQueryParameterNames 会返回 [android, param]
                uri.queryParameterNames.forEach { key ->
                    jsonObj.put(key, uri.getQueryParameter(key))
                }

                jump2Main(this, jsonObj)

            } catch (e: Exception) {
                "DeepLink parse error: ${e.message}".logToFileWithLevel()
                // 出错兜底，至少打开首页
                openMainActivity()
            }
        }
    }

    fun readExtraMap(): JSONObject {
        // Malformed JSON in the extra makes the JSONObject constructor throw, and the outer catch
        // in jump2Main turns that into opening MainActivity.
        val extra = intent.getStringExtra("extraMap")
        // 避免空指针，如果extra为空返回空json
        if (extra.isNullOrBlank()) return JSONObject()
        return JSONObject(extra)
    }

    fun jump2Main(activity: AppCompatActivity, jsonObj: JSONObject?) {
        try {
            // An empty payload from either source skips routing and just opens MainActivity.
            val payloadJson = jsonObj ?: readExtraMap()
            if (payloadJson.length() == 0) {
                openMainActivity()
                return
            }

            try {
                // 执行跳转
                "Final Jump JSON: $payloadJson".logToFileWithLevel()
                activity.pushToPage(payloadJson.toString())

                // 清理状态
                PushServiceFactory.getCloudPushService().setBadgeNum(this, 0)
                finish()

            } catch (e: Exception) {
                "Error in jump2Main: ${e.message}".logToFileWithLevel()
                openMainActivity()
            }
        } catch (e: Exception) {
            "Fatal error in jump2Main: ${e.message}".logToFileWithLevel()
            openMainActivity()
        }
    }

    fun openMainActivity() {
        // This is the fallback for every failure or empty payload; finishing right after starting
        // keeps this entry screen from staying beneath MainActivity.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popupNotifyClick.onCreate(this, intent)
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        popupNotifyClick.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * 没有推送数据且不是 DeepLink 时直接关闭
     */
    override fun onNotPushData(intent: Intent) {
        if (intent.data == null) finish()
    }

    /**
     * 推送数据解析失败且不是 DeepLink 时直接关闭
     */
    override fun onParseFailed(intent: Intent) {
        if (intent.data == null) finish()
    }

    /**
     * 通知在Notify 打开时回调该方法。
     * @param title 标题
     * @param contents 内容
     * @param userInfo 扩展参数
     */
    override fun onSysNoticeOpened(title: String?, contents: String?, userInfo: Map<String, String>?) {
        val jsonObj = JSONObject()
        // Null keys are dropped, and a null or empty userInfo gives an empty object, so jump2Main
        // opens MainActivity.
        userInfo?.entries?.forEach { entry ->
            val key = entry.key
            val value = entry.value
            if (key != null) {
                jsonObj.put(key, value)
            }
        }
        jump2Main(this, jsonObj)
    }
}
