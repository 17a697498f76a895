package com.mivomex.kiko

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore.Files.FileColumns
import android.provider.MediaStore.Images.Media
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import api.Endpoints
import backend.Backend
import androidx.test.core.app.ApplicationProvider
import com.quatevex.jump.basic.jsbridge.DX5WebView
import java.io.File
import java.net.URL
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The README's start command (the host's part, not a test: Surefire does not pick this name). Boots the app under
 * Robolectric from its manifest (Application, then the launcher activity) against the backend replacement and lets a
 * person drive it from standard input: `tap <id|text>`, `hold <id|text>`, `type <id> <text>`, `scroll <id>`,
 * `image <file>`, `js <handler> [json]`, `back`, `wait [ms]`, `show`, `quit`, on a phone-sized screen whose user
 * allowed the manifest's permissions, with external storage mounted, a download service that fetches and a media
 * store that works out a picture's type from its name. A finger touches only what has an area on the screen. New toasts and then the visible screen are printed after each line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi", shadows = [StartApp.PhoneDownloads::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * toasts counts those already printed, so each new one prints once.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val askedForResult = HashSet<Activity>()
    private var toasts = 0

    @Test
    fun run() {
        Endpoints.INSTANCE.setBaseUrl("http://127.0.0.1:${Backend.start()}/")
        // Grants every permission the manifest requests, so no permission dialog stops a flow.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        fillNativeGraphicsCache()
        // the phone is online: its network reaches the internet (the image loader asks before it fetches)
        val net = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registered before the app starts, so the first query already reaches this store.
        PhoneMediaStore().register(app)
        // -1: the launcher screen was not asked for a result.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!, -1)
        settle(); show()
        val input = System.`in`.bufferedReader()
        while (true) {
            // End of input ends the session like quit.
            val line = input.readLine()?.trim() ?: break
            // A command without an argument gets "" as its argument.
            val (cmd, arg) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            // back goes to the topmost window: a shown popup gets the key, else the last showing
            // dialog, else the top screen.
            when (cmd) {
                "quit" -> break
                "tap", "hold" -> touch(arg, cmd == "hold")
                "type" -> arg.split(" ", limit = 2).let { (find(it[0]) as? EditText)?.setText(it.getOrElse(1) { "" }) ?: println("no input '${it[0]}'") }
                "scroll" -> find(arg)?.scrollBy(0, 1_000_000) ?: println("no view '$arg'")
                "image" -> image(File(arg))
                "js" -> arg.split(" ", limit = 2).let { js(it[0], it.getOrElse(1) { "{}" }) }
                "back" -> roots().first().takeIf { it.javaClass.simpleName == "PopupDecorView" }
                    ?.let { p -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { p.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                    ?: ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.onBackPressed()
                    ?: stack.lastOrNull()?.get()?.onBackPressed()
                "wait" -> settle(arg.toLongOrNull() ?: 1000)
                "show", "" -> {}
                else -> println("commands: tap <id|text>, hold <id|text>, type <id> <text>, scroll <id>, image <file>, js <handler> [json], back, wait [ms], show, quit")
            }
            settle(); show()
            // An empty stack means the last screen has finished.
            if (stack.isEmpty()) { println("(the app has closed)"); break }
        }
    }

    /** Starts the app's screen that [intent] names; an intent for none of them (a permission request) opens nothing. */
    private fun start(intent: android.content.Intent, requestCode: Int) {
        // Only this app's screens are built; an implicit intent resolves through the package
        // manager.
        val name = (intent.component ?: intent.resolveActivity(app.packageManager))?.takeIf { it.packageName == app.packageName }?.className
            ?: return println("(no screen here for ${listOfNotNull(intent.action ?: intent.component, intent.type, intent.data).joinToString(" ")})")
        // The screen below is paused and stopped, as when a new one covers it.
        stack.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        // Only screens started for a result hand their result back when they finish.
        stack += Robolectric.buildActivity(cls, intent).setup().also { if (requestCode >= 0) askedForResult += it.get() }
    }

    /**
     * Runs the main looper while the app's clock advances by [ms] (at most 5 s of real time) and background work
     * (network) delivers, then follows started and finished activities, a finished one's result going to the one below.
     */
    private fun settle(ms: Long = 600) {
        // 600 ms runs as 12 steps of 50 ms; 30 ms as one step.
        val steps = maxOf(1, ms / 50)
        repeat(steps.toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / steps))
            // Loops because a screen just started may start another during setup.
            while (true) stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivityForResult }?.let { start(it.intent, it.requestCode) } ?: break
            // filter copies the stack, so removing from it inside the loop is allowed.
            for (done in stack.filter { it.get().isFinishing || it.get().isDestroyed }) {
                val top = done == stack.last()
                // The top screen is paused and stopped before it is destroyed; one below it is
                // only destroyed.
                stack.remove(done); if (!done.get().isDestroyed) (if (top) done.pause().stop() else done).destroy()
                val asked = askedForResult.remove(done.get())
                // The revealed screen restarts, receives the result, then resumes.
                if (top) stack.lastOrNull()?.restart()?.also { below ->
                    if (asked) shadowOf(below.get()).receiveResult(done.intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent)
                }?.resume()
            }
            // Several toasts within one step print only the latest text.
            if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}").also { toasts = ShadowToast.shownToastCount() }
            // Real waiting is capped at 5 s: 10000 ms runs as 200 steps of 25 ms.
            Thread.sleep(minOf(ms, 5000) / steps)
        }
    }

    /** Shown windows, topmost first: popup windows, dialogs, then the screen on top. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.javaClass.simpleName == "PopupDecorView" && it.isShown }.reversed() +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
        listOfNotNull(stack.lastOrNull()?.get()?.window?.decorView)

    /**
     * An invisible or gone view hides its whole subtree.
     */
    private fun visible(v: View, out: MutableList<Pair<Int, View>>, depth: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        out += depth to v
        if (v is ViewGroup) for (i in 0 until v.childCount) visible(v.getChildAt(i), out, depth + 1)
    }

    /** A finger on [key] where it is drawn: the touch goes to the matched view or, when it takes none, to the clickable view that holds it. */
    private fun touch(key: String, long: Boolean) {
        val v = find(key) ?: return println("no view '$key'")
        // getGlobalVisibleRect is false for a view scrolled off or clipped to nothing.
        if (!v.getGlobalVisibleRect(Rect())) return println("'$key' has no area on the screen: a finger touches nothing")
        // Text inside a clickable row clicks the row, as a finger on it would.
        val target = generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable || it.isLongClickable } ?: v
        // A disabled target takes the touch and does nothing.
        if (target.isEnabled) if (long) target.performLongClick() else target.performClick()
    }

    /** The device's part: a picture [file] of this machine put in the media store, where the gallery (PictureSelector) lists it. */
    private fun image(file: File) {
        // Only the bounds are decoded; an unreadable file leaves outMimeType null.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { o -> runCatching { file.inputStream().use { BitmapFactory.decodeStream(it, null, o) } } }
        if (bounds.outMimeType == null) return println("no picture '$file'")
        val store = app.contentResolver
        val uri = store.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DISPLAY_NAME, file.name); put(Media.MIME_TYPE, bounds.outMimeType); put(Media.SIZE, file.length())
            put(Media.WIDTH, bounds.outWidth); put(Media.HEIGHT, bounds.outHeight)
        })!!
        // what a device's media store works out itself: the media type, and the file kept where the store says
        store.update(uri, ContentValues().apply { put(FileColumns.MEDIA_TYPE, FileColumns.MEDIA_TYPE_IMAGE) }, null, null)
        // The bytes go to the path the store gives, so the gallery reads the real picture.
        store.query(uri, arrayOf(Media.DATA), null, null, null)!!.use { it.moveToFirst(); file.copyTo(File(it.getString(0)), true) }
    }

    /** The page's `window._dsbridge.call(name, json)` on the web view shown, made from a thread of its own as the page's are; prints the answer. */
    private fun js(name: String, json: String) {
        // Searches the visible views of every window, topmost first.
        val bridge = roots().flatMap { r -> ArrayList<Pair<Int, View>>().also { visible(r, it) } }
            .firstNotNullOfOrNull { (_, v) -> (v as? WebView)?.let { shadowOf(it).getJavascriptInterface("_dsbridge") as? DX5WebView.Bridge } }
            ?: return println("no page bridge on the screen")
        var answer = ""
        // Joined, so answer is set before it prints.
        thread(name = "JavaBridge") { answer = bridge.call(name, json) }.join()
        println("js $name -> $answer")
    }

    /** The phone's download service: a download the app enqueues is fetched from its URL into its destination, its sizes reported as it goes. */
    @Implements(DownloadManager::class)
    class PhoneDownloads : ShadowDownloadManager() {
        @Implementation
        override fun enqueue(request: DownloadManager.Request): Long = super.enqueue(request).also {
            // Size -1 until the server's length is known.
            val r = shadowOf(request).apply { totalSize = -1; status = DownloadManager.STATUS_RUNNING }
            thread(isDaemon = true) {
                val connection = URL(r.uri.toString()).openConnection()
                File(r.destination.path!!).apply { parentFile?.mkdirs() }.outputStream().use { out ->
                    connection.getInputStream().use { input ->
                        r.totalSize = connection.contentLengthLong
                        val buffer = ByteArray(8192)
                        // read gives -1 at the end of the stream, which ends the loop.
                        while (true) input.read(buffer).takeIf { it >= 0 }?.let { out.write(buffer, 0, it); r.bytesSoFar += it } ?: break
                    }
                }
                // Set only after the file is written and closed.
                r.status = DownloadManager.STATUS_SUCCESSFUL
            }
        }
    }

    /**
     * Ids above 0xffffff come from resources; generated view ids are lower and have no entry name.
     */
    private fun idName(v: View) = if (v.id > 0xffffff) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    /** The topmost match with an area on the screen, else the topmost: dialogs before the screen, and within one the view drawn last (a fragment added on top). */
    private fun find(key: String): View? = roots().flatMap { r ->
        ArrayList<Pair<Int, View>>().also { visible(r, it) }.map { it.second }.asReversed()
            .let { all -> all.filter { idName(it) == key }.ifEmpty { all.filter { (it as? TextView)?.text?.toString() == key } } }
    }.let { matches -> matches.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: matches.firstOrNull() }

    private fun show() {
        val top = stack.lastOrNull()?.get() ?: return
        // The count is of windows above the screen itself.
        println("=== ${top.javaClass.simpleName}" + (roots().size - 1).let { if (it > 0) " (+$it dialog or popup)" else "" })
        for (root in roots()) for ((depth, v) in ArrayList<Pair<Int, View>>().also { visible(root, it) }) {
            val text = (v as? TextView)?.text?.toString()?.replace("\n", " ")?.takeIf { it.isNotBlank() }
            val id = idName(v)
            // Only views with an id or text print; the indent stops at depth 12 so deep trees stay
            // readable.
            if (id != null || text != null) println("  ".repeat(minOf(depth, 12)) + listOfNotNull(id ?: "-", v.javaClass.simpleName, text?.let { "\"$it\"" }).joinToString("  "))
        }
        // Flushed so the whole screen is out before the next line is read.
        System.out.flush()
    }
}
