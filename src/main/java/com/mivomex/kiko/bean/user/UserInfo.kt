/*
 * Holds a user's profile as nullable fields; gender and isMember default to 0, and all others
 * default to null.
 */
package com.mivomex.kiko.bean.user

data class UserInfo(
        val id: String? = null,
        var avatar:Any? = null,
        var nickname:String? = null,
        val registeredTime:String? = null,
        val joinDataStr:String? = null,
        val sensitiveInfo: SensitiveInfo? = null,
        var gender:Int? = 0,
        var initUserInfo:Int? = null,
        val isMember:Int? = 0,
        val status:Int? = null,
){
    /**
     * Both phone values here are required, non-null strings.
     */
    data class SensitiveInfo(
        val phoneArea:String,
        val phoneNumber:String,
    )

}
