/*
 * Creates a member order on the server, then passes the returned order number and chosen payment
 * method to the payment launcher. It also fetches the list of payment methods for the checkout
 * screen. payMethod is read only when the create response arrives, so it must be set before then.
 */
package com.mivomex.kiko.ui.business.member.buy

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import app.account.PaymentLauncher
import app.ext.logToFile
import app.ext.showToast
import com.mivomex.kiko.bean.business.member.MemberSKU
import com.mivomex.kiko.bean.business.member.pay.PayMethod
import com.mivomex.kiko.config.base.BaseViewModel
import com.rxjava.rxlife.life
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class OrderCheckOutViewModel(application: Application) : BaseViewModel(application) {

    var orderId: String? = null
    var payMethod: String? = null
    /**
     * Set to true only inside the launcher callback; nothing here resets it.
     */
    var pendingPayment: Boolean = false

    fun createOrder(activity: AppCompatActivity?, memberSKU: MemberSKU?) {
        // With a null memberSKU both keys are left out of the body, since JSONObject.put with a
        // null value removes the key.
        val body = JSONObject().apply {
            put("skuId", memberSKU?.id)
            put("payment", memberSKU?.price)
        }
        RxHttp.postBody("kiko/order/create")
            .setBody(body.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
            .toObservableResponse<String>()
            .life(this)
            .subscribe({
                // A reply without orderId yields an empty string, which is still sent as orderNo.
                orderId = JSONObject(it).optString("orderId") ?: ""
                val params = JSONObject()
                params.put("orderNo", orderId)
                params.put("payMethod", payMethod)
                // The launcher calls back once the payment flow has returned
                PaymentLauncher.payCreate(
                    activity,
                    params.toString()
                ) {
                    pendingPayment = true
                }
            }, {
                "订单创建失败:${it.message}".showToast()
            })
    }

    fun loadPayMethods(modelResult: (payMethods: List<PayMethod>) -> Unit) {
        RxHttp.get("kiko/pay/method")
            .toObservableResponseList(PayMethod::class.java)
            .life(this@OrderCheckOutViewModel)
            .subscribe({
                "get pay methods $it".logToFile()
                // Failures are only logged, so modelResult is never called on error.
                modelResult(it)
            }, {
                "get pay methods failed ${it.message}".logToFile()
            })
    }
}
