/*
 * Starts a WeChat payment through PaymentLauncher.payStart from a bare host activity, then
 * launches the activity that payStart started, and expects the pay answer's code in
 * GlobalViewModel.instance.payErrorCode and the entry activity finishing.
 */
package com.mivomex.kiko.wxapi

import androidx.appcompat.app.AppCompatActivity
import app.account.PaymentLauncher
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.bean.business.member.pay.PayOrder
import com.mivomex.kiko.ui.main.GlobalViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** WeChat's pay answer reaches the entry activity, which stores its code where the checkout reads it and closes. */
class WXPayEntryActivityTest : AppTest() {

    @Test
    fun thePayAnswerIsStoredForTheCheckout() {
        // Cleared first, so a code left in the shared view model by an earlier test cannot satisfy
        // the check for -2.
        GlobalViewModel.instance.payErrorCode = null
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PaymentLauncher.payStart(host, PayOrder().apply {
            payMethod = "wechat"
            payInfo = "{\"appid\":\"YOUR_WECHAT_APP_ID\",\"prepayId\":\"prepay_1\",\"packageVal\":\"Sign=WXPay\"}"
        })
        val entry = launch(WXPayEntryActivity::class.java, nextStarted()).get()
        assertEquals(-2, GlobalViewModel.instance.payErrorCode)
        assertTrue(entry.isFinishing)
    }
}
