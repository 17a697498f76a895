/*
 * Signs in, opens MainActivity, switches to the message tab and checks the paged card list that
 * MsgMainFra loads from the backend. Both tests wait for the first page of three cards before
 * acting, because the list fills asynchronously and row views exist only after that.
 */
package com.mivomex.kiko.ui.msg

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.Endpoints
import com.drake.brv.PageRefreshLayout
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.settle
import com.mivomex.kiko.R
import com.mivomex.kiko.ui.business.member.MemberCenterAct
import com.mivomex.kiko.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The message tab: cards paged from the backend, a card routes by its param, a failed refresh shows the empty state. */
class MsgMainFraTest : AppTest() {

    /**
     * Idling the main looper after the tab click lets the fragment transaction run. single then
     * demands exactly one attached MsgMainFra and throws if there is none or more than one.
     */
    private fun openMsgTab(): MsgMainFra {
        signIn("13800000031")
        val main = launch(MainActivity::class.java).get()
        main.requireViewById<View>(R.id.msgTab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MsgMainFra>().single()
    }

    /**
     * Settles the layout first so the view holder for position i exists. The !! fails the test if
     * that row is not bound.
     */
    private fun RecyclerView.row(i: Int): View = settle().findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun cardsLoadAndACardOpensTheScreenItsParamNames() {
        val fra = openMsgTab()
        val rv = fra.requireView().requireViewById<RecyclerView>(R.id.rvCommonRefreshList)
        waitUntil { rv.adapter?.itemCount == 3 }
        assertEquals("会员特惠", rv.row(2).requireViewById<TextView>(R.id.tvTitle).text)

        // Drains every activity intent recorded so far, so the nextStarted check below sees only
        // what the card click starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        rv.row(2).performClick()
        assertEquals(MemberCenterAct::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun aFailedRefreshShowsTheEmptyState() {
        val fra = openMsgTab()
        val rv = fra.requireView().requireViewById<RecyclerView>(R.id.rvCommonRefreshList)
        waitUntil { rv.adapter?.itemCount == 3 }
        // Repoints the endpoints so that the refresh below fails. The list must then be hidden and
        // the empty view shown.
        Endpoints.INSTANCE.setBaseUrl("http://127.0.0.1:1/")
        fra.requireView().requireViewById<PageRefreshLayout>(R.id.pageLayout).refresh()
        waitUntil { fra.requireView().findViewById<View>(R.id.tvEmpty)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, rv.visibility)
    }
}
