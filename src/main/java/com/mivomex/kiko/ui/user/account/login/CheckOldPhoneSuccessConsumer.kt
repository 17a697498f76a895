/*
 * Success handler for checkOldPhone: logs the response, calls GlobalViewModel.clearLoginState with
 * the context (which may be null), and only then runs the action. The response text is never
 * shown.
 */
package com.mivomex.kiko.ui.user.account.login

import android.content.Context
import app.ext.logToFile
import com.mivomex.kiko.ui.main.GlobalViewModel
import io.reactivex.rxjava3.functions.Consumer

class CheckOldPhoneSuccessConsumer(private val context: Context?, private val action: () -> Unit) :
    Consumer<String> {
    override fun accept(t: String) {
        "checkModifyOldPhoneIsOk${t}".logToFile()
        GlobalViewModel.instance.clearLoginState(context)
        action()
    }
}
