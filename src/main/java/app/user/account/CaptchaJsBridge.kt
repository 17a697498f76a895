/*
 * Gives a WebView's JavaScript two methods: the page reads the captcha app id, then reports its
 * result as a JSON string, which is parsed on the IO dispatcher into a CaptchaInfo and emitted on
 * the global account-state flow, while the dialog is cancelled.
 */
package app.user.account

import android.app.Dialog
import android.webkit.JavascriptInterface

import app.ext.logToFileWithLevel

import com.mivomex.kiko.ui.main.GlobalViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class CaptchaJsBridge(appId: String, private var dialog: Dialog?) {

    private var appId: String? = appId

    @JavascriptInterface
    fun getData(result: String?) {
        "webview 验证码回调结果:$result".logToFileWithLevel()
        // The cancel below does not wait for this coroutine, so the dialog may close before the
        // state is emitted.
        CoroutineScope(Dispatchers.IO).launch {
            var captchaInfo: AccountState.CaptchaInfo? = null
            if (result != null) {
                try {
                    val jsonObject = JSONObject(result)
                    // Only a "ret" of 0 carries a usable ticket
                    if (jsonObject.optInt("ret") == 0) {
                        captchaInfo = AccountState.CaptchaInfo(
                            jsonObject.optString("ticket"),
                            jsonObject.optString("randstr")
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // A null, malformed or nonzero-ret result still emits, with captchaInfo null, so a
            // listener always gets a reply.
            GlobalViewModel.instance.accountStateFlow.emit(AccountState(captchaInfo = captchaInfo))
        }
        dialog!!.cancel()
    }

    @JavascriptInterface
    fun getCaptchaAppId(): String? {
        return appId
    }
}
