package com.quatevex.jump.basic.jsbridge

/**
 * Receives the value a page handler returned to DX5WebView.callHandler (as JSON text).
 */
fun interface OnReturnValue<T> {
    /**
     * Called with what the page handler returned; through callHandler this is JSON text.
     */
    fun onValue(value: T)
}
