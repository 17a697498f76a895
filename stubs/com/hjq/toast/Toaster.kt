// Stand-in for Toaster (com.github.getActivity:Toaster, not served): shows text through android.widget.Toast.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

object Toaster {
    private lateinit var application: Application
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** Position of every later toast. */
    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    /** Callable from any thread: the toast is shown on the main thread. */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(text) }
            return
        }
        Toast.makeText(application, text, Toast.LENGTH_SHORT).apply {
            setGravity(gravity, xOffset, yOffset)
        }.show()
    }
}
