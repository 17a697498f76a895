/*
 * Holds one story's display data and its characters, and turns the nullable chat count into
 * display text.
 */
package com.mivomex.kiko.bean.story

import app.ext.formatCount

data class StoryItem(
    val characterVoList: List<CharacterVo>,
    val id: String,
    val storyDes: String?,
    val storyImg: String?,
    val storyCount: Int,
    val storyTitle: String?,
    val chatNumber: Int?,
    val tag: String?,
    val status: Int? = null
) {

    fun getChatNumberStr(): String {
        // A null chatNumber yields the literal "0"; otherwise the number goes to formatCount as
        // its decimal string, so 1500 is passed as "1500".
        return chatNumber?.let {
            formatCount("$it")
        } ?: "0"
    }

    data class CharacterVo(
        val characterDes: String,
        val characterIcon: String,
        val characterName: String,
        val id: Int,
    )

}
