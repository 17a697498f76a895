/*
 * Success handler for sendModifyPhoneCode: logs the response string, shows it with showToast, and
 * runs the caller's action last.
 */
package com.mivomex.kiko.ui.user.account.login

import app.ext.logToFile
import app.ext.showToast
import io.reactivex.rxjava3.functions.Consumer

class BindCodeSentSuccessConsumer(private val action: () -> Unit) : Consumer<String> {

    override fun accept(t: String) {
        "sendMsgByBind${t}".logToFile()
        t.showToast()
        action()
    }
}
