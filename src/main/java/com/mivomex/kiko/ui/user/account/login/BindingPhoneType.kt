package com.mivomex.kiko.ui.user.account.login

/**
 * Which input the shared phone/code watcher of LoginViewModel is serving.
 */
enum class BindingPhoneType {
    BIND_PHONE_INPUT,
    PHONE_LOGIN_INPUT,
    PHONE_COUNTRY_SELECT,
    PHONE_LOGIN_MSG_CHECK,
    BIND_PHONE_MSG_CHECK,
    INPUT_OLD_PHONE,
    ACCOUNT_CLOSE_PHONE_INPUT
}
