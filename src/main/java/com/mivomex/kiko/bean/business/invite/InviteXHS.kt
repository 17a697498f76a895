/*
 * Carries invite texts, links and lists; two getters choose a Light or plain text by the stored
 * dark_mode setting.
 */
package com.mivomex.kiko.bean.business.invite

import com.mivomex.kiko.App

data class InviteXHS(
    // 邀请说明
    val brief1: String,
    // 聊天时填写邀请码-说明
    val brief2: String,
    // 聊天时填写邀请码-说明，暗色模式下使用
    val brief2Light: String,
    // 邀请码说明
    val brief3: String,
    // 邀请码说明，暗色模式下使用
    val brief3Light: String,
    val brief4: String,
    // 复制按钮文字说明
    val copyLabel: String,
    // 跳转链接
    val deeplink: String,
    val list1: List<String>,
    val list2: List<String>,
    // 问卷链接
    val questionnaireLink: String
) {
    fun getBrief2Str(): String {
        // Missing dark_mode decodes as -1, so only a stored 1 selects brief2Light.
        return if (App.mmkv.decodeInt("dark_mode", -1) == 1) {
            // 反序列化时可能绕过非空检查
            brief2Light ?: ""
        } else {
            brief2
        }
    }
    fun getBrief3Str(): String {
        // Same rule as getBrief2Str, for brief3 and brief3Light.
        return if (App.mmkv.decodeInt("dark_mode", -1) == 1) {
            brief3Light
        } else {
            brief3
        }
    }
}
