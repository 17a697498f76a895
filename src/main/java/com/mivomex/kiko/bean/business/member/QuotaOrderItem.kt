/*
 * Describes one quota order history row, with amount and dateStr kept as strings.
 */
package com.mivomex.kiko.bean.business.member

data class QuotaOrderItem(
    val name: String,
    val dateStr: String, //日期
    val amount: String,
    val isAdd: Int // 0 - 减去 1- 添加
)
