/*
 * Tests the function unlock dialog that the conversation screen opens when its page asks through
 * the bridge. Each test signs in a fresh user, opens the conversation of story 3, and calls the
 * bridge handler directly. The dialog is then driven through its count buttons and submit. The
 * outcome is checked in two places: the energy balance read back from the backend, and the script
 * evaluated in the conversation's web view.
 */
package com.mivomex.kiko.ui.business

import android.content.Intent
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.ui.business.member.buy.EnergyRechargeAct
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.conversation.STORY_ID_KEY
import com.mivomex.kiko.ui.story.conversation.WEB_URL_KEY
import com.quatevex.jump.basic.jsbridge.JsCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The function unlock dialog, opened by the conversation page through the bridge. */
class FuncUnLockTest : AppTest() {

    /**
     * Reads the signed-in user's energy balance straight from the backend, blocking until the
     * response arrives, so a test can check what an unlock charged.
     */
    private fun balance() = JSONObject(RxHttp.get("kiko/energy/balance").toObservableResponse<String>().blockingFirst()).getInt("balance")

    /** The conversation of story 3 whose page asks for the character unlock, and the dialog with its function loaded. */
    private fun unlockFromConversation(): Pair<ConversationAct, FuncUnLockDialog> {
        // Opens the conversation with a page URL and story id 3, so the screen has a story to
        // unlock a function for.
        val act = launch(ConversationAct::class.java, Intent(app, ConversationAct::class.java)
            .putExtra(WEB_URL_KEY, "http://127.0.0.1/h5/chat").putExtra(STORY_ID_KEY, "3")).get()
        // Calls the bridge handler the way the page would. The empty callback is enough because
        // the test only watches the dialog that opens.
        act.jsBridge!!.handleShowFunc(JSONObject().put("funcKey", "character").put("storyID", "3").toString(), JsCallback {})
        // The dialog is shown asynchronously, so the test waits until it is resumed before reading
        // its views.
        waitUntil { act.supportFragmentManager.fragments.any { it is FuncUnLockDialog && it.isResumed } }
        // single() fails the test if no dialog or more than one dialog was added.
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<FuncUnLockDialog>().single()
        // The function's name arrives from the backend after the dialog shows, so the balance is
        // only asserted once that text is loaded.
        waitUntil { dialog.binding.funcText.text.toString() == "解锁角色" }
        // A freshly signed-in user starts with a balance of 20, and every later figure in the
        // tests is measured against it.
        assertEquals("20梦能量", dialog.binding.balanceText.text.toString())
        return act to dialog
    }

    @Test
    fun unlockLowersTheBalanceAndTellsTheConversation() {
        signIn("13900001241")
        val (act, dialog) = unlockFromConversation()
        // The count starts at 1, and minus does not take it below 1.
        dialog.binding.minusIcon.performClick()
        assertEquals("1", dialog.binding.countText.text.toString())
        // At a count of 2 the required amount shown equals the whole balance of 20.
        dialog.binding.addIcon.performClick()
        assertEquals("2", dialog.binding.countText.text.toString())
        assertEquals("20梦能量", dialog.binding.unlockRequireText.text.toString())
        dialog.binding.submitText.performClick()
        // A successful unlock closes the dialog, so the test waits for that before reading the
        // balance.
        waitUntil { !dialog.isAdded }
        // The charge of 20 took the balance from 20 to 0.
        assertEquals(0, balance())
        // The conversation reports the unlock to its page by evaluating a script that names
        // postUnLockFunc and the unlocked function key.
        waitUntil { shadowOf(act.binding.webView).lastEvaluatedJavascript?.contains("postUnLockFunc") == true }
        assertTrue(shadowOf(act.binding.webView).lastEvaluatedJavascript.contains("character"))
    }

    @Test
    fun tooLowABalanceOffersRecharge() {
        signIn("13900001242")
        val (_, dialog) = unlockFromConversation()
        // Two taps raise the count from 1 to 3. Since a count of 2 already needs all 20, the
        // balance no longer covers it and the submit text turns into the recharge prompt.
        repeat(2) { dialog.binding.addIcon.performClick() }
        assertEquals("梦能量不足，前往购买", dialog.binding.submitText.text.toString())
        dialog.binding.submitText.performClick()
        // With too little balance, submit starts the recharge screen instead of unlocking.
        assertEquals(EnergyRechargeAct::class.java.name, nextStarted().component?.className)
        // The refused unlock charged nothing, so the balance is still 20.
        assertEquals(20, balance())
    }
}
