/*
 * Reports any failed draft removal with one fixed toast, ignoring the throwable.
 */
package com.mivomex.kiko.ui.story.draft

import io.reactivex.rxjava3.functions.Consumer

import app.ext.showToast

class RemoveErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        "删除失败".showToast()
    }

    companion object {
        /**
         * Holds no state, so one instance is shared.
         */
        val ERROR_HANDLER = RemoveErrorConsumer()
    }
}
