/*
 * Carries app configuration: feature flags, nullable settings and two notice blocks for the friend
 * and user pages, both using the same FriendPageNotice shape.
 */
package com.mivomex.kiko.bean.setting

import com.mivomex.kiko.App

data class AppConfig(
    val friendPageNotice: FriendPageNotice,
    val userPageNotice: FriendPageNotice,
    //验证码AppId
    val captchaAppId: String? = null,
    //聊天字体下载
    val chatFontSizeUrl: String? = null,
    //是否可以创建故事
    val canCreateStory: Boolean? = null,
    //展示会员入口
    val showMember: Boolean? = false,
    //展示创建故事的时候角色配置
    val showStoryCharacter: Boolean? = null,
    //如果角色配置不为null，那么设置角色的最大值
    val maxStoryCharacter: Int? = null,
    /*默认跟随系统
    * false亮色模式
    * true 暗黑模式
    * */
    val themeMode: Boolean? = null,
) {
    data class FriendPageNotice(
        val len1: String,
        val len2: String,
        val title: String,
        val tip: String,
        val qrCode: String?,
        val qrCodeLight: String?,
        val qrCodeSave: String?,
        //复制的文本
        val copy: String? = null
    ) {
        fun getQrCodeUrl(): String {
            // Reads the stored dark_mode value, defaulting to -1; only 1 selects qrCodeLight, so
            // -1 or any other value gives qrCode, and a null URL becomes an empty string.
            return if (App.mmkv.decodeInt("dark_mode", -1) == 1) {
                qrCodeLight ?: ""
            } else {
                qrCode ?: ""
            }
        }
    }
}
