/*
 * Drives PushActionActivity under Robolectric with an intent built by open, then reads the next
 * activity it starts to see where a deep link or push-click extras lead. Each test checks only the
 * first intent started, which covers the target class, the extras it carries and whether the entry
 * screen finishes itself.
 */
package com.mivomex.kiko.ui.main.launch

import android.content.Intent
import android.net.Uri
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.ui.business.member.MemberCenterAct
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The push entry: a kiko://app link or a push click's extras route through pushToPage; no route opens the main screen. */
class PushActionActivityTest : AppTest() {

    /**
     * Builds the launching intent. A null link leaves the intent without data and a null extraMap
     * adds no extra, so a test can exercise the URI path, the extras path or neither.
     */
    private fun open(link: String?, extraMap: String? = null): PushActionActivity {
        val intent = Intent(app, PushActionActivity::class.java)
        link?.let { intent.data = Uri.parse(it) }
        extraMap?.let { intent.putExtra("extraMap", it) }
        return launch(PushActionActivity::class.java, intent).get()
    }

    @Test
    fun deepLinkOpensTheRoutedScreenWithItsParam() {
        val page = "http://127.0.0.1/h5/story"
        // The param query value is URL-encoded JSON that carries the page under the url key. The
        // routed screen must receive that same value as its url string extra.
        val act = open("kiko://app?android=.ui.web.WebActivity&param=" + Uri.encode("{\"url\":\"$page\"}"))
        val next = nextStarted()
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals(page, next.getStringExtra("url"))
        assertTrue(act.isFinishing)
    }

    @Test
    fun pushClickExtrasOpenTheRoutedScreen() {
        open(null, "{\"android\":\".ui.business.member.MemberCenterAct\"}")
        assertEquals(MemberCenterAct::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun deepLinkWithoutDataOpensMain() {
        val act = open("kiko://app")
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertTrue(act.isFinishing)
    }

    @Test
    fun unknownRouteOpensTheLauncher() {
        // A route that names a class which does not exist falls back to LaunchAct. A link with no
        // route at all opens MainActivity instead.
        open("kiko://app?android=.ui.NoSuchAct")
        assertEquals(LaunchAct::class.java.name, nextStarted().component?.className)
    }
}
