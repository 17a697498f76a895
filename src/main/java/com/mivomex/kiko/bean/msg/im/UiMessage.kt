/*
 * Wraps a chat message with mutable per-item UI state such as download progress, playback,
 * selection and send failure. Identity rests on the wrapped message alone.
 */
package com.mivomex.kiko.bean.msg.im

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.UserInfo

data class UiMessage(var message: Message) {
    var messageMergeUid: String? = null
    var messageMergeTime: Long? = null
    var channelId: String? = null
    var groupId: String? = null
    var isFocus: Boolean = false
    var modifyAttitude: Boolean? = false

    var userInfo: UserInfo? = null


    var progress: Int = 0
    var isDownloading: Boolean = false
    var sendFail: Boolean? = false
    var isPlaying: Boolean = false

    var isChecked: Boolean = false

    /**
     * Only the wrapped message is compared, so two wrappers that differ only in UI flags are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiMessage) return false

        if (message != other.message) return false

        return true
    }

    /**
     * Derived from the message alone, so the hash stays the same while the UI fields change.
     */
    override fun hashCode(): Int {
        return message.hashCode()
    }
}
