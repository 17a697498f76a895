/*
 * Holds one payment option with a mutable checked value; the nested enum lists two alias strings.
 */
package com.mivomex.kiko.bean.business.member.pay

/**
 * 支付方式
 */

data class PayMethod(
    val logo: String?,
    val name: String?,
    val alias: String?,
    var checked: Int?
) {
    enum class PAY_ALIAS(val alias: String) {
        ALI("ali"), WX("wechat")
    }
}
