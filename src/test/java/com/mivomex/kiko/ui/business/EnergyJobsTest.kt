/*
 * Drives the energy recharge screen, its checkout dialog, the question web sheet and the order
 * history against a test backend. Each test signs in with its own phone number and launches a
 * screen. It then waits for the UI state that a backend step or a paused and resumed screen should
 * produce, and checks balances, toasts and order ids.
 */
package com.mivomex.kiko.ui.business

import android.os.Looper
import android.webkit.WebView
import api.Endpoints
import backend.Backend
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.settle
import com.mivomex.kiko.databinding.MemberQuotaItemBinding
import com.mivomex.kiko.ui.business.member.WebDialog
import com.mivomex.kiko.ui.business.member.buy.EnergyRechargeAct
import com.mivomex.kiko.ui.business.member.buy.OrderCheckoutDialog
import com.mivomex.kiko.ui.business.member.order.QuotaOrderChildFra
import com.mivomex.kiko.ui.business.member.order.QuotaOrderDetailAct
import com.mivomex.kiko.wxapi.WXPayEntryActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.time.Duration

/** Energy recharge with checkout and payment, the web sheet and the order history (WebDialog). */
class EnergyJobsTest : AppTest() {

    /** The recharge screen with its balance shown, and the checkout opened for the first SKU with its pay methods. */
    private fun checkout(ctl: ActivityController<EnergyRechargeAct>): OrderCheckoutDialog {
        val act = ctl.get()
        // Waits for the starting balance of 20 and both SKUs, so the submit tap finds loaded data.
        waitUntil { act.binding.tvSKU.text.toString() == "20" && act.binding.rvSKU.adapter?.itemCount == 2 }
        act.binding.tvSubmit.performClick()
        waitUntil { act.supportFragmentManager.fragments.any { it is OrderCheckoutDialog && it.isResumed } }
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<OrderCheckoutDialog>().single()
        // Both pay methods must be bound before a test picks one by position.
        waitUntil { dialog.binding.rvPayMethod.adapter?.itemCount == 2 }
        assertEquals("60梦能量", dialog.binding.tvProductName.text.toString())
        return dialog
    }

    @Test
    fun rechargePaidByTheBackendRaisesTheBalance() {
        signIn("13900001231")
        val ctl = launch(EnergyRechargeAct::class.java)
        val dialog = checkout(ctl)
        dialog.binding.chooseXieyi.isChecked = true
        dialog.binding.btnConfirmPay.performClick()
        // Waits until the dialog has an order awaiting payment, which also gives orderId a value.
        waitUntil { dialog.viewModel.pendingPayment }
        Backend.markPaid(dialog.viewModel.orderId!!)
        // The screen pauses and resumes, as when the user comes back from paying, while the
        // backend already holds the order as paid.
        ctl.pause().resume()
        // the pay stand-in's own answer (cancelled) may toast after it: any toast counts
        waitUntil { ShadowToast.showedToast("支付成功") && !dialog.isAdded }
        // The 60 bought on top of the 20 shown before gives 80.
        waitUntil { ctl.get().binding.tvSKU.text.toString() == "80" }
    }

    @Test
    fun unpaidAlipayOrderIsPolledAndStaysUnpaid() {
        signIn("13900001232")
        val ctl = launch(EnergyRechargeAct::class.java)
        val dialog = checkout(ctl)
        dialog.binding.chooseXieyi.isChecked = true
        dialog.binding.btnConfirmPay.performClick()
        waitUntil { dialog.viewModel.pendingPayment }
        ctl.pause().resume()
        // Allows up to 15000 ms and idles the main looper 500 ms per pass, so the polling delays
        // elapse until the timeout toast shows.
        waitUntil(15000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            ShadowToast.getTextOfLatestToast() == "订单状态查询超时，请稍后在订单列表中查看"
        }
        // The balance stays at 20 because the order was never paid.
        assertEquals("20", ctl.get().binding.tvSKU.text.toString())
    }

    @Test
    fun unpaidWechatOrderShowsUnpaid() {
        signIn("13900001233")
        val ctl = launch(EnergyRechargeAct::class.java)
        val dialog = checkout(ctl)
        // Taps the second pay method instead of the first one.
        dialog.binding.rvPayMethod.settle().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.binding.chooseXieyi.isChecked = true
        dialog.binding.btnConfirmPay.performClick()
        val wx = nextStarted()
        assertEquals(WXPayEntryActivity::class.java.name, wx.component?.className)
        ctl.pause()
        // Runs the captured WXPayEntryActivity intent while the recharge screen is paused, and
        // resumes the screen afterwards.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, wx).setup()
        ctl.resume()
        waitUntil { ShadowToast.getTextOfLatestToast() == "未支付" }
        assertEquals("20", ctl.get().binding.tvSKU.text.toString())
    }

    @Test
    fun untickedAgreementStopsTheOrder() {
        signIn("13900001234")
        val dialog = checkout(launch(EnergyRechargeAct::class.java))
        // Taps pay without ticking the agreement box.
        dialog.binding.btnConfirmPay.performClick()
        assertEquals("请阅读并同意协议后继续", ShadowToast.getTextOfLatestToast())
        // Lets queued main-thread work run, so an order request started by the tap would already
        // have set orderId.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dialog.viewModel.orderId)
    }

    @Test
    fun questionsOpenTheWebSheet() {
        signIn("13900001235")
        val act = launch(EnergyRechargeAct::class.java).get()
        waitUntil { act.binding.tvSKU.text.toString() == "20" }
        act.binding.tvQA.performClick()
        waitUntil { act.supportFragmentManager.fragments.any { it is WebDialog && it.isResumed } }
        val web = act.supportFragmentManager.fragments.filterIsInstance<WebDialog>().single().binding.webView as WebView
        // The sheet loads the backend base URL followed by h5/energy.
        assertEquals(Endpoints.baseUrl + "h5/energy", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun orderHistoryShowsTotalsAndPagesTheFlow() {
        signIn("13900001236")
        // Builds the history first: a check-in, a paid e300 order and ten consumptions of one
        // energy each for restart.
        RxHttp.get("kiko/boon/check_in").toObservableResponse<String>().blockingFirst()
        val order = RxHttp.postBody("kiko/order/create").setBody("""{"skuId":"e300"}""".toRequestBody("application/json".toMediaTypeOrNull()))
            .toObservableResponse<String>().blockingFirst()
        Backend.markPaid(JSONObject(order).getString("orderId"))
        repeat(10) { RxHttp.get("kiko/energy/consume").add("storyId", "s$it").add("businessType", "restart").add("num", 1).toObservableResponse<String>().blockingFirst() }
        // Opened only after all backend records exist, so its first load sees them.
        val act = launch(QuotaOrderDetailAct::class.java).get()
        waitUntil { act.binding.rvDetail.adapter?.itemCount == 1 }
        assertEquals("梦能量 275/325", MemberQuotaItemBinding.bind(act.binding.rvDetail.settle().findViewHolderForAdapterPosition(0)!!.itemView).value.text.toString())
        waitUntil { act.supportFragmentManager.fragments.any { it is QuotaOrderChildFra && it.isResumed } }
        // The first QuotaOrderChildFra is the list this test checks for all rows.
        val all = act.supportFragmentManager.fragments.filterIsInstance<QuotaOrderChildFra>().first()
        // laying the first page out binds its last rows, which loads the next page
        waitUntil { all.binding.rvCommonRefreshList.settle().adapter?.itemCount == 12 }
    }
}
