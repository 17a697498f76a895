/*
 * Holds read-only flags and settings for the story conversation screen, each with a default so
 * callers pass only what they need by name.
 */
package com.mivomex.kiko.ui.story.conversation

import com.mivomex.kiko.bean.story.character.StoryCharacterItem

class StoryDetailState(
    val isMember: Boolean = false,
    val showStoryDetail: Boolean = false,
    val isLocked: Boolean = false,
    val fontSize: Int? = null,
    val unlockFunc: Boolean? = null,
    val funcKey: String? = null,
    val character: StoryCharacterItem? = null,

    val shareJson: String? = null,
    val storyChanged: Boolean? = null,
    val plotTipsEnabled: Boolean? = null,
)
