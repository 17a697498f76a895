package com.mivomex.kiko.ui.user.account.login

import app.ext.logd
import app.ext.toast
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the failure message as a toast, or "null" when it has none.
 */
class CloseAccountSubmitErrorConsumer : Consumer<Throwable> {
    companion object {
        val instance = CloseAccountSubmitErrorConsumer()
    }

    override fun accept(t: Throwable) {
        "submitMsgByAccountClose${t}".logd()
        t.message.toString().toast()
    }
}
