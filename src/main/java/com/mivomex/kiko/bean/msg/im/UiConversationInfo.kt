/*
 * Immutable data holder carrying one string value for a conversation.
 */
package com.mivomex.kiko.bean.msg.im

data class UiConversationInfo(
    val test: String
)
