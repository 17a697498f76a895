package com.mivomex.kiko.ui.story.conversation

/**
 * Intent extra key that carries the id of the story being opened.
 */
const val STORY_ID_KEY = "storyId"
const val WEB_URL_KEY = "web_url"
