// Stand-in for drake spannable (com.github.liangjingkanji:spannable, not served): the movement method that
// delivers taps to the ClickableSpans of a TextView.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val sInstance by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = sInstance
    }
}
