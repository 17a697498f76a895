/*
 * Holds one story's details together with its creator's data, two timestamps and an optional list
 * of characters, each described by the nested role type.
 */
package com.mivomex.kiko.bean.story

/**
 * Only isMember, characterVoList and status have defaults (0, null, null), so every other field
 * must be passed in.
 */
data class StoryDetail(
    val storyId: String,
    val storyTitle: String,
    val storyIcon: String,
    val storyBackground: String,
    val storyDes: String,
    val creatorIcon: String,
    val isMember: Int = 0,
    val creatorName: String,
    val storyCount: Int,
    val createTime: Long,
    val creatorId: String,
    val updateTime: Long,
    val characterVoList: List<StoryRoleItem>? = null,
    val status: Int? = null
) {
    // 角色信息
    data class StoryRoleItem(
        val id: String,
        val characterName: String,
        val characterDes: String,
        val characterIcon: String
    )
}
