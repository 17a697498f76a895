/*
 * Immutable holder for invite data in which every field, even the nested check list, may be null.
 */
package com.mivomex.kiko.bean.business.invite

data class InviteXHSInfo(
    val brief: String?,
    val tag: String?,
    val totalEnergyCount: Int?,
    val expBrief: String?,
    val checkList: List<CheckItem>?
) {
    data class CheckItem(
        val status: Int?,
        val value: Int?
    )
}
