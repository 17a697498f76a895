/*
 * Success handler for submitModifyPhone: logs the response and runs the action without showing the
 * response text.
 */
package com.mivomex.kiko.ui.user.account.login

import app.ext.logToFile
import io.reactivex.rxjava3.functions.Consumer

class ModifyPhoneSuccessConsumer(private val action: () -> Unit) : Consumer<String> {
    override fun accept(t: String) {
        "modifyPhone${t}".logToFile()
        action()
    }
}
