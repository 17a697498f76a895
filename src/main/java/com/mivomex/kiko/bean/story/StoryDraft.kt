/*
 * Holds a story draft in which every field is nullable, so any of them may be absent.
 */
package com.mivomex.kiko.bean.story

data class StoryDraft(
    val draftId: String?,
    val storyImg: String?,
    val storyTitle: String?,
    val cover: String?,
    val firstMes: String?,
    val storyDes: String?,
    // 时间
    val timeStr: String?,
    val charIconList: List<String>?
)
