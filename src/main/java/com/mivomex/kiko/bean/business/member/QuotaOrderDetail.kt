/*
 * Groups two optional lists of quota order rows, each row holding nullable current, total and
 * brief values.
 */
package com.mivomex.kiko.bean.business.member

data class QuotaOrderDetail (
    val list1: List<QuotaOrderDetailItem>?=null,
    val list2: List<QuotaOrderDetailItem>?=null
) {
    data class QuotaOrderDetailItem(
        val current: Int?,
        val brief: String?,
        val total: Int?
    )
}
