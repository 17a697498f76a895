/*
 * Holds one shared string constant, character_id, for top-level use in this package.
 */
package com.mivomex.kiko.ui.story.character

const val characterId: String = "character_id"
