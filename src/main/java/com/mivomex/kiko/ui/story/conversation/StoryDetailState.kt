package com.mivomex.kiko.ui.story.conversation

import com.mivomex.kiko.bean.story.character.StoryCharacterItem

/**
 * Every flag defaults to false and every optional field to null, so a bare instance means nothing
 * loaded or selected.
 */
class StoryDetailState(
    val isMember: Boolean = false,
    val isRead: Boolean = false,
    val isLocked: Boolean = false,
    val count: Int? = null,
    val selected: Boolean? = null,
    val title: String? = null,
    val character: StoryCharacterItem? = null,

    val description: String? = null,
    val favorite: Boolean? = null,
    val enabled: Boolean? = null,
)
