/*
 * Shows a web page, taken from the app config, where the user picks a chat font size, and saves
 * that size to the server. After the first layout, a JsBridgeApi carrying the toolbar height is
 * registered on the web view. The submit button sends the size held in the companion's fontSize. A
 * successful save sends that size to ConversationAct's uiEvents, reloads the user info and leaves
 * the screen. A failure is logged to file and shown as a toast.
 */
package com.mivomex.kiko.ui.user.setting

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.EncodeUtils
import com.mivomex.kiko.databinding.SettingChatFontActBinding
import com.mivomex.kiko.ui.base.BaseActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.conversation.StoryDetailState
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.ViewPaddingHelper
import app.ext.logToFile
import app.ext.showToast
import jsbridge.JsBridgeApi
import kotlinx.coroutines.launch
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import io.reactivex.rxjava3.functions.Consumer
import com.drake.statusbar.statusPadding
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChatFontAct : BaseActivity<SettingChatFontActBinding>() {

    /**
     * Holds the bridge object registered on the browser, and stays null until initSlider runs
     * after the first layout pass.
     */
    var sizeSlider: JsBridgeApi? = null

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ChatFontAct::class.java))
        }

        /**
         * Lives in the companion, so it is shared across instances and outlives this screen; it is
         * read both when saving and when broadcasting the new size.
         */
        var fontSize: Int? = null
    }

    override fun initView() {
        binding.toolbarLayout.statusPadding()
        ViewPaddingHelper.setInsetsListener(binding.root, null, null)
        // Posted so that the toolbar has been measured first; read before layout, its height would
        // be 0 and the bridge would get the wrong top bar height.
        binding.toolbarLayout.post {
            initSlider()
        }

        binding.backButton.setOnSafeClickListener {
            goBack()
        }
        binding.submitButton.setOnSafeClickListener {
            saveFontSize()
        }
    }

    override fun initData() {
        val globalViewModel = GlobalViewModel.instance
        val appConfig = globalViewModel.appConfig.value
        binding.browser.loadUrl(EncodeUtils.urlDecode(appConfig?.chatFontSizeUrl))
        binding.browser.webViewClient = ChatFontWebViewClient()
    }

    // 返回上一页
    private fun goBack() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun initSlider() {
        val jsBridgeApi = JsBridgeApi(this)
        jsBridgeApi.topBarHeight = binding.toolbarLayout.height
        sizeSlider = jsBridgeApi
        binding.browser.addJavascriptObject(sizeSlider, null)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun saveFontSize() {
        val requestBody = JSONObject().apply {
            // With Android's org.json, putting a null value removes the key, so an unset size
            // produces an empty JSON object.
            put("fontSize", fontSize)
        }.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        // life(this) ties the subscription to this activity's lifecycle, so it is disposed when
        // the activity goes away; the response body is mapped to a String.
        RxHttp.postBody("kiko/app/set_font_size")
            .setBody(requestBody)
            .toObservableResponse<String>(typeOf<String>().javaType)
            .life(this)
            .subscribe(SaveSuccessHandler(this), SaveErrorHandler)
    }

    class SaveSuccessHandler(
        private val act: ChatFontAct,
    ) : Consumer<String> {
        override fun accept(data: String) {
            act.run {
                lifecycleScope.launch {
                    // Here fontSize resolves to the companion value, the same one that was just
                    // sent to the server.
                    ConversationAct.uiEvents.emit(
                        StoryDetailState(
                            fontSize = fontSize,
                        )
                    )
                    GlobalViewModel.instance.loadUserInfo()
                }
                // launch returns at once, so leaving the screen does not wait for the emit or for
                // the user-info reload to finish.
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    object SaveErrorHandler : Consumer<Throwable> {
        override fun accept(
            error: Throwable
        ) {
            "设置失败:$error".logToFile()
            "设置失败".showToast()
        }
    }

    class ChatFontWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Returning false lets the web view load every navigation itself instead of handing it
            // to another app.
            return false
        }
    }
}
