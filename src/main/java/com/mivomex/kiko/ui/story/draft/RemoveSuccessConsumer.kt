package com.mivomex.kiko.ui.story.draft

import h8.g_2

import i9.v2_2

import ia.a_2

class RemoveSuccessConsumer(private val action: a_2<v2_2>) :
    g_2<String> {

    /**
     * The response text is ignored. Any successful reply runs the caller's action.
     */
    override fun accept(response: String) {
        action.invoke()
    }
}
