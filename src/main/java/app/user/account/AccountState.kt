/*
 * Account-state snapshot holding login, user-info and captcha flags, plus an optional captcha
 * ticket and randstr.
 */
package app.user.account

data class AccountState(
    val needLogin: Boolean = false,
    val updateUserInfo: Boolean? = false,
    val showCaptcha: Boolean? = false,
    val captchaInfo: CaptchaInfo? = null
) {

    data class CaptchaInfo(
        val ticket: String,
        val randstr: String
    )
}
