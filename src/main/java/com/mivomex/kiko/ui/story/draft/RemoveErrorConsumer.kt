package com.mivomex.kiko.ui.story.draft

import h8.g_2

import app.ext.B

class RemoveErrorConsumer : g_2<Throwable> {

    override fun accept(t: Throwable) {
        "删除失败".B()
    }

    companion object {
        /**
         * Holds no state, so this one instance is shared by every removal call.
         */
        val ERROR_HANDLER = RemoveErrorConsumer()
    }
}
