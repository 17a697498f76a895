/*
 * Robolectric tests for the story chat screen. Each test signs in with its own phone number and
 * opens a story through GlobalViewModel.openStory. It then drives ConversationAct through its
 * binding views, the top-menu popup, dialogs and the page's "_dsbridge" JavaScript interface. The
 * checks cover started intents, shown fragments, the last evaluated JavaScript and toast text.
 * GlobalViewModel.instance is one lazy object shared by every test, and ChatFontAct.fontSize is
 * reset after each test, so no test may depend on state another test leaves behind.
 */
package com.mivomex.kiko.ui.story

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.brv.utils.models
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.bean.story.ConversationQuota
import com.mivomex.kiko.bean.user.UserInfo
import com.mivomex.kiko.ui.business.FuncUnLockDialog
import com.mivomex.kiko.ui.business.ShareDialog
import com.mivomex.kiko.ui.business.member.ConversationQuotaDialog
import com.mivomex.kiko.ui.business.member.MemberCenterAct
import com.mivomex.kiko.ui.business.member.MemberOpenDialog
import com.mivomex.kiko.ui.business.member.WebDialog
import com.mivomex.kiko.ui.business.member.buy.EnergyRechargeAct
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.story.character.StoryCharacterListAct
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.conversation.StoryDetailFra
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.mivomex.kiko.ui.user.UserPageAct
import com.mivomex.kiko.ui.user.setting.ChatFontAct
import com.quatevex.jump.basic.jsbridge.DX5WebView
import com.quatevex.jump.basic.utils.imagevierer.ImageViewerActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The conversation screen, story detail, share, quota and the page bridge. */
class ConversationTest : AppTest() {
    /**
     * ChatFontAct.fontSize is read and written on the class, not on an instance, so it outlives a
     * single test. theBridgeDoesWhatThePageAsks sets it to 18 through handleSetChatFontSize, and
     * this reset keeps later tests from starting with that size.
     */
    @After
    fun pageFontSizeOff() {
        ChatFontAct.fontSize = null
    }

    /** "雨夜伦敦", the seed user's first public story. */
    private val seedStory = "3"

    /** The chat screen of [storyId], started the way a story card starts it. */
    private fun open(storyId: String): ConversationAct {
        // openStory returns without doing anything when the context is null or the id is blank.
        // Otherwise it fetches the page url from STORY_START and calls ConversationAct.start, and
        // the next line launches the intent that call produced.
        GlobalViewModel.instance.openStory(app, storyId)
        val act = launch(ConversationAct::class.java, nextStarted()).get()
        // Both conditions must hold: page() needs the bridge to exist, and tests read storyTitle
        // right away. Waiting on only one of them would let the other lag behind.
        waitUntil { act.jsBridge != null && act.binding.storyTitle.text.isNotEmpty() }
        return act
    }

    /** The signed-in user as the app holds it after start. */
    private fun me(): UserInfo {
        // loadUserInfo's callback also writes GlobalViewModel.userInfo. On a failed request it
        // passes null, so me stays null and the wait below is not satisfied.
        var me: UserInfo? = null
        GlobalViewModel.instance.loadUserInfo { me = it }
        waitUntil { me != null }
        return me!!
    }

    /**
     * orEmpty turns "nothing evaluated yet" into "", so startsWith and "in" checks return false
     * instead of failing on null.
     */
    private fun lastScript(act: ConversationAct) = shadowOf(act.binding.webView).lastEvaluatedJavascript.orEmpty()

    /** The page calling the bridge: `window._dsbridge.call(name, arg)`, answered with what the method completes. */
    private fun page(act: ConversationAct, name: String, arg: Any = JSONObject()) =
        (shadowOf(act.binding.webView).getJavascriptInterface("_dsbridge") as DX5WebView.Bridge).call(name, arg.toString())

    /**
     * Only top-level fragments of fm are searched, and the first one of type T is returned. Nested
     * child fragments would not be found.
     */
    private inline fun <reified T> shown(fm: FragmentManager): T {
        var f: T? = null
        waitUntil { f = fm.fragments.filterIsInstance<T>().firstOrNull(); f != null }
        return f!!
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out. The list is
     * therefore measured at an exact width of 1080 with an unspecified height and laid out at its
     * full measured height, so every row has a holder before the click on its clRoot.
     */
    private fun tapRow(rv: RecyclerView, i: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.clRoot)!!.performClick()
    }

    /** Opens the top menu and taps the entry [id]; answers the entry ids shown. */
    private fun menu(act: ConversationAct, id: String? = null): List<String?> {
        // Clicking menuEntry shows the popup. The entry ids are read from its list models, which
        // are CommonItem objects. For example, in the reader test the ids are ["1","4","2","3"],
        // so menu(act, "4") taps row 1. If id is not among them, indexOf gives -1 and the holder
        // lookup in tapRow yields null. Without an id, the popup is only dismissed.
        act.binding.menuEntry.performClick()
        val rv = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        val ids = rv.models!!.map { (it as CommonItem).id }
        if (id != null) tapRow(rv, ids.indexOf(id)) else shadowOf(app).latestPopupWindow.dismiss()
        return ids
    }

    /**
     * The latest dialog is taken to be an AlertDialog, and its positive button is pressed once it
     * is showing.
     */
    private fun confirm() {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * A reader of someone else's public story does not see publish. Entry "4" opens ChatFontAct.
     * Entry "2" needs a confirmation before "restart" is posted to the page, while entry "3" posts
     * "clear" with no dialog.
     */
    @Test
    fun readerChatsAndUsesTheMenu() {
        signIn("13900000911")
        me()
        val act = open(seedStory)
        assertEquals("雨夜伦敦", act.binding.storyTitle.text.toString())
        assertTrue(shadowOf(act.binding.webView).lastLoadedUrl.endsWith("h5/chat?storyId=$seedStory"))
        assertEquals(View.GONE, act.binding.publish.visibility)

        assertEquals(listOf("1", "4", "2", "3"), menu(act, "4"))
        assertEquals(ChatFontAct::class.java.name, nextStarted().component?.className)
        menu(act, "2")
        confirm()
        waitUntil { lastScript(act).startsWith("window.postChatEvent") }
        assertTrue("restart" in lastScript(act))
        menu(act, "3")
        assertTrue(lastScript(act).startsWith("window.postChatEvent") && "clear" in lastScript(act))
    }

    /**
     * The story is created through kiko/story/create and is not published, so it is private to its
     * creator. blockingFirst waits for the new id.
     */
    @Test
    fun creatorPublishesAndEditsTheirPrivateStory() {
        signIn("13900000912")
        val body = JSONObject().put("storyTitle", "我的故事").put("storyDes", "只给自己看").put("cover", "c.png").put("img", "b.png")
        val storyId = RxHttp.postBody("kiko/story/create").setBody(body.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            .toObservableResponse<String>().blockingFirst()
        me()
        val act = open(storyId)
        waitUntil { act.binding.publish.visibility == View.VISIBLE }
        assertEquals(View.GONE, act.binding.share.visibility)

        // The creator's menu also offers "5", which opens CreateStoryIndexAct with the story id as
        // extra "storyId".
        assertTrue("5" in menu(act, "5"))
        val edit = nextStarted()
        assertEquals(CreateStoryIndexAct::class.java.name, edit.component?.className)
        assertEquals(storyId, edit.getStringExtra("storyId"))

        // Publishing needs a confirmation. After it, share appears and publish is hidden, the
        // reverse of the state before.
        act.binding.publish.performClick()
        confirm()
        waitUntil { act.binding.share.visibility == View.VISIBLE }
        assertEquals(View.GONE, act.binding.publish.visibility)
    }

    /**
     * The detail fragment lists one role for the seed story. Tapping the author avatar opens
     * UserPageAct with user_id "1".
     */
    @Test
    fun storyDetailShowsTheRolesAndOpensTheCreatorsPage() {
        signIn("13900000913")
        val act = open(seedStory)
        menu(act, "1")
        val detail = shown<StoryDetailFra>(act.supportFragmentManager)
        waitUntil { detail.binding.nameText.text == "雨夜伦敦" }
        assertEquals("星河", detail.binding.authNameText.text.toString())
        assertEquals(1, detail.binding.roleList.models?.size)
        detail.binding.avatarImage.performClick()
        val page = nextStarted()
        assertEquals(UserPageAct::class.java.name, page.component?.className)
        assertEquals("1", page.getStringExtra("user_id"))
    }

    /**
     * ConversationAct.start is called directly with an id that has no story, skipping openStory's
     * request. The failure must surface as a toast.
     */
    @Test
    fun aStoryThatIsGoneShowsTheFailure() {
        signIn("13900000917")
        ConversationAct.start(app, "h5/chat?storyId=999", "999")
        launch(ConversationAct::class.java, nextStarted())
        waitUntil { ShadowToast.getTextOfLatestToast() == "失败：故事不存在" }
    }

    /**
     * Share works in two steps: the app asks the page with window.postShareStory, and the page
     * answers through handlerShareStory.
     */
    @Test
    fun shareAsksThePageAndTheDialogCopiesTheLink() {
        signIn("13900000914")
        val act = open(seedStory)
        act.binding.share.performClick()
        assertTrue(lastScript(act).startsWith("window.postShareStory"))
        // the page answers with text that is not JSON: no dialog, and the events go on
        page(act, "handlerShareStory", "oops")
        // The count of exactly one ShareDialog shows that the earlier non-JSON answer added no
        // dialog. Tapping row 2 copies shareLink to the clipboard and closes the dialog.
        page(act, "handlerShareStory", JSONObject().put("title", "雨夜伦敦").put("content", "来聊天").put("shareLink", "http://127.0.0.1/s/3"))
        val share = shown<ShareDialog>(act.supportFragmentManager)
        assertEquals(1, act.supportFragmentManager.fragments.count { it is ShareDialog })
        tapRow(share.binding.recyclerView, 2)
        assertEquals("http://127.0.0.1/s/3", ClipboardUtils.getText().toString())
        waitUntil { act.supportFragmentManager.fragments.none { it is ShareDialog } }

        // An answer holding only shareLink still opens the dialog, and tapping row 0 also closes
        // it.
        page(act, "handlerShareStory", JSONObject().put("shareLink", "http://127.0.0.1/s/3"))
        tapRow(shown<ShareDialog>(act.supportFragmentManager).binding.recyclerView, 0)
        waitUntil { act.supportFragmentManager.fragments.none { it is ShareDialog } }
    }

    /**
     * The dialog shows 50/50 quota and the energy exchange offer. buyText opens EnergyRechargeAct,
     * memberText opens MemberBuyAct, and the dialog is gone after both clicks.
     */
    @Test
    fun quotaDialogShowsRulesAndQuotaAndOpensWhatTheRulesSay() {
        signIn("13900000915")
        val act = open(seedStory)
        act.binding.quotaEntry.performClick()
        var quota = shown<ConversationQuotaDialog>(act.supportFragmentManager)
        waitUntil { quota.binding.quotaText.text == "50/50" && quota.binding.buyText.text == "10梦能量兑换10次" }
        assertTrue(quota.binding.ruleContentText.text.contains("每次对话消耗1次"))
        quota.binding.buyText.performClick()
        assertEquals(EnergyRechargeAct::class.java.name, nextStarted().component?.className)
        quota.binding.memberText.performClick()
        assertEquals(MemberBuyAct::class.java.name, nextStarted().component?.className)
        waitUntil { act.supportFragmentManager.fragments.none { it is ConversationQuotaDialog } }

        // the app holds this user's membership (none yet), as the main tabs load it
        GlobalViewModel.instance.loadMemberInfo()
        // The wait compares userId, so it ends only once memberInfo holds this user's membership
        // and not a value left from another test.
        val myId = me().id
        waitUntil { GlobalViewModel.instance.memberInfo.value?.userId == myId }
        act.binding.quotaEntry.performClick()
        quota = shown(act.supportFragmentManager)
        waitUntil { quota.binding.buyText.text.isNotEmpty() && quota.binding.memberIcon.visibility == View.GONE }
        // a plain member (not VIP) gets the member icon in place of 开通会员
        Backend.setMember("13900000915", true)
        // Backend.setMember makes the user a plain member. Reloading updates memberInfo while the
        // dialog is open, and the dialog switches to memberIcon in place of memberText.
        GlobalViewModel.instance.loadMemberInfo()
        waitUntil { quota.binding.memberIcon.visibility == View.VISIBLE && quota.binding.memberText.visibility == View.GONE }
        // ruleDetailText opens a WebDialog and closes the quota dialog.
        quota.binding.ruleDetailText.performClick()
        shown<WebDialog>(act.supportFragmentManager)
        waitUntil { act.supportFragmentManager.fragments.none { it is ConversationQuotaDialog } }
    }

    /**
     * Each bridge call is checked by what it answers or starts. Note that the page sends "storyID"
     * while the started intent carries "storyId". handler2Page takes a class path starting with
     * "." that names MemberCenterAct.
     */
    @Test
    fun theBridgeDoesWhatThePageAsks() {
        signIn("13900000916")
        val act = open(seedStory)
        val fm = act.supportFragmentManager
        assertEquals(act.binding.topBar.height.toString(), page(act, "handleTopBarHeight"))
        val info = JSONObject(page(act, "handleSystemInfo"))
        assertEquals("Android", info.getString("platform"))
        assertEquals("prod", info.getString("env"))
        page(act, "handleSetChatFontSize", JSONObject().put("fontSize", 18))
        assertEquals(18, ChatFontAct.fontSize)

        page(act, "handlerShowCharacter", JSONObject().put("storyID", seedStory))
        val characters = nextStarted()
        assertEquals(StoryCharacterListAct::class.java.name, characters.component?.className)
        assertEquals(seedStory, characters.getStringExtra("storyId"))
        page(act, "handler2Page", JSONObject().put("android", ".ui.business.member.MemberCenterAct"))
        assertEquals(MemberCenterAct::class.java.name, nextStarted().component?.className)
        page(act, "handleShowImage", JSONObject().put("urls", org.json.JSONArray().put("http://127.0.0.1/a.png")).put("index", 0))
        val images = nextStarted()
        assertEquals(ImageViewerActivity::class.java.name, images.component?.className)
        assertEquals(listOf("http://127.0.0.1/a.png"), images.getStringArrayListExtra(ImageViewerActivity.EXTRA_IMAGE_URLS))

        page(act, "handleShowStoryDetail")
        shown<StoryDetailFra>(fm)
        page(act, "handleShowEnergy")
        shown<ConversationQuotaDialog>(fm)
        page(act, "handleShowMember", JSONObject().put("funcStr", "聊天身份").put("brief", "开通会员"))
        shown<MemberOpenDialog>(fm)
        page(act, "handleShowFunc", JSONObject().put("funcKey", "character").put("storyID", seedStory))
        shown<FuncUnLockDialog>(fm)

        // quotaLiveData is first set to an all-zero quota. quotaProgress.max then reaching 50
        // shows that handleRefreshQuota fetched the quota again rather than keeping the local
        // value.
        GlobalViewModel.instance.quotaLiveData.value = ConversationQuota(0, 0, null, null)
        page(act, "handleRefreshQuota")
        waitUntil { act.binding.quotaProgress.max == 50 }
    }
}
