/*
 * Starts payments and confirms them with the server. payCreate reads payMethod and orderNo from an
 * order JSON string and asks create_pay for payment parameters. It wraps the reply in a PayOrder
 * and hands it to payStart, which dispatches either to PayTask on a new thread or to a WXAPI
 * PayReq. The PayTask result is stored in GlobalViewModel.instance.payResult. checkOrderState then
 * polls get_result up to MAX_QUERY_ATTEMPTS times and calls onSuccess once the status is 1.
 * Failures are reported through reportToCls with PAY_FAIL, and most are also shown as toasts.
 */
package app.account

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import app.ext.logToFileWithLevel
import app.ext.showToast
import app.utils.ext.ReportType
import app.utils.ext.reportToCls
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.alipay.sdk.app.PayTask
import com.mivomex.kiko.bean.business.member.pay.PayMethod
import com.mivomex.kiko.bean.business.member.pay.PayOrder
import com.mivomex.kiko.bean.business.member.pay.PayResult
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object PaymentLauncher {

    /**
     * Attempt 1 runs at once and each later one waits this long first, so five attempts add four
     * seconds of waiting on top of the request times.
     */
    const val POLL_INTERVAL_MS = 1_000L
    const val MAX_QUERY_ATTEMPTS = 5
    @JvmField
    val TAG = "PayUtil"

    @OptIn(ExperimentalStdlibApi::class)
    fun payCreate(
        act: AppCompatActivity?,
        orderInfo: String,
        onSuccess: () -> Unit,
    ) {
        // payMethod is checked first, so a blank value stops with a toast before any request;
        // malformed orderInfo throws into runCatching and is dropped silently.
        kotlin.runCatching {
            val payMethod = JSONObject(orderInfo).optString("payMethod")
            if (payMethod.isBlank()) {
                "请选择支付方式".showToast()
                return@runCatching
            }
            // Nothing runs when act is null; the coroutine only starts the Rx chain and ends once
            // subscribe returns.
            act?.lifecycle?.coroutineScope?.launch {
                val pay = JSONObject(orderInfo)
                RxHttp.get("kiko/pay/create_pay")
                    .add("payMethod", pay.optString("payMethod"))
                    .add("orderNo", pay.optString("orderNo"))
                    .toObservableResponse<String>(typeOf<String>().javaType).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ jsonString ->
                        val order = PayOrder().apply {
                            this.payMethod = pay.optString("payMethod")
                            // For ALI the response is JSON and only its payInfo field is kept; for
                            // WX the whole response is kept for startWeChatPay to parse; any other
                            // method gives "" and payStart shows a toast.
                            this.payInfo = when (pay.optString("payMethod")) {
                                PayMethod.PAY_ALIAS.ALI.alias -> JSONObject(jsonString).optString("payInfo")
                                PayMethod.PAY_ALIAS.WX.alias -> jsonString
                                else -> ""
                            }
                        }
                        payStart(act, order)
                        // Runs as soon as payStart returns, before the user has paid: the ALI path
                        // is still on its own thread, and the WX path has only sent a request.
                        onSuccess()
                    }, {
                        act.reportToCls("method:payRequest", ReportType.PAY_FAIL.value)
                        "支付拉起失败:${it.message}".showToast()
                    })
            }
        }
    }

    fun payStart(
        act: Activity?,
        payOrder: PayOrder?
    ) {

        "pay info:$payOrder".logToFileWithLevel(true, TAG, 10)
        kotlin.runCatching {
            // A null payOrder or an unknown method falls to the toast branch.
            when (payOrder?.payMethod) {
                PayMethod.PAY_ALIAS.ALI.alias -> {
                    startAliPayAsync(act, payOrder)
                }

                PayMethod.PAY_ALIAS.WX.alias -> {
                    startWeChatPay(act, payOrder)
                }

                else -> {
                    "请选择支付方式".showToast()
                }
            }

        }.onFailure {
            // Catches only synchronous errors from the dispatch; errors on the PayTask thread are
            // handled inside startAliPay.
            act?.let { activity ->
                activity.reportToCls("method:payStart\tinfo:${payOrder?.payInfo}\terror:${it.message}", ReportType.PAY_FAIL.value)
            }
        }

    }

    private fun startAliPayAsync(
        activity: Activity?,
        payOrder: PayOrder?
    ) = Thread{ startAliPay(activity,payOrder) }.start()

    private fun startAliPay(
        activity: Activity?,
        payOrder: PayOrder?
    ) {
        kotlin.runCatching {
            val payTask = PayTask(activity)
            val aliResult: MutableMap<String, String> =
                payTask.payV2(payOrder?.payInfo ?: "", true)
            val payResult = PayResult(aliResult)
            "payResult:${payResult}".logToFileWithLevel()
            // Assigned from the worker thread once payV2 returns; the memo is shown only when
            // paySuccess is false.
            GlobalViewModel.instance.payResult = payResult
            if (!payResult.paySuccess) {
                "${payResult.memo}".showToast()
            }
        }.onFailure {
            activity?.let { act ->
                act.reportToCls("method:ali\tinfo:${payOrder?.payInfo}\terror:${it.message}", ReportType.PAY_FAIL.value)
            }
        }
    }

    private fun startWeChatPay(
        activity: Activity?,
        payOrder: PayOrder?
    ) {
        kotlin.runCatching {
            // A null or blank payInfo skips the request without any toast or report.
            payOrder?.payInfo?.takeIf { it.isNotBlank() }?.let { info ->
                val orderInfo = JSONObject(info)
                val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
                // The JSON keys differ from the PayReq fields (packageVal goes to packageValue,
                // timestamp to timeStamp); missing keys become "" through optString, and the
                // request is still sent.
                val payRequest = PayReq().apply {
                    appId = orderInfo.optString("appid");
                    partnerId = orderInfo.optString("partnerId")
                    prepayId = orderInfo.optString("prepayId");
                    packageValue = orderInfo.optString("packageVal")
                    nonceStr = orderInfo.optString("nonceStr");
                    timeStamp = orderInfo.optString("timestamp")
                    sign = orderInfo.optString("sign")
                }
                api.sendReq(payRequest)
            }
        }.onFailure {
            activity?.let { act ->
                act.reportToCls("method:llwx\tinfo:${payOrder?.payInfo}\terror:${it.message}", ReportType.PAY_FAIL.value)
            }
        }
    }

    fun checkOrderState(
        activity: AppCompatActivity?,
        orderId: String?,
        onSuccess: () -> Unit
    ) {
        // A null activity or an empty orderId returns without querying or showing a toast.
        if (activity == null || orderId.isNullOrEmpty()) return

        queryOrderState(activity, orderId, 1, onSuccess)
    }


    @OptIn(ExperimentalStdlibApi::class)
    private fun queryOrderState(
        activity: AppCompatActivity,
        orderId: String,
        attempt: Int,
        onSuccess: () -> Unit
    ) {
        // Attempts start at 1, so an unpaid result on attempt 5 schedules attempt 6, which ends
        // here with the timeout toast.
        if (attempt > MAX_QUERY_ATTEMPTS) {
            "订单状态查询超时，请稍后在订单列表中查看".showToast()
            return
        }

        kotlin.runCatching {
            RxHttp.get("kiko/pay/get_result")
                .add("orderNo", orderId)
                .toObservableResponse<String>(typeOf<String>().javaType).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val json = JSONObject(it)
                    // Any other status, including a missing one that optInt reads as 0, schedules
                    // another attempt.
                    if (json.optInt("status") == 1) {
                        "支付成功".showToast()
                        onSuccess()
                    }else{
                        // The delay runs in lifecycleScope, so pending retries are cancelled with
                        // the activity; each retry starts from a new coroutine rather than a
                        // deeper stack.
                        activity.lifecycleScope.launch {
                            delay(POLL_INTERVAL_MS)
                            queryOrderState(activity, orderId, attempt + 1, onSuccess)
                        }
                    }
                }, {
                    // A failed request ends polling at once, with no retry.
                    activity.reportToCls("method:checkOrderState\torderId:$orderId\tattempt:$attempt\terror:${it.message}",
                        ReportType.PAY_FAIL.value
                                )
                    "订单状态查询失败: ${it.message}".showToast()
                })
        }.onFailure {
            // Catches only errors thrown while building or subscribing to the request, not ones
            // raised in its callbacks.
            activity.reportToCls("method:checkOrderState-runCatching\torderId:$orderId\tattempt:$attempt\terror:${it.message}",
                ReportType.PAY_FAIL.value
            )
        }


    }
}
