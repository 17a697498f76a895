/*
 * Feedback category with name and id; isSel flags selection, defaulting to false.
 */
package com.mivomex.kiko.bean.setting

data class FeedbackType(
    val name: String,
    val id: Int,
    var isSel: Boolean? = false
)
