package com.mivomex.kiko.ui.business

/**
 * Kind of content in ShareParams.
 */
enum class SharePlatform {
    /**
     * Per ShareParams: WEB uses shareLink, IMAGE uses imageUrl, TEXT uses content.
     */
    WEB,
    IMAGE,
    TEXT,
}
