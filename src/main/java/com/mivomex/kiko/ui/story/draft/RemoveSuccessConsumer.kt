/*
 * Turns a no-argument callback into a removal's success handler, discarding the server's string
 * body.
 */
package com.mivomex.kiko.ui.story.draft

import io.reactivex.rxjava3.functions.Consumer

class RemoveSuccessConsumer(private val action: () -> Unit) :
    Consumer<String> {

    override fun accept(response: String) {
        action.invoke()
    }
}
