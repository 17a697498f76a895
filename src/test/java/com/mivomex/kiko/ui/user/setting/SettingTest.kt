/*
 * Exercises the settings screens under Robolectric: row routing, cache clearing, the member
 * upsell, the notice and plot tip switches, the About page update download, chat font, feedback
 * with pictures and the theme choice. signedIn loads the app config and user info through
 * GlobalViewModel and waits for both callbacks, so each test starts from the state the main tabs
 * leave. Rows are located by CommonItem id across the three settings lists and tapped after a
 * manual layout. Results are read back from started intents, toasts, dialogs, the conversation's
 * last evaluated script and blocking backend GET calls.
 */
package com.mivomex.kiko.ui.user.setting

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.drake.brv.utils.models
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mivomex.kiko.App
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.ui.business.member.MemberOpenDialog
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.user.setting.teeenage.TeenageModeDialogFra
import com.mivomex.kiko.ui.story.character.StoryCharacterListAct
import com.mivomex.kiko.ui.user.update.UpdateUserInfoAct
import com.mivomex.kiko.ui.web.SystemWebActivity
import com.quatevex.jump.basic.jsbridge.DX5WebView
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.io.File

class SettingTest : AppTest() {

    /** Signed in with the app config and the user loaded, as the main tabs leave them. */
    private fun signedIn(phone: String) {
        signIn(phone)
        // Counts the two callbacks; the member and upload config loads take none, so the wait
        // covers only the config and user info.
        var loaded = 0
        GlobalViewModel.instance.loadAppConfig { loaded++ }
        GlobalViewModel.instance.loadUserInfo { loaded++ }
        GlobalViewModel.instance.loadMemberInfo()
        GlobalViewModel.instance.loadUploadConfig()
        waitUntil { loaded == 2 }
    }

    /** Lays out [list] and taps its row [pos] the way a user does. */
    private fun tap(list: RecyclerView, pos: Int) {
        // Waits until the adapter has row pos, then measures with an exact width and an
        // unspecified height so every row is laid out and has a view holder before the click.
        waitUntil { (list.adapter?.itemCount ?: 0) > pos }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    private fun SettingAct.tapRow(id: String) {
        // The row may sit in any of the three lists; first picks the one whose models contain the
        // id and throws NoSuchElementException when none does.
        val list = listOf(binding.recyclerView1, binding.recyclerView2, binding.recyclerView3)
            .first { rv -> rv.models.orEmpty().any { (it as CommonItem).id == id } }
        // indexOfFirst gives the adapter position of that model in the chosen list, which tap then
        // clicks.
        tap(list, list.models!!.indexOfFirst { (it as CommonItem).id == id })
    }

    /** An open conversation: what the page was last asked to run. */
    private fun openConversation(): ConversationAct = launch(ConversationAct::class.java).get()
    /**
     * Reads the script last evaluated in the conversation's WebView, or empty when there is none
     * yet, so tests can wait for other screens to push changes into it.
     */
    private fun lastScript(act: ConversationAct) = shadowOf(act.binding.webView as WebView).lastEvaluatedJavascript.orEmpty()

    /**
     * Sends a blocking GET with each pair added as a parameter and parses the response body string
     * as a JSON object.
     */
    private fun get(path: String, vararg q: Pair<String, Any>): JSONObject =
        JSONObject(RxHttp.get(path).apply { q.forEach { add(it.first, it.second) } }.toObservableResponse<String>().blockingFirst())

    @Test
    fun settingRowsOpenTheirScreensAndCacheClears() {
        signedIn("13800001101")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.appmarket" })
        val act = launch(SettingAct::class.java).get()
        // Each id maps to the activity its row starts; ids 5, 7, 8 and 10 are checked apart
        // because they open a market link, a dialog, a member-dependent screen and the theme page.
        val routes = mapOf("1" to UpdateUserInfoAct::class, "2" to SettingAccountSafeAct::class, "3" to SettingNoticeAct::class,
            "4" to SettingFeedbackAct::class, "6" to SettingAboutAct::class, "9" to ChatFontAct::class, "11" to SettingPlotTipsAct::class)
        routes.forEach { (id, cls) ->
            act.tapRow(id)
            assertEquals(cls.java.name, nextStarted().component?.className)
        }
        act.tapRow("5")
        assertEquals("market://details?id=${app.packageName}", nextStarted().dataString)
        act.tapRow("7")
        // Row 7 shows a TeenageModeDialogFra instead of starting an activity.
        waitUntil { act.supportFragmentManager.fragments.any { it is TeenageModeDialogFra } }

        // 2 shl 20 is 2097152 bytes (2 MiB). It is written once at the cache root and once in a
        // subfolder, so clearing has to remove nested directories too.
        File(app.cacheDir, "pic.tmp").writeBytes(ByteArray(2 shl 20))
        File(app.cacheDir, "image_cache").mkdir()
        File(app.cacheDir, "image_cache/pic.tmp").writeBytes(ByteArray(2 shl 20))
        act.binding.cacheLayout.performClick()
        // After clearing, the label reports zero megabytes with two decimals.
        assertEquals("0.00M", act.binding.cacheCount.text.toString())
        assertFalse(File(app.cacheDir, "pic.tmp").exists())
        assertFalse(File(app.cacheDir, "image_cache").exists())
    }

    @Test
    fun nonMemberCharactersEntryOffersMembership() {
        signedIn("13800001102")
        val act = launch(SettingAct::class.java).get()
        act.tapRow("8")
        // For a non-member, row 8 shows a resumed MemberOpenDialog and starts no activity.
        waitUntil { act.supportFragmentManager.fragments.any { it is MemberOpenDialog && it.isResumed } }
        assertNull(shadowOf(app).nextStartedActivity)
        val upsell = act.supportFragmentManager.fragments.filterIsInstance<MemberOpenDialog>().single()
        assertTrue(upsell.binding.func.text.contains("「聊天身份」"))
        assertEquals("可自定义与故事角色聊天的身份", upsell.binding.brief.text.toString())
        upsell.binding.submit.performClick()
        assertEquals(MemberBuyAct::class.java.name, nextStarted().component?.className)

        // Once the backend marks the number as a member and member info reloads, the same row
        // opens the character list directly.
        Backend.setMember("13800001102", true)
        GlobalViewModel.instance.loadMemberInfo()
        waitUntil { GlobalViewModel.instance.isMember() }
        act.tapRow("8")
        assertEquals(StoryCharacterListAct::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun noticeStateIsSavedOnReturnFromSystemSettings() {
        signedIn("13800001103")
        // the device has a settings app to open
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.parse("package:${app.packageName}")),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.settings"; name = "Details" } })
        val ctl = launch(SettingNoticeAct::class.java)
        assertTrue(ctl.get().binding.noticeSwitch.isChecked)
        ctl.get().binding.noticeSwitch.performClick()
        // The switch sends the user to the system app details page rather than flipping its own
        // state.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().action)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Cycling the activity from pause back to resume stands for returning from system
        // settings. The switch then reflects the disabled notifications, and the server value
        // receiveNotify becomes 0.
        ctl.pause().stop().restart().start().resume()
        assertFalse(ctl.get().binding.noticeSwitch.isChecked)
        waitUntil { get("kiko/user_app_setting/getall").getInt("receiveNotify") == 0 }
    }

    @Test
    fun plotTipsSwitchIsStoredAndReachesTheConversation() {
        signedIn("13800001104")
        // The conversation is opened first so that it exists to receive the plot tips change.
        val conversation = openConversation()
        val act = launch(SettingPlotTipsAct::class.java).get()
        assertFalse(act.binding.noticeSwitch.isChecked)
        act.binding.noticeSwitch.performClick()
        waitUntil { lastScript(conversation).contains("postTipsStatus") }
        // Turning the switch on pushes the string "1" through window.postTipsStatus.
        assertEquals("window.postTipsStatus.apply(null, [\"1\"])", lastScript(conversation))
        // Type 0 of user_app_config holds the stored status; a freshly opened page reads it back
        // as checked.
        waitUntil { get("kiko/user_app_config/get", "type" to 0).getInt("status") == 1 }
        val again = launch(SettingPlotTipsAct::class.java).get()
        waitUntil { again.binding.noticeSwitch.isChecked }
    }

    @Test
    fun aboutShowsVersionAndPagesAndDownloadsANewerVersion() {
        signedIn("13800001105")
        val act = launch(SettingAboutAct::class.java).get()
        // The label joins the version name and code, 1.0.0 and 1.
        assertEquals("版本 1.0.0(1)", act.binding.versionText.text.toString())
        // Row 1 opens SystemWebActivity, and row 2 opens a page whose url contains privacy.
        tap(act.binding.recyclerView, 1)
        assertEquals(SystemWebActivity::class.java.name, nextStarted().component?.className)
        tap(act.binding.recyclerView, 2)
        assertTrue(nextStarted().getStringExtra("url")!!.contains("privacy"))

        // the installed version (1) is older than the backend's (2)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        tap(act.binding.recyclerView, 0)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val dm = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Accepting the dialog's positive button enqueues exactly one download request.
        waitUntil { dm.requestCount == 1 }
        // Reads the id of the only enqueued download from a query cursor so that its request can
        // be inspected.
        val id = app.getSystemService(DownloadManager::class.java)!!.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(dm.getRequest(id))
        assertTrue(request.uri.toString().endsWith("files/app.apk"))
        // the platform finishes the download
        File(request.destination.path!!).writeBytes(ByteArray(1000))
        // Writing the file and marking all 1000 bytes done completes the download, after which an
        // ACTION_VIEW intent with the APK MIME type is started.
        request.totalSize = 1000; request.bytesSoFar = 1000
        val install = nextStarted()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun aboutSaysLatestWhenNoUpdate() {
        signedIn("13800001106")
        // Version code 2 is not older than the backend's version, so the check toasts instead of
        // showing an update dialog.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2
        val act = launch(SettingAboutAct::class.java).get()
        tap(act.binding.recyclerView, 0)
        waitUntil { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun chatFontChosenOnThePageIsSavedAndReachesTheConversation() {
        signedIn("13800001107")
        val conversation = openConversation()
        val act = launch(ChatFontAct::class.java).get()
        // Waits until the browser has loaded the h5/font page before its bridge is fetched.
        waitUntil { shadowOf(act.binding.browser as WebView).lastLoadedUrl?.endsWith("h5/font") == true }
        // the page picks a size through the bridge
        val bridge = shadowOf(act.binding.browser as WebView).getJavascriptInterface("_dsbridge") as DX5WebView.Bridge
        // Calls the bridge handler the page would call, passing a font size of 20 as JSON.
        bridge.call("handleSetChatFontSize", "{\"fontSize\":20}")
        act.binding.submitButton.performClick()
        waitUntil { lastScript(conversation).contains("postChatFontSize") }
        // The size reaches the conversation as JSON escaped inside a script string, hence the
        // backslashes before the quote.
        assertTrue(lastScript(conversation).contains("fontSize\\\":20"))
        // Submitting also finishes the font page.
        assertTrue(act.isFinishing)
    }

    @Test
    fun feedbackWithPicturesIsSubmitted() {
        signedIn("13800001108")
        val act = launch(SettingFeedbackAct::class.java).get()
        // Feedback type row 2 is chosen, and the submission later carries type "3".
        tap(act.binding.feedbackList, 2)
        act.binding.inputEdit.setText("闪退了")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // a while after start
        act.binding.addButton.performClick()
        // The add button starts an activity from the picture selector library.
        assertTrue(nextStarted().component!!.className.startsWith("com.luck.picture"))
        // the picker hands back two images, through the app's compress engine (small files stay as they are)
        val picked = (1..2).map { i ->
            val f = File(app.cacheDir, "p$i.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, i.toByte())) }
            LocalMedia.generateLocalMedia(app, f.absolutePath).apply { isCompressed = true; compressPath = f.absolutePath }
        }
        // The two images are handed in through the selector config's result listener, the path the
        // picker returns results by, instead of finishing the picker activity.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))
        // Both pictures must reach the view model and the image list before submitting.
        waitUntil { act.viewModel.feedbackPics.size == 2 }
        assertEquals(2, act.binding.imageList.models!!.size)
        act.binding.submitLabel.performClick()
        waitUntil { act.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val sent = (Backend::class.java.getDeclaredField("feedback").apply { isAccessible = true }.get(Backend) as List<JsonObject>).last()
        assertEquals("3", sent.get("type").asString)
        assertEquals("闪退了", sent.get("content").asString)
        assertEquals(2, sent.getAsJsonArray("pic").size())
    }

    @Test
    fun themeChoiceIsStoredAndAppliedAtStart() {
        signedIn("13800001109")
        val settings = launch(SettingAct::class.java).get()
        settings.tapRow("10")
        // The intent started by row 10 is launched as SettingThemeAct.
        val act = launch(SettingThemeAct::class.java, nextStarted()).get()
        // Clicking the follow option and then dark stores 1 under dark_mode and applies
        // MODE_NIGHT_YES at once.
        act.binding.msFollow.performClick()
        act.binding.llDark.performClick()
        assertEquals(1, App.mmkv.decodeInt("dark_mode", -1))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the app starts again
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        stopKoinAfter()
        (app as App).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
