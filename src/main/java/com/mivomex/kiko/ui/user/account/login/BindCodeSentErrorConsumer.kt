/*
 * Error handler for sendModifyPhoneCode: logs the throwable under a fixed tag, then shows its
 * message, or the text "null" when it has none.
 */
package com.mivomex.kiko.ui.user.account.login

import app.ext.logToFile
import app.ext.showToast
import io.reactivex.rxjava3.functions.Consumer

class BindCodeSentErrorConsumer : Consumer<Throwable> {
    companion object {
        val instance = BindCodeSentErrorConsumer()
    }

    override fun accept(t: Throwable) {
        "sendMsgByBind${t}".logToFile()
        t.message.toString().showToast()
    }
}
