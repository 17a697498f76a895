/*
 * Describes a mutable story character as a Parcelable; @Parcelize generates the Parcel writing and
 * reading for all eight constructor properties.
 */
package com.mivomex.kiko.bean.story.character

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoryCharacterItem(
    var id: String? = null,
    var name: String?,
    var icon: String?,
    var img: String?,
    var brief: String?,
    var defaultAvatar: Int? = null,
    var isCurrent: Int? = null,
    var checked: Boolean? = null
) : Parcelable
