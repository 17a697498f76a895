package com.mivomex.kiko.ui.business

import com.mivomex.kiko.R
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Rows of ShareDialog; eventKey is reported with the share event, COPY has no share target.
 */
enum class ShareChannel(
    val label: String,
    val iconRes: Int,
    val eventKey: String,
    val shareMedia: SHARE_MEDIA?,
) {
    WECHAT("微信", R.mipmap.share_wechat, "wechat", SHARE_MEDIA.WEIXIN),
    WECHAT_MOMENT("朋友圈", R.mipmap.share_wechat_moment, "wechat_moment", SHARE_MEDIA.WEIXIN_CIRCLE),
    /**
     * shareMedia is null here, so code sharing by channel must handle COPY without a target.
     */
    COPY("复制", R.mipmap.share_invite_copy, "copy", null),
}
