/*
 * Wraps an Alipay result map by copying its resultStatus, result and memo entries into fields.
 * paySuccess is true only when resultStatus equals "9000".
 */
package com.mivomex.kiko.bean.business.member.pay

import android.text.TextUtils

/**
 * 支付宝支付结果类
 */

class PayResult(result: Map<String, String>?) {
    /**
     * 同步返回需要验证的信息
     */
    var result: String? = null
    /**
     * 同步返回错误信息
     */
    var memo: String? = null
    /**
     * 同步返回码
     */
    var resultStatus: String? = null

    val paySuccess: Boolean
        get() = "9000" == resultStatus

    init {
        if (result != null) {
            // Keys other than these three are ignored. A null map leaves every field null, so
            // paySuccess is false.
            for (key in result.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result[key]
                } else if (TextUtils.equals(key, "result")) {
                    this.result = result[key]
                } else if (TextUtils.equals(key, "memo")) {
                    memo = result[key]
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
