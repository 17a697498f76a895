package com.mivomex.kiko.ui.user.account.login

import app.ext.logd
import app.ext.toast
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the server's response text as a toast, then runs the follow-up.
 */
class CloseCodeSentSuccessConsumer(private val action: () -> Unit) : Consumer<String> {
    override fun accept(t: String) {
        "sendMsgByAccountClose${t}".logd()
        t.toString().toast()
        action()
    }
}
