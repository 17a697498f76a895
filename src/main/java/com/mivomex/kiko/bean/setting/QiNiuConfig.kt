/*
 * Mutable holder of upload tokens and domains, paired by use: general, photo wall and screenshot.
 */
package com.mivomex.kiko.bean.setting

data class QiNiuConfig(
    var token: String? = null,
    var domain: String? = null,
    var photoWallToken: String? = null,
    var photoWallDomain: String? = null,
    var screenShotToken: String? = null,
    var screenShotDomain: String? = null
)
