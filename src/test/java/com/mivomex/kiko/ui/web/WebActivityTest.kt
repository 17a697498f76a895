/*
 * Launches WebActivity from a bare host activity and inspects its web view through Robolectric
 * shadows: the loaded URL, the registered JavaScript bridge, back handling and the file chooser.
 * No page script runs. The bridge and the chrome client are called directly, as the page would
 * call them. The last test reaches SystemWebActivity through the login screen's agreement text
 * instead.
 */
package com.mivomex.kiko.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebChromeClient
import android.widget.TextView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.R
import com.mivomex.kiko.ui.user.account.login.LoginIndexAct
import com.quatevex.jump.basic.jsbridge.DX5WebView
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app's web page (X5 view with the bridge, back handling, file chooser) and the platform web page for agreements. */
class WebActivityTest : AppTest() {
    private val page = "http://127.0.0.1/h5/invite"

    /**
     * A plain Activity acts as the host, so start only has to fire its intent. The test then
     * launches whatever intent was recorded.
     */
    private fun openWeb(): WebActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.start(host, page)
        return launch(WebActivity::class.java, nextStarted()).get()
    }

    @Test
    fun thePageLoadsAndReachesTheBridge() {
        val act = openWeb()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(act.binding.webView)
        assertEquals(page, web.lastLoadedUrl)
        // The object registered under _dsbridge is called with a handler name and JSON arguments.
        // It answers with a JSON string whose platform field must be Android.
        val bridge = web.getJavascriptInterface("_dsbridge") as DX5WebView.Bridge
        assertEquals("Android", JSONObject(bridge.call("handleSystemInfo", "{}")).getString("platform"))
    }

    @Test
    fun backGoesBackInThePageAndAQuickDoubleBackLeaves() {
        val act = openWeb()
        val web = shadowOf(act.binding.webView)
        // With page history, the first back goes back in the page. The second back only shows the
        // double-back toast, and a third right after it finishes the screen.
        web.setCanGoBack(true)
        act.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        act.onBackPressedDispatcher.onBackPressed()
        assertEquals("双击可快速退出", ShadowToast.getTextOfLatestToast())
        assertFalse(act.isFinishing)
        act.onBackPressedDispatcher.onBackPressed()
        assertTrue(act.isFinishing)
    }

    @Test
    fun theFileChooserHandsThePickedImageToThePage() {
        val act = openWeb()
        val web = act.binding.webView
        var picked: Array<Uri>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // PictureSelector ignores taps in its first 600 ms
        // Calls the chrome client's file-chooser hook directly. The callback stores the URIs the
        // page would receive, and the picker this starts is read next.
        shadowOf(web).webChromeClient.onShowFileChooser(web, { picked = it }, params)
        val picker = nextStarted()
        // PictureSelector's answer: the picked image, copied into the app's sandbox
        val file = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply { sandboxPath = file.path; mimeType = "image/jpeg" }
        // The selection arrives under PictureConfig's result key. The page must get exactly one
        // URI whose last segment is the sandbox file's name.
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        assertEquals(file.name, picked!!.single().lastPathSegment)
    }

    @Test
    fun anAgreementLinkOpensThePlatformWebPage() {
        val login = launch(LoginIndexAct::class.java).get()
        val service = login.requireViewById<TextView>(R.id.tvService)
        val text = service.text as Spanned
        // Clicks the second clickable span in the service text, which is expected to open
        // SystemWebActivity on the privacy page.
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(service)
        val act = launch(SystemWebActivity::class.java, nextStarted()).get()
        val web = shadowOf(act.binding.webView)
        assertEquals("https://www.app.example/privacy-policy.html", web.lastLoadedUrl)
        web.setCanGoBack(true)
        // The toolbar back button also goes back in page history when there is some, instead of
        // closing the screen.
        act.requireViewById<android.view.View>(R.id.ivBackToolbar).performClick()
        assertEquals(1, web.goBackInvocations)
    }
}
