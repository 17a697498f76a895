/*
 * Drives the phone login flow end to end under Robolectric. It starts at the agreement checkbox on
 * LoginIndexAct, goes through the phone input and SMS code fragments, and checks which activity
 * starts next and what is stored or toasted. The helpers build on each other: phoneStep opens the
 * screen with the agreement ticked, and codeStep types a number and waits for the code fragment.
 * login then reads the code the Backend issued for that number, submits it and returns the next
 * started intent. Each step is found by type as the newest fragment of that type in the fragment
 * manager.
 */
package com.mivomex.kiko.ui.user.account

import android.view.MotionEvent
import android.view.View
import backend.Backend
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.databinding.LoginPhoneCountryItemBinding
import com.mivomex.kiko.ui.business.invite.InviteSkipAct
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.main.launch.LaunchAct
import com.mivomex.kiko.ui.user.account.login.AccountPhoneMsgSubmitFra
import com.mivomex.kiko.ui.user.account.login.LoginCountryFra
import com.mivomex.kiko.ui.user.account.login.LoginIndexAct
import com.mivomex.kiko.ui.user.account.login.LoginPhoneInputFra
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** Phone login (with its error paths) and the area code list, through the login screens. */
class LoginJobsTest : AppTest() {

    /**
     * Returns the last attached fragment of type F, which is the most recently added one, or null
     * when none is attached; reified F lets filterIsInstance check the type at run time.
     */
    private inline fun <reified F> LoginIndexAct.top(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull()

    /** Opens the phone step of the login screen, agreement ticked. */
    private fun phoneStep(): LoginIndexAct {
        val act = launch(LoginIndexAct::class.java).get()
        // The box must be ticked before the click; otherwise the screen only toasts and no phone
        // fragment appears, as unTickedAgreementKeepsTheLoginScreen checks.
        act.binding.checkBox.isChecked = true
        act.binding.phoneLoginText.performClick()
        // The wait is on the fragment's view, not just the fragment, so the binding that codeStep
        // reads is already inflated.
        waitUntil { act.top<LoginPhoneInputFra>()?.view != null }
        return act
    }

    /** Types [phone], asks for the code (the captcha stand-in answers) and waits for the code step. */
    private fun codeStep(act: LoginIndexAct, phone: String): AccountPhoneMsgSubmitFra {
        val input = act.top<LoginPhoneInputFra>()!!.binding
        input.phoneInput.setText(phone)
        input.submitText.performClick()
        waitUntil { act.top<AccountPhoneMsgSubmitFra>()?.view != null }
        return act.top<AccountPhoneMsgSubmitFra>()!!
    }

    private fun login(phone: String): android.content.Intent {
        val act = phoneStep()
        val code = codeStep(act, phone).binding
        // Backend.smsCode returns the code issued for area code 86 and this number, so this works
        // only after codeStep has asked for a code.
        code.etInputPhone.setText(Backend.smsCode("86", phone))
        code.tvSubmit.performClick()
        return nextStarted()
    }

    @Test
    fun newUserLogsInAndMeetsTheInviteGateAlsoAfterRestart() {
        // A fresh number has redeemed no invite, so login ends at InviteSkipAct and a token is
        // stored under login_token.
        val started = login("13912340001")
        assertEquals(InviteSkipAct::class.java.name, started.component?.className)
        assertFalse(MMKV.defaultMMKV().decodeString("login_token").isNullOrEmpty())
        // the next start routes the same way
        MMKV.defaultMMKV().encode(LaunchAct.KEY_SERVICE_AGREED, true)
        launch(LaunchAct::class.java)
        assertEquals(InviteSkipAct::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun invitedUserLogsInToTheMainTabs() {
        signIn("13912340002")
        // Redeeming an invite code while signed in makes the user invited; clearAll then drops the
        // stored session so login runs from the start and now lands on MainActivity.
        RxHttp.postBody("kiko/invite/code_write_off").add("code", "K00001").toObservableResponse<String>().blockingFirst()
        MMKV.defaultMMKV().clearAll()
        assertEquals(MainActivity::class.java.name, login("13912340002").component?.className)
    }

    @Test
    fun unTickedAgreementKeepsTheLoginScreen() {
        val act = launch(LoginIndexAct::class.java).get()
        act.binding.phoneLoginText.performClick()
        // Idling the main looper runs all posted work, so the missing fragment and the toast are
        // checked after the click has fully run.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(act.top<LoginPhoneInputFra>())
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun invalidPhoneIsRefused() {
        val act = phoneStep()
        val input = act.top<LoginPhoneInputFra>()!!.binding
        // a valid number typed and then erased counts as no number
        input.phoneInput.setText("13912340004")
        input.phoneInput.setText("")
        input.submitText.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // Seven digits is too short, so the same refusal toast appears.
        input.phoneInput.setText("1391234")
        input.submitText.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(act.top<AccountPhoneMsgSubmitFra>())
        // Both null codes show that neither refused number led to an SMS code being issued.
        assertNull(Backend.smsCode("86", "1391234"))
        assertNull(Backend.smsCode("86", "13912340004"))
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndStays() {
        val act = phoneStep()
        val code = codeStep(act, "13912340003").binding
        // Picks a code that always differs from the issued one: 111111 when the issued code is
        // 000000, otherwise 000000.
        code.etInputPhone.setText(if (Backend.smsCode("86", "13912340003") == "000000") "111111" else "000000")
        code.tvSubmit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A wrong code starts no activity, keeps the login screen open and leaves the code
        // fragment visible.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(act.isFinishing)
        assertTrue(act.top<AccountPhoneMsgSubmitFra>()!!.isVisible)
    }

    @Test
    fun areaCodeIsPickedFromTheLetterIndexedList() {
        val act = phoneStep()
        act.top<LoginPhoneInputFra>()!!.binding.countryCodeText.performClick()
        // The country list fills asynchronously, so the test waits for a non-empty adapter before
        // touching the index.
        waitUntil { act.top<LoginCountryFra>()?.binding?.recyclerView?.adapter?.itemCount ?: 0 > 0 }
        val list = act.top<LoginCountryFra>()!!.binding
        // The root is measured and laid out at 1080 by 1920 so the side bar has a real height for
        // the touch position and the RecyclerView binds rows.
        list.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.root.layout(0, 0, 1080, 1920)
        // touch the letter Z on the index: the group heading follows
        val sort = list.sideBar.findViewById<View>(com.mivomex.kiko.R.id.sortView)!!
        // The y position is 25.5/26 of the index height, the middle of the last of 26 equal slots;
        // the next assertion checks that it lands on Z.
        sort.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, sort.height * 25.5f / 26, 0))
        assertEquals("Z", list.nowTypeText.text.toString())
        val rv = list.recyclerView
        // Scans adapter positions for a bound row whose code text is +852; only laid-out rows have
        // view holders, and first throws if no such row is found.
        val row = (0 until rv.adapter!!.itemCount).first {
            rv.findViewHolderForAdapterPosition(it)?.itemView?.let(LoginPhoneCountryItemBinding::bind)?.codeText?.text == "+852"
        }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // Choosing a row pops the country fragment, and the picked code then shows on the phone
        // input.
        waitUntil { act.top<LoginCountryFra>() == null }
        assertEquals("+852", act.top<LoginPhoneInputFra>()!!.binding.countryCodeText.text.toString())
    }
}
