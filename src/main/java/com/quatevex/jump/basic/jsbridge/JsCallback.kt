package com.quatevex.jump.basic.jsbridge

/**
 * Handed to a bridge method called by the page; complete() sets the value returned to the page.
 */
fun interface JsCallback<T> {
    /**
     * The value passed here is what the page's call receives as its result.
     */
    fun complete(value: T)
}
