package com.mivomex.kiko.bean.business.invite

import com.mivomex.kiko.bean.user.UserInfo

/**
 * Every field is nullable, so readers must handle a missing value. userNum defaults to null, so
 * callers that build this without it still compile.
 */
data class InviteInfo(
    // 规则链接
    val rulesUrl: String?,
    // 邀请码
    val inviteCode: String?,
    // 下级列表
    val userList: List<UserInfo>?,
    // 邀请奖励
    val unit: Int?,
    // 历史总领取的能量
    val totalEnergyCount: String?,
    // 邀请人数限制
    val userLimit: Int?,
    // 剩余邀请名额
    val remainUserNum: Int?,
    // 今日限制
    val todayLimit: Int?,
    // 分享内容
    val shareStr: String?,
    // 已邀请用户数量
    val userNum: Int? = null
)
