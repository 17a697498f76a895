/*
 * Invite-code settings: skip flag, questionnaire and rules links, unit and user limit.
 */
package com.mivomex.kiko.bean.business.invite

data class InviteCodeConfig(
    // 是否允许跳过填邀请码
    val canSkipInvite: Int,
    // 问卷链接
    val questionnaireUrl: String
    ,
    val rulesUrl: String

    , val unit: Int
    , val userLimit: Int

)
