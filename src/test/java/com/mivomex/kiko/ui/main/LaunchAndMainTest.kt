/*
 * Tests the launch screen's consent dialog and routing, and the main screen's tabs. Launch tests
 * start with no consent stored, act on the dialog, then check the next started activity and the
 * consent flag in MMKV. Tab tests switch tabs by clicks and through MainActivity.tabLiveData, and
 * check which content fragment is the only one visible. Two further tests cover recreation of the
 * main screen and the double back press that leaves it.
 */
package com.mivomex.kiko.ui.main

import android.view.View
import androidx.fragment.app.DialogFragment
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.R
import com.mivomex.kiko.ui.business.invite.InviteMainFra
import com.mivomex.kiko.ui.main.launch.LaunchAct
import com.mivomex.kiko.ui.main.launch.LaunchServiceDialogFra
import com.mivomex.kiko.ui.msg.MsgMainFra
import com.mivomex.kiko.ui.story.StoryMainFra
import com.mivomex.kiko.ui.user.UserMainFra
import com.mivomex.kiko.ui.user.account.login.LoginIndexAct
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Launch and the main tabs. */
class LaunchAndMainTest : AppTest() {

    /**
     * Finds the consent fragment by its tag, waits until its dialog is showing, and returns the
     * dialog window's decor view so its buttons can be found by id.
     */
    private fun consentDialog(act: LaunchAct): View {
        fun fra() = act.supportFragmentManager.findFragmentByTag("LaunchServiceDialogFra") as? LaunchServiceDialogFra
        waitUntil { fra()?.dialog?.isShowing == true }
        return fra()!!.dialog!!.window!!.decorView
    }

    @Test
    fun firstRunAsksForConsentThenOpensLoginWithoutAToken() {
        val act = launch(LaunchAct::class.java).get()
        consentDialog(act).findViewById<View>(R.id.tvSure)!!.performClick()
        // Agreeing without a stored token leads to login, stores consent and closes the launch
        // screen.
        assertEquals(LoginIndexAct::class.java.name, nextStarted().component!!.className)
        assertTrue(MMKV.defaultMMKV().decodeBool(LaunchAct.KEY_SERVICE_AGREED, false))
        assertTrue(act.isFinishing)
    }

    @Test
    fun refusingConsentLeavesTheApp() {
        val act = launch(LaunchAct::class.java).get()
        consentDialog(act).findViewById<View>(R.id.tvClose)!!.performClick()
        assertTrue(act.isFinishing)
        // Refusing closes the launch screen without starting anything and leaves consent unstored.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertFalse(MMKV.defaultMMKV().decodeBool(LaunchAct.KEY_SERVICE_AGREED, false))
    }

    @Test
    fun signedInUserWithNoInviteDueReachesTheMainTabs() {
        // Consent is stored up front so no dialog appears, and a signed-in user with no invite due
        // goes straight to the main screen.
        MMKV.defaultMMKV().encode(LaunchAct.KEY_SERVICE_AGREED, true)
        signIn("13800000001")
        launch(LaunchAct::class.java)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun tabsSwitchTheirFragmentsAndTabLiveDataSwitchesTabs() {
        signIn("13800000001")
        val act = launch(MainActivity::class.java).get()
        // Counts only added, visible, non-dialog fragments, so exactly one tab's fragment should
        // be in the list at a time.
        fun shown() = act.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden && it !is DialogFragment }.map { it.javaClass }
        waitUntil { shown() == listOf(StoryMainFra::class.java) }
        act.findViewById<View>(R.id.msgTab)!!.performClick()
        waitUntil { shown() == listOf(MsgMainFra::class.java) }
        act.findViewById<View>(R.id.friendTab)!!.performClick()
        waitUntil { shown() == listOf(InviteMainFra::class.java) }
        // Tab index 3 is the user tab and index 0 is the story tab, so setting the live data
        // switches without a click.
        MainActivity.tabLiveData.value = 3
        waitUntil { shown() == listOf(UserMainFra::class.java) }
        MainActivity.tabLiveData.value = 0
        waitUntil { shown() == listOf(StoryMainFra::class.java) }
    }

    @Test
    fun recreatedMainTabsShowTheirCategoriesAgain() {
        signIn("13800000001")
        // a theme switch recreates the main screen
        val ctl = launch(MainActivity::class.java).recreate()
        // After recreation the story tab's categories are loaded again, 5 tabs in all.
        waitUntil { ctl.get().supportFragmentManager.fragments.filterIsInstance<StoryMainFra>().single().binding.tabLayout.childCount == 5 }
    }

    @Test
    fun backTwiceLeavesTheMainTabs() {
        signIn("13800000001")
        val act = launch(MainActivity::class.java).get()
        // The first back press does not finish the main screen; only a second one does.
        act.onBackPressedDispatcher.onBackPressed()
        assertFalse(act.isFinishing)
        act.onBackPressedDispatcher.onBackPressed()
        assertTrue(act.isFinishing)
    }
}
