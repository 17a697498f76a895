/*
 * Success handler for submitCloseAccount: logs the response and runs the action, but does not show
 * the response text.
 */
package com.mivomex.kiko.ui.user.account.login

import app.ext.logToFile
import io.reactivex.rxjava3.functions.Consumer

class CloseAccountSubmitSuccessConsumer(private val action: () -> Unit) : Consumer<String> {
    override fun accept(t: String) {
        "submitMsgByAccountClose${t}".logToFile()
        action()
    }
}
