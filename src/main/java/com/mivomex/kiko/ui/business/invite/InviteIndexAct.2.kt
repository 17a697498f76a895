package com.mivomex.kiko.ui.business.invite

/**
 * Key under which the invite URL is passed; sender and reader must share this string.
 */
const val KEY_INVITE_URL = "user_invite_url"
const val KEY_SHOW_DIALOG = "show_dialog"
