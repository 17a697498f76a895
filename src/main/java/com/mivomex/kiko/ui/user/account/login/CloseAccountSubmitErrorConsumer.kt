/*
 * Error handler for submitCloseAccount: logs the throwable under a fixed tag and shows its
 * message, or the text "null" when it has none.
 */
package com.mivomex.kiko.ui.user.account.login

import app.ext.logToFile
import app.ext.showToast
import io.reactivex.rxjava3.functions.Consumer

class CloseAccountSubmitErrorConsumer : Consumer<Throwable> {
    companion object {
        val instance = CloseAccountSubmitErrorConsumer()
    }

    override fun accept(t: Throwable) {
        "submitMsgByAccountClose${t}".logToFile()
        t.message.toString().showToast()
    }
}
