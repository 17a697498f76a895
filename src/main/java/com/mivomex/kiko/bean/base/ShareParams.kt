package com.mivomex.kiko.bean.base

import android.os.Parcelable
import com.mivomex.kiko.ui.business.SharePlatform
import kotlinx.parcelize.Parcelize

/**
 * What ShareDialog shares: a web page (shareLink with title, desc and thumb), an image (imageUrl)
 * or plain text (content).
 */
@Parcelize
data class ShareParams(
    val platformType: SharePlatform,
    val title: String? = null,
    val content: String? = null,
    val shareLink: String? = null,
    val imageUrl: String? = null,
    val desc: String? = null,
    val thumb: String? = null,
) : Parcelable
