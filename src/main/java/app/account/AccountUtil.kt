/*
 * Drives the captcha step before login and the logout teardown. requestCaptchaDialog loads the app
 * config and hands it to handleCaptchaConfig. That either emits a default captcha result into
 * GlobalViewModel's account state flow or opens a WebView dialog whose local page talks back
 * through CaptchaJsBridge. logout resets navigation, wipes local storage and caches, and unbinds
 * the push account. It logs failures instead of throwing them.
 */
package app.account

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ext.logToFile
import app.user.account.AccountState
import app.user.account.CaptchaJsBridge
import app.utils.ext.ReportType
import app.utils.ext.reportToCls
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.setting.AppConfig
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.account.login.LoginIndexAct
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.quatevex.jump.basic.ext.fourHundredDpPx
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AccountUtil {
    /**
     * A null config or a missing or blank captchaAppId skips the dialog. The state is emitted from
     * a new IO coroutine because emit suspends. The app id is logged in both branches.
     */
    fun handleCaptchaConfig(context: Context?, config: AppConfig?) {
        val captchaAppId = config?.captchaAppId
        if (captchaAppId.isNullOrBlank()) {
            CoroutineScope(Dispatchers.IO).launch {
                GlobalViewModel.instance.accountStateFlow.emit(AccountState(captchaInfo = AccountState.CaptchaInfo("0", "0")))
            }
        } else {
            showCaptchaWebDialog(captchaAppId, context)
        }
        "captchaAppId:${config?.captchaAppId}".logToFile()
    }

    /**
     * Does nothing for a null context, or for an Activity that is finishing or destroyed, because
     * a dialog cannot be shown on such an Activity.
     */
    fun showCaptchaWebDialog(appId: String, context: Context?) {
        context?.let {
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return

            val dialog = Dialog(it)
            dialog.run {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.account_captcha_dialog)
                setCancelable(false)
                // return@run only leaves this block, so with no window the layout tweaks are
                // skipped but the WebView setup below still runs.
                val window = dialog.window ?: return@run
                // The dialog spans the full width and uses the fixed fourHundredDpPx height.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, fourHundredDpPx)
                // 设置窗口位置
                window.setGravity(Gravity.CENTER)
                // 设置窗口背景透明
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 去除窗口背景的灰色遮罩
                dialog.window?.attributes?.dimAmount = 0.0f
            }
            // If the layout has no WebView, the dialog is built but never shown.
            val webView = dialog.findViewById<WebView>(R.id.webView) ?: return@let
            webView.setBackgroundColor(Color.TRANSPARENT)
            val webSettings: WebSettings? = webView.settings
            webSettings?.useWideViewPort = true
            webSettings?.loadWithOverviewMode = true
            webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
            // JavaScript and the bridge are set up before loadUrl, so the local page can reach
            // jsBridge from its first script. The bridge receives both the app id and the dialog.
            webView.webViewClient = CaptchaWebViewClient()
            webSettings?.javaScriptEnabled = true
            webView.addJavascriptInterface(CaptchaJsBridge(appId, dialog), "jsBridge")
            webView.loadUrl("file:///android_asset/login_captcha.html")
            dialog.show()
        }
    }

    fun requestCaptchaDialog(context: Context?) {
        GlobalViewModel.instance.loadAppConfig { handleCaptchaConfig(context, it) }
    }

    /**
     * Keeps every navigation inside this WebView by loading the requested URL itself and returning
     * true to cancel the default handling.
     */
    class CaptchaWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

    /**
     * Only logs the outcome of unbinding the push account; logout does not wait for it.
     */
    class PushUnbindCallback : CommonCallback {
        override fun onFailed(code: String, msg: String) {
            "ali push unBindAccount onFailed:$code,$msg".logToFile()
        }

        override fun onSuccess(msg: String) {
            "ali push unBindAccount onSuccess:$msg".logToFile()
        }
    }

    /**
     * A null or false isProcess opens LoginIndexAct and finishes the Activity stack. True skips
     * navigation and only clears state.
     */
    fun logout(isProcess: Boolean? = false) {
        try {
            if (isProcess != true) {
                ActivityUtils.startActivity(LoginIndexAct::class.java)
                ActivityUtils.finishAllActivities()
            }
            // Reporting is wrapped so that a failure there does not stop the clearing steps below.
            runCatching {
                ActivityUtils.getTopActivity().reportToCls("log out isProcess:$isProcess", ReportType.LOGIN.value)
            }
            MobclickAgent.onProfileSignOff()
            // Wipes all MMKV keys and the in-memory cache, then writes login_token again so that
            // the key is present after the wipe.
            MMKV.defaultMMKV().clearAll()
            MMKV.defaultMMKV().clearMemoryCache()
            MMKV.defaultMMKV().encode("login_token", "")
            DataCleanManager.clearWebAndAppCache(App.context)
            kotlin.runCatching {
                // Unbinding runs last, and errors thrown by the call are swallowed here. The
                // result arrives later through PushUnbindCallback.
                PushServiceFactory.getCloudPushService().unbindAccount(PushUnbindCallback())
            }
        } catch (e: Throwable) {
            "logout fail:$e".logToFile()
        }
    }
}
