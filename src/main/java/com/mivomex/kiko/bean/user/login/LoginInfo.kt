/*
 * Carries a login response: a nullable token with optional status and invite fields.
 */
package com.mivomex.kiko.bean.user.login

data class LoginInfo (
        val token: String?,
        val  status:Int? = null,
        val inviteUrl:String? = null,//邀请链接
        val canSkipInvite:Int? = null,//用于判断是否可以跳过邀请码（0的话必须填写，1的话可以跳过）
)
