/*
 * Holds three nullable lists of right entries plus optional tips, each entry pairing normal and
 * member strings.
 */
package com.mivomex.kiko.bean.business.member

data class MemberRights(
    val current: List<RightItem>?,
    val coming: List<RightItem>?,
    val active: List<RightItem>?,
    val tips: String?
) {
    data class RightItem(
        val name: String?,
        val normalStr: String?,
        val memberStr: String?
    )
}
