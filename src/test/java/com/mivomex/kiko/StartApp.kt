package com.mivomex.kiko

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import api.Endpoints
import backend.Backend
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command (the host's part, not a test: Surefire does not pick this name). Boots the app under
 * Robolectric from its manifest (Application, then the launcher activity) against the backend replacement and lets a
 * person drive it from standard input: `tap <id|text>`, `type <id> <text>`, `back`, `wait [ms]`, `show`, `quit`.
 * The visible screen is printed after each line.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()

    @Test
    fun run() {
        Endpoints.INSTANCE.setBaseUrl("http://127.0.0.1:${Backend.start()}/")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(); show()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val (cmd, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (cmd) {
                "quit" -> break
                "tap" -> find(arg)?.performClick() ?: println("no view '$arg'")
                "type" -> arg.split(" ", limit = 2).let { (find(it[0]) as? EditText)?.setText(it.getOrElse(1) { "" }) ?: println("no input '${it[0]}'") }
                "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed()
                    ?: stack.lastOrNull()?.get()?.onBackPressed()
                "wait" -> settle(arg.toLongOrNull() ?: 1000)
                "show", "" -> {}
                else -> println("commands: tap <id|text>, type <id> <text>, back, wait [ms], show, quit")
            }
            settle(); show()
            if (stack.isEmpty()) { println("(the app has closed)"); break }
        }
    }

    private fun start(intent: android.content.Intent) {
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper while background work (network, timers) delivers, then follows started and finished activities. */
    private fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) start(shadowOf(app).nextStartedActivity ?: break)
            val top = stack.lastOrNull()
            if (top != null && (top.get().isFinishing || top.get().isDestroyed)) {
                stack.remove(top); if (!top.get().isDestroyed) top.pause().stop().destroy()
                stack.lastOrNull()?.restart()?.resume()
            }
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    private fun roots(): List<View> = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
        listOfNotNull(stack.lastOrNull()?.get()?.window?.decorView)

    private fun visible(v: View, out: MutableList<Pair<Int, View>>, depth: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        out += depth to v
        if (v is ViewGroup) for (i in 0 until v.childCount) visible(v.getChildAt(i), out, depth + 1)
    }

    private fun idName(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** The topmost match: dialogs before the screen, and within one the view drawn last (a fragment added on top). */
    private fun find(key: String): View? = roots().firstNotNullOfOrNull { r ->
        ArrayList<Pair<Int, View>>().also { visible(r, it) }.map { it.second }
            .let { all -> all.lastOrNull { idName(it) == key } ?: all.lastOrNull { (it as? TextView)?.text?.toString() == key } }
    }

    private fun show() {
        val top = stack.lastOrNull()?.get() ?: return
        println("=== ${top.javaClass.simpleName}" + ShadowDialog.getShownDialogs().count { it.isShowing }.let { if (it > 0) " (+$it dialog)" else "" })
        for (root in roots()) for ((depth, v) in ArrayList<Pair<Int, View>>().also { visible(root, it) }) {
            val text = (v as? TextView)?.text?.toString()?.replace("\n", " ")?.takeIf { it.isNotBlank() }
            val id = idName(v)
            if (id != null || text != null) println("  ".repeat(minOf(depth, 12)) + listOfNotNull(id ?: "-", v.javaClass.simpleName, text?.let { "\"$it\"" }).joinToString("  "))
        }
        System.out.flush()
    }
}
