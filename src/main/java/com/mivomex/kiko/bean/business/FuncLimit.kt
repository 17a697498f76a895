/*
 * Plain holder for a quota, the amount used and an energy string.
 */
package com.mivomex.kiko.bean.business

data class FuncLimit(
    val quota: Int,
    val used: Int,
    val energy: String,
)
