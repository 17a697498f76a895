/*
 * Holds a single integer receiveNotify value for notification settings.
 */
package com.mivomex.kiko.bean.setting

data class SettingNotice(
    val receiveNotify: Int
)
