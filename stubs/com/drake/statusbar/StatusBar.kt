// Stand-in for drake StatusBar (com.github.liangjingkanji:StatusBar, not served): immersive status bar and
// status-bar padding / margin, with the members the project calls.
package com.drake.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

/** Height of the status bar in px (0 when the platform defines none). */
val Context.statusBarHeight: Int
    get() {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

/**
 * Lays the content out behind the status bar, which takes [color]. [darkMode] true gives dark status bar
 * icons, false light ones, null leaves them.
 */
fun Activity.immersive(@ColorInt color: Int = Color.TRANSPARENT, darkMode: Boolean? = null) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = color
    if (darkMode != null) darkMode(darkMode)
}

/** Dark status bar icons when [darkMode] is true, light ones when false. */
fun Activity.darkMode(darkMode: Boolean = true) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkMode
}

/** Adds the status bar height to the top padding (and to a fixed height) so the content clears it. */
fun View.statusPadding() {
    val height = context.statusBarHeight
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
    layoutParams?.let {
        if (it.height > 0) {
            it.height += height
            layoutParams = it
        }
    }
}

/** Adds the status bar height to the top margin. */
fun View.statusMargin() {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin += context.statusBarHeight
        layoutParams = it
    }
}
