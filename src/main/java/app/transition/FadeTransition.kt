/*
 * Implements b_2 with alpha animations on the state view. The first f_2.LOADING transition for a
 * new target skips fading and uses the default b_2 calls. lastState remembers that target, so a
 * fresh target can be told apart from a repeat.
 */
package app.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import java.lang.ref.WeakReference
import n1.b_2
import n1.e
import n1.f_2

/**
 * Fades a state view out before it is removed and fades it in after it is added.
 */
open class FadeTransition(var duration: Long = 400) : b_2 {
    /**
     * Held weakly so that remembering the target does not keep it from being garbage collected.
     */
    private var lastState = WeakReference<e>(null)

    override fun a(target: e, view: View, state: f_2, extra: Any?) {
        if (lastState.get() != target && state == f_2.LOADING) {
            super.a(target, view, state, extra)
            return
        }
        // The b_2.a call is delayed until the fade to 0 ends, through FadeEndListener.
        view.animate().setDuration(duration)
            .alpha(0f)
            .setListener(FadeEndListener(target, view, state, extra))
            .start()
    }

    override fun b(target: e, view: View, state: f_2, extra: Any?) {
        if (lastState.get() != target && state == f_2.LOADING) {
            lastState = WeakReference(target)
            b_2.b(target, view, state, extra)
            return
        }
        super.b(target, view, state, extra)
        view.alpha = 0f
        // Starts from alpha 0 and clears any leftover FadeEndListener, so this fade-in does not
        // fire its end callback.
        view.animate().setDuration(duration)
            .alpha(1f)
            .setListener(null)
            .start()
    }

    class FadeEndListener(
        private val target: e,
        private val view: View,
        private val state: f_2,
        private val extra: Any?
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            b_2.a(target, view, state, extra)
        }
    }
}
