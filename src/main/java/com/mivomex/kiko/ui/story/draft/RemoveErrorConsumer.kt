package com.mivomex.kiko.ui.story.draft

import io.reactivex.rxjava3.functions.Consumer

import app.ext.B

class RemoveErrorConsumer : Consumer<Throwable> {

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
