/*
 * Tests the invite tab of the main screen and the RedBook task page it opens. The first test
 * builds backend state across two users: one redeems the other's code, then the inviter returns.
 * It then checks the code, the invited count, copying, the share dialog's copy channel and the
 * 7-day check-in grid. The second test follows the task page's buttons to the clipboard, an
 * external app link and the questionnaire page.
 */
package com.mivomex.kiko.ui.business

import api.Endpoints
import com.blankj.utilcode.util.ClipboardUtils
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.settle
import com.mivomex.kiko.databinding.InviteSignInItemBinding
import com.mivomex.kiko.ui.business.invite.InviteMainFra
import com.mivomex.kiko.ui.business.invite.InviteRedBookAct
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.web.WebActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The invite tab: code and invited users, copy, share, check-in, and the RedBook task page. */
class InviteTabTest : AppTest() {

    /**
     * Sends a GET to the backend with each pair added as a request parameter, folding over the
     * pairs, and blocks for the raw response body.
     */
    private fun get(path: String, vararg kv: Pair<String, String>): String =
        kv.fold(RxHttp.get(path)) { r, (k, v) -> r.add(k, v) }.toObservableResponse<String>().blockingFirst()

    @Test
    fun inviteTabShowsCodeCopiesSharesAndChecksIn() {
        signIn("13900001211")
        // The code is "K" plus the user id padded to five digits, matching what the tab should
        // show.
        val code = "K" + JSONObject(get("kiko/user/userinfo")).getString("id").padStart(5, '0')
        // A second user redeems the code, which gives the inviter one invited user and a reward of
        // 10.
        signIn("13900001212")
        get("kiko/invite/code_write_off", "code" to code)
        signIn("13900001211")
        val main = launch(MainActivity::class.java).get()
        // The invite fragment belongs to the activity's fragment manager once its tab is selected,
        // so single() can find it.
        main.binding.friendTab.performClick()
        val fra = main.supportFragmentManager.fragments.filterIsInstance<InviteMainFra>().single()
        // The code loads asynchronously, so the test waits for it before checking the totals.
        waitUntil { fra.binding.tvCode.text.toString() == code }
        assertEquals("已邀请 1 人，获取 10 梦能量", fra.binding.tvTotalGet.text.toString())

        fra.binding.tvCopy.performClick()
        assertEquals(code, ClipboardUtils.getText().toString())

        fra.binding.tvInvite.performClick()
        // The share dialog is a child of the invite fragment, not of the activity.
        waitUntil { fra.childFragmentManager.fragments.any { it is ShareDialog } }
        val share = fra.childFragmentManager.fragments.filterIsInstance<ShareDialog>().single()
        // settle lays the list out so that the COPY channel's row, found by its ordinal, has a
        // view holder. Copying puts an invite sentence containing the code on the clipboard.
        share.binding.recyclerView.settle().findViewHolderForAdapterPosition(ShareChannel.COPY.ordinal)!!.itemView.performClick()
        assertEquals("用我的邀请码 $code 加入", ClipboardUtils.getText().toString())

        // the visit checked in: day 1 of the 7-day grid is marked
        waitUntil { fra.binding.rvSign.adapter?.itemCount == 7 }
        val grid = fra.binding.rvSign.settle()
        // Day 1 shows as received and day 2 still shows its day label, and one check-in adds up to
        // 5 energy.
        assertEquals("已获得", InviteSignInItemBinding.bind(grid.findViewHolderForAdapterPosition(0)!!.itemView).tvStatus.text.toString())
        assertEquals("第2天", InviteSignInItemBinding.bind(grid.findViewHolderForAdapterPosition(1)!!.itemView).tvStatus.text.toString())
        assertEquals("已获取 5 梦能量", fra.binding.tvSignInTotalGet.text.toString())
    }

    @Test
    fun redBookTaskShowsRulesCopiesAndOpensTheApp() {
        signIn("13900001213")
        val main = launch(MainActivity::class.java).get()
        main.binding.friendTab.performClick()
        val fra = main.supportFragmentManager.fragments.filterIsInstance<InviteMainFra>().single()
        waitUntil { fra.binding.tvCode.text.isNotEmpty() }
        fra.binding.tvRedBook.performClick()
        // The started intent is reused to launch the task page, so it gets the same extras the tab
        // passed.
        val started = nextStarted()
        assertEquals(InviteRedBookAct::class.java.name, started.component?.className)
        val act = launch(InviteRedBookAct::class.java, started).get()
        // The task's brief and label arrive from the backend, so the test waits for both.
        waitUntil { act.binding.tvBrief.text.toString() == "发布笔记" && act.binding.tvLabel.text.isNotEmpty() }
        assertEquals(1, act.binding.rv1.adapter?.itemCount)

        act.binding.btnCopy.performClick()
        // The copy button copies the topic tag the task asks the user to post with.
        assertEquals("#故事", ClipboardUtils.getText().toString())
        act.binding.btnGoToXhs.performClick()
        // The app button starts an intent with the RedBook app's home link as its data.
        assertEquals("xhsdiscover://home", nextStarted().dataString)
        act.binding.tvNext.performClick()
        nextStarted().run {
            assertEquals(WebActivity::class.java.name, component?.className)
            // The questionnaire URL is built on Endpoints.baseUrl, so it follows whichever backend
            // the app points at.
            assertEquals(Endpoints.baseUrl + "h5/questionnaire", getStringExtra("url"))
        }
    }
}
