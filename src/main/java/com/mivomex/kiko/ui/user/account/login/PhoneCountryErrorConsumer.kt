package com.mivomex.kiko.ui.user.account.login

import app.ext.logToFile
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error handler for loadPhoneCountries: it only logs the throwable, shows nothing and leaves
 * phoneCountryList unchanged.
 */
class PhoneCountryErrorConsumer : Consumer<Throwable> {
    companion object {
        val instance = PhoneCountryErrorConsumer()
    }

    override fun accept(t: Throwable) {
        "getPhoneCountry${t}".logToFile()
    }
}
