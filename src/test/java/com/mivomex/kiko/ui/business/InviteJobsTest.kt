/*
 * Tests the invite gate shown after login, which sends a user to the main tabs only after the
 * invite step is settled. Tests mark the invite as due by setting user_invite_state in MMKV. They
 * launch the gate with or without a page URL and act on its buttons or its code page. They then
 * check the next started activity, the MMKV flags and the backend energy balance. Each test signs
 * in its own phone number so that invite counts and balances on the backend do not carry over
 * between tests.
 */
package com.mivomex.kiko.ui.business

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.ui.business.invite.InviteCodeFra
import com.mivomex.kiko.ui.business.invite.InviteIndexAct
import com.mivomex.kiko.ui.business.invite.InviteSkipAct
import com.mivomex.kiko.ui.business.invite.KEY_INVITE_URL
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.user.account.login.LoginIndexAct
import com.mivomex.kiko.ui.web.WebActivity
import com.tencent.mmkv.MMKV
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

/** The invite gate after login: apply by questionnaire, enter a code, skip, leave, recheck. */
class InviteJobsTest : AppTest() {
    /**
     * The page opened by the apply button. It is also passed to the gate as its URL extra.
     */
    private val url = "http://127.0.0.1/h5/invite"

    /**
     * Launches the gate with the given URL. Passing null drops the URL, which
     * withoutUrlAPassedUserGoesOn relies on.
     */
    private fun gate(url: String? = this.url) =
        launch(InviteIndexAct::class.java, Intent(app, InviteIndexAct::class.java).putExtra(KEY_INVITE_URL, url))

    /** Enter a code: the code page's PIN is submitted; [code] is typed as a user would. */
    private fun submitCode(act: InviteIndexAct, code: String) {
        // The enter button adds the code page as a fragment. The test waits until that page is
        // resumed before typing into its PIN view.
        act.binding.btnEnter.performClick()
        waitUntil { act.supportFragmentManager.fragments.any { it is InviteCodeFra && it.isResumed } }
        val fra = act.supportFragmentManager.fragments.filterIsInstance<InviteCodeFra>().single()
        fra.binding.pinView.setText(code)
        fra.binding.btnSubmit.performClick()
    }

    @Test
    fun applyOpensTheQuestionnaireAndAsksOnReturn() {
        signIn("13900001201")
        val ctl = gate()
        val act = ctl.get()
        act.binding.btnApply.performClick()
        val web = nextStarted()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals(url, web.getStringExtra("url"))
        // Leaving for the questionnaire and coming back is what makes the gate ask whether the
        // user has applied. Without the restart and resume, no dialog would be shown.
        ctl.pause().stop().restart().resume()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !dialog.isShowing }
        // Confirming stores the applied flag in MMKV and switches the apply button to its waiting
        // text.
        assertTrue(MMKV.defaultMMKV().decodeBool("user_invite_apply"))
        assertEquals("已申请邀请码，请耐心等待", act.binding.btnApply.text.toString())
    }

    @Test
    fun rightCodeOpensMain() {
        signIn("13900001202")
        // Marks the invite as due, so the gate has something to clear.
        MMKV.defaultMMKV().encode("user_invite_state", true)
        val act = gate().get()
        submitCode(act, "K00001")
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        // The default of true means a missing key would fail this check, so it proves the flag was
        // written as false.
        assertFalse(MMKV.defaultMMKV().decodeBool("user_invite_state", true))
        assertTrue(act.isFinishing)
        // both sides get the reward: the invitee's 20 plus 10
        assertEquals(30, JSONObject(RxHttp.get("kiko/energy/balance").toObservableResponse<String>().blockingFirst()).getInt("balance"))
    }

    @Test
    fun aCodePastTodaysLimitIsRefused() {
        signIn("13900001207")
        // An invite code is "K" followed by the inviter's user id padded to five digits, for
        // example id 7 gives K00007.
        val code = "K" + JSONObject(RxHttp.get("kiko/user/userinfo").toObservableResponse<String>().blockingFirst()).getString("id").padStart(5, '0')
        // Five other users, numbered 13900001280 to 13900001284, redeem the code. This fills the
        // code's daily limit before the sixth user tries it.
        repeat(5) {
            signIn("1390000128$it")
            RxHttp.get("kiko/invite/code_write_off").add("code", code).toObservableResponse<String>().blockingFirst()
        }
        signIn("13900001208")
        submitCode(gate().get(), code)
        // The refusal comes back as the server's message, shown in a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "该邀请码今日邀请人数已满" }
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        signIn("13900001203")
        MMKV.defaultMMKV().encode("user_invite_state", true)
        val act = gate().get()
        submitCode(act, "K99999")
        waitUntil { ShadowToast.getTextOfLatestToast() == "邀请码无效" }
        // A rejected code starts no activity, keeps the due flag stored as true (the default here
        // is false, so true proves it was kept) and leaves the gate open.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(MMKV.defaultMMKV().decodeBool("user_invite_state", false))
        assertFalse(act.isFinishing)
    }

    @Test
    fun leaveLogsOut() {
        signIn("13900001204")
        val act = gate().get()
        act.binding.tvLogout.performClick()
        assertEquals(LoginIndexAct::class.java.name, nextStarted().component?.className)
        // Leaving clears the stored login token. orEmpty covers both a removed key and an empty
        // string.
        assertEquals("", MMKV.defaultMMKV().decodeString("login_token").orEmpty())
    }

    @Test
    fun withoutUrlAPassedUserGoesOn() {
        signIn("13900001205")
        // This user has already redeemed a code, so the backend counts them as passed.
        RxHttp.get("kiko/invite/code_write_off").add("code", "K00001").toObservableResponse<String>().blockingFirst()
        MMKV.defaultMMKV().encode("user_invite_state", true)
        // With no URL, the gate sends a passed user to the main tabs during launch, so the test
        // never needs the activity itself.
        gate(null)
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertFalse(MMKV.defaultMMKV().decodeBool("user_invite_state", true))
    }

    @Test
    fun skipGoesToMain() {
        signIn("13900001206")
        MMKV.defaultMMKV().encode("user_invite_state", true)
        // The skip screen's apply button leads to the main tabs and clears the due flag, just as a
        // right code does.
        val act = launch(InviteSkipAct::class.java).get()
        act.binding.btnApply.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component?.className)
        assertFalse(MMKV.defaultMMKV().decodeBool("user_invite_state", true))
    }
}
