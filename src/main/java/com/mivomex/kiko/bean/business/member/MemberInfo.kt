/*
 * Immutable member record; only userId must be given, and isMember defaults to 0 when omitted.
 */
package com.mivomex.kiko.bean.business.member

data class MemberInfo(
    val isMember: Int = 0,
    val userId: String,
    val memberLevel: Int?,
    val openDays: String?,
    val endTimeStr: String?,
    val endTimeLineStr: String?,
    val extraTag: String?,
)
