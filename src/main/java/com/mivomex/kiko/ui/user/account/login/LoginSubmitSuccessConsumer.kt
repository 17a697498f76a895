/*
 * Success handler for submitLogin: logs the LoginInfo and passes it to the action before storing
 * it in model.loginInfo, so the action still reads the previous value there.
 */
package com.mivomex.kiko.ui.user.account.login

import app.ext.logToFile
import com.mivomex.kiko.bean.user.login.LoginInfo
import io.reactivex.rxjava3.functions.Consumer

class LoginSubmitSuccessConsumer(
    private val action: (loginInfo: LoginInfo) -> Unit,
    private val model: LoginViewModel
) : Consumer<LoginInfo> {
    override fun accept(t: LoginInfo) {
        "submitMSG${t}".logToFile()
        action(t)
        model.loginInfo = t
    }
}
