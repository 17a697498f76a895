/*
 * Receives the WeChat SDK's payment callbacks. The SDK's intent arrives in onCreate, or in
 * onNewIntent if the activity is reused, and is passed to IWXAPI.handleIntent. That call
 * dispatches to onReq or onResp on this activity. onResp copies the result code into the shared
 * GlobalViewModel instance, and both callbacks finish the activity. The window draws edge to edge
 * with the status bar hidden.
 */
package com.mivomex.kiko.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.ext.logToFile
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity:Activity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate before the first handleIntent call, so onNewIntent depends on onCreate
     * having run first.
     */
    lateinit var iwxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // False lets the window draw behind the system bars, so the hidden status bar leaves no
        // reserved gap.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // 隐藏状态栏
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        // 设置为沉浸模式
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        iwxApi = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID",true)

        try {
            // A failure here is logged rather than rethrown, so the completion log line below is
            // still written.
            iwxApi.handleIntent(intent, this)
        }catch (e:Exception){
            e.printStackTrace()
            ("WXPayEntryActivity___/onCreate_error:" + e.message).logToFile()
        }
        "WXPayEntryActivity___/onCreate".logToFile()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see this newest one.
        setIntent(intent)
        if (intent != null) {
            try {
                iwxApi.handleIntent(intent, this)
            }catch (e:Exception){
                e.printStackTrace()
                ("WXPayEntryActivity___/onNewIntent_error:" + e.message).logToFile()
            }
        }
        "WXPayEntryActivity___/onNewIntent".logToFile()
    }
    override fun onReq(baseReq: BaseReq?) {
        ("WXPayEntryActivity___/baseReq_transaction:" + baseReq?.transaction).logToFile()
        finish()
    }
    override fun onResp(baseResp: BaseResp?) {
        ("WXPayEntryActivity___/baseResp_errCode:" + baseResp?.errCode + "___/errStr:" + baseResp?.errStr).logToFile()
        // Becomes null when baseResp is null, so readers of payErrorCode must handle a missing
        // code.
        GlobalViewModel.instance.payErrorCode = baseResp?.errCode
        finish()
    }
}
