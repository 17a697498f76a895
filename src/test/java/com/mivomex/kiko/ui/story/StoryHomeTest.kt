/*
 * Drives the story home tab of MainActivity under Robolectric, signed in to the backend that
 * AppTest provides, with each test using its own phone number so server state does not carry
 * between tests. home() waits for five category tabs, and page() picks the grid fragment of one
 * category. rows() and tapRow() lay a list out before reading or clicking its rows, pulled() runs
 * SmartRefreshLayout's private listener by reflection, and shown() waits for a fragment of a given
 * type. The teenage-mode keys live in the default MMKV store, which every test reads, and
 * teenageModeOff resets the mode after each test.
 */
package com.mivomex.kiko.ui.story

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.settle
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.bean.story.StoryItem
import backend.Backend
import com.mivomex.kiko.ui.business.member.MemberCenterAct
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.mivomex.kiko.ui.user.setting.SettingAct
import com.mivomex.kiko.ui.user.setting.teeenage.TeenageModeDialogFra
import com.mivomex.kiko.ui.user.setting.teeenage.TeenageModePWDDialogFra
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp

/** The story home and teenage mode, from the main tabs against the backend replacement. */
class StoryHomeTest : AppTest() {

    /**
     * Runs after every test so that a test which turns teenage mode on does not leave it on in the
     * shared MMKV store for the tests after it.
     */
    @After
    fun teenageModeOff() {
        MMKV.defaultMMKV().encode("teenage_mode", false)
    }

    /**
     * single() fails if MainActivity holds no StoryMainFra or more than one, and the tests then
     * index tabs 0 to 4, so the wait holds until all five categories are laid out.
     */
    private fun home(): StoryMainFra {
        val act = launch(MainActivity::class.java).get()
        val fra = act.supportFragmentManager.fragments.filterIsInstance<StoryMainFra>().single()
        waitUntil { fra.binding.tabLayout.childCount == 5 }
        return fra
    }

    /** The grid page of category [type] once it is shown. */
    private fun page(fra: StoryMainFra, type: String): StorySortChildFra {
        var page: StorySortChildFra? = null
        waitUntil {
            // Several grid pages can exist at once, so the category type together with isResumed
            // picks the page that is actually shown.
            page = fra.childFragmentManager.fragments.filterIsInstance<StorySortChildFra>().firstOrNull { it.type == type && it.isResumed }
            page != null
        }
        return page!!
    }

    /** Lays the list out and answers its row count. */
    private fun rows(rv: RecyclerView): Int {
        // settle() lays the list out first, and the fallback of -1 for a list without an adapter
        // keeps checks such as "> 0" or "== 1" false until the data is bound.
        return rv.settle().adapter?.itemCount ?: -1
    }

    private fun tapRow(rv: RecyclerView, i: Int) {
        // The row count is ignored; the call is made so the list is laid out, because
        // findViewHolderForAdapterPosition returns null for an unbound position and the !! would
        // then throw.
        rows(rv)
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.clRoot)!!.performClick()
    }

    /**
     * The end of a pull down (refresh) or up (load more): SmartRefreshLayout then calls its listener [field].[method].
     * The tree sets no refresh header or footer, without which the gesture's own animation stops short of it.
     */
    private fun pulled(layout: PageRefreshLayout, field: String, method: String) {
        // The field is declared on SmartRefreshLayout, so it is looked up there and read from the
        // PageRefreshLayout instance; for example, "mRefreshListener" with "onRefresh" runs the
        // same refresh that a finished pull down would.
        val listener = SmartRefreshLayout::class.java.getDeclaredField(field).apply { isAccessible = true }.get(layout)
        listener.javaClass.getMethod(method, RefreshLayout::class.java).invoke(listener, layout)
    }

    /**
     * reified lets filterIsInstance check T at runtime, and the first match is returned once one
     * appears in fm.
     */
    private inline fun <reified T> shown(fm: FragmentManager): T {
        var f: T? = null
        waitUntil { f = fm.fragments.filterIsInstance<T>().firstOrNull(); f != null }
        return f!!
    }

    @Test
    fun gridOpensAStoryAndTheRecentCardContinuesIt() {
        signIn("13900000901")
        val fra = home()
        assertEquals(View.VISIBLE, fra.binding.ivCreate.visibility)
        val all = page(fra, "0")
        // More than one row is needed because the story opened below is the one at index 1.
        waitUntil { rows(all.binding.rvCommonRefreshList) > 1 }
        // The model is read before the tap so that the expected id comes from the same row that is
        // clicked.
        val story = all.binding.rvCommonRefreshList.models!![1] as StoryItem
        tapRow(all.binding.rvCommonRefreshList, 1)
        val open = nextStarted()
        assertEquals(ConversationAct::class.java.name, open.component?.className)
        assertEquals(story.id, open.getStringExtra("storyId"))
        assertTrue(open.getStringExtra("web_url")!!.endsWith("storyId=${story.id}"))

        // pull to refresh: the recent-story card shows the story just opened, and continue opens it again
        pulled(fra.binding.pageLayout, "mRefreshListener", "onRefresh")
        // The refresh is asynchronous, so the test waits until the recent card's title matches the
        // story opened above.
        waitUntil { fra.binding.tvName.text == story.storyTitle }
        assertEquals(View.VISIBLE, fra.binding.clTop.visibility)
        fra.binding.tvContinue.performClick()
        assertEquals(story.id, nextStarted().getStringExtra("storyId"))

        fra.binding.ivCreate.performClick()
        assertEquals(CreateStoryIndexAct::class.java.name, nextStarted().component?.className)
        fra.binding.llMember.performClick()
        assertEquals(MemberBuyAct::class.java.name, nextStarted().component?.className)
        // This changes membership on the server only, and loadMemberInfo pulls it into
        // GlobalViewModel, which updates the label; after that, the same tap leads to the member
        // center instead of the purchase screen.
        Backend.setMember("13900000901", true)
        GlobalViewModel.instance.loadMemberInfo()
        waitUntil { fra.binding.tvMember.text.startsWith("有效期至") }
        fra.binding.llMember.performClick()
        assertEquals(MemberCenterAct::class.java.name, nextStarted().component?.className)
        // Membership is turned off again, and the test waits until the view model agrees, so the
        // global member state is not left on.
        Backend.setMember("13900000901", false)
        GlobalViewModel.instance.loadMemberInfo()
        waitUntil { !GlobalViewModel.instance.isMember() }
    }

    @Test
    fun aCategoryWithoutStoriesIsEmptyAndTheLastPageAddsNothing() {
        signIn("13900000902")
        val fra = home()
        fra.binding.tabLayout.getChildAt(1).performClick()
        val mystery = page(fra, "1")
        // Category "1" is expected to hold exactly one story on this server.
        waitUntil { rows(mystery.binding.rvCommonRefreshList) == 1 }

        fra.binding.tabLayout.getChildAt(4).performClick()
        val empty = page(fra, "4")
        // Non-null models mean the first load has finished, so the count of 0 checked next is an
        // empty result rather than a list that has not loaded yet.
        waitUntil { empty.binding.rvCommonRefreshList.models != null }
        assertEquals(0, rows(empty.binding.rvCommonRefreshList))

        fra.binding.tabLayout.getChildAt(0).performClick()
        val all = page(fra, "0")
        val list = all.binding.rvCommonRefreshList
        // laying the list out binds its last rows, which loads the next page, until one comes back empty
        waitUntil { rows(list) > 0 && all.hasNoMoreData }
        // The server is asked directly, with a limit of 1000, for every story in category "0", so
        // the equality below shows that paging neither dropped nor repeated any rows.
        val total = RxHttp.get("kiko/story/list").add("type", "0").add("offset", 0).add("limit", 1000)
            .toObservableResponseList(StoryItem::class.java).blockingFirst().size
        assertEquals(total, rows(list))
    }

    @Test
    fun firstRunDialogSetsThePinAndRefreshesTheHome() {
        signIn("13900000903")
        // Clearing the first-run flag makes the home show TeenageModeDialogFra when it opens.
        MMKV.defaultMMKV().encode("teenage_mode_init", false)
        val fra = home()
        val first = shown<TeenageModeDialogFra>(fra.childFragmentManager)
        // The flag is already set once the dialog is shown, before any button in it is pressed.
        assertTrue(MMKV.defaultMMKV().decodeBool("teenage_mode_init"))
        // The current tab view is kept so that the reload can be detected by identity, when child
        // 0 is no longer this view.
        val tab = fra.binding.tabLayout.getChildAt(0)
        first.binding.tvOpen.performClick()
        // The PIN dialog is added to the activity's fragment manager, not the home's child
        // manager.
        val pin = shown<TeenageModePWDDialogFra>(fra.requireActivity().supportFragmentManager)
        pin.binding.pinView.setText("1234")
        pin.binding.ivSubmit.performClick()
        assertTrue(MMKV.defaultMMKV().decodeBool("teenage_mode"))
        assertEquals("1234", MMKV.defaultMMKV().decodeString("teenage_mode_pwd"))
        // the home reloads its categories
        waitUntil { fra.binding.tabLayout.childCount == 5 && fra.binding.tabLayout.getChildAt(0) !== tab }

        // once shown, the first-run dialog stays away
        val again = launch(MainActivity::class.java).get().supportFragmentManager.fragments.filterIsInstance<StoryMainFra>().single()
        // A new MainActivity is launched and the test waits for its tabs, so the home has fully
        // loaded before the absence of the dialog is checked.
        waitUntil { again.binding.tabLayout.childCount == 5 }
        assertTrue(again.childFragmentManager.fragments.none { it is TeenageModeDialogFra })
    }

    @Test
    fun settingsTurnsTheModeOnAndOffAndRefusesAWrongPin() {
        signIn("13900000904")
        val act = launch(SettingAct::class.java).get()
        val rows = act.binding.recyclerView2
        // The row is searched again on every call because the settings list can replace its
        // models, and the teenage-mode row is the CommonItem whose id is "7".
        fun row() = rows.models!!.first { (it as CommonItem).id == "7" } as CommonItem
        fun enter(pin: String) {
            tapRow(rows, rows.models!!.indexOf(row()))
            val dialog = shown<TeenageModeDialogFra>(act.supportFragmentManager)
            // From the mode dialog, tvSubmit leads on to the PIN dialog, both when turning the
            // mode on and when turning it off.
            dialog.binding.tvSubmit.performClick()
            val pwd = shown<TeenageModePWDDialogFra>(act.supportFragmentManager)
            pwd.binding.pinView.setText(pin)
            pwd.binding.ivSubmit.performClick()
        }
        enter("2580")
        waitUntil { row().action == "已开启" }

        // The mode is on at this point, so entering a PIN here is an attempt to turn it off, and
        // "1111" does not match the stored "2580".
        enter("1111")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(MMKV.defaultMMKV().decodeBool("teenage_mode"))
        // After the wrong PIN the PIN dialog stays open, so single() finds it, and the correct PIN
        // is entered there.
        act.supportFragmentManager.fragments.filterIsInstance<TeenageModePWDDialogFra>().single().binding.pinView.setText("2580")
        act.supportFragmentManager.fragments.filterIsInstance<TeenageModePWDDialogFra>().single().binding.ivSubmit.performClick()
        // The mode is read straight after the click, so turning it off is expected to happen
        // synchronously, while the row's label is awaited.
        assertFalse(MMKV.defaultMMKV().decodeBool("teenage_mode"))
        waitUntil { row().action == "未开启" }
    }
}
