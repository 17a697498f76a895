/*
 * Drives logout, rebinding the phone and closing the account from the settings screens, signed in
 * to the backend. signedIn() signs in and then waits until GlobalViewModel holds the user with
 * that phone, because the account screens read it from there. follow() checks the activity that
 * was just started and launches it, and top() finds the fragment currently shown in multi-step
 * flows. Backend.smsCode gives the code the server issued for a number, so the SMS steps can be
 * completed.
 */
package com.mivomex.kiko.ui.user.account

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.databinding.LoginPhoneInputFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.account.close.AccountCloseSendMsgFra
import com.mivomex.kiko.ui.user.account.close.AccountCloseServiceActivity
import com.mivomex.kiko.ui.user.account.login.AccountPhoneMsgSubmitFra
import com.mivomex.kiko.ui.user.account.login.LoginIndexAct
import com.mivomex.kiko.ui.user.account.login.LoginPhoneInputFra
import com.mivomex.kiko.ui.user.setting.SettingAccountSafeAct
import com.mivomex.kiko.ui.user.setting.SettingAct
import com.mivomex.kiko.ui.user.setting.changebind.SettingModifyPhoneAct
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** Logout, changing the bound phone, closing the account: from settings, signed in against the backend. */
class AccountJobsTest : AppTest() {

    /**
     * Only fragments that still have a view count, and the last of those is taken, which is the
     * step currently shown.
     */
    private inline fun <reified F> FragmentActivity.top(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { (it as Fragment).view != null }

    /** Signs [phone] in and loads the user the account screens read. */
    private fun signedIn(phone: String): String {
        val token = signIn(phone)
        // The cached user is cleared first so that the wait below cannot pass on a user loaded
        // earlier.
        GlobalViewModel.instance.userInfo.value = null
        GlobalViewModel.instance.loadUserInfo()
        waitUntil { GlobalViewModel.instance.userInfo.value?.sensitiveInfo?.phoneNumber == phone }
        return token
    }

    /**
     * Asserts that the next started intent targets cls, then launches cls with that same intent so
     * its extras are kept.
     */
    private fun <T : android.app.Activity> follow(cls: Class<T>): T {
        val intent = nextStarted()
        assertEquals(cls.name, intent.component?.className)
        return launch(cls, intent).get()
    }

    @Test
    fun logoutFromSettingsClearsTheTokenAndOpensLogin() {
        signedIn("13912340010")
        val settings = launch(SettingAct::class.java).get()
        settings.binding.logout.performClick()
        // Logout asks for confirmation in an AlertDialog, and only its positive button goes on to
        // log out.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginIndexAct::class.java.name, nextStarted().component?.className)
        // The token is expected to be null or empty after logout, and the settings screen to be
        // finishing.
        assertTrue(MMKV.defaultMMKV().decodeString("login_token").isNullOrEmpty())
        assertTrue(settings.isFinishing)
    }

    @Test
    fun boundPhoneIsChangedAndShownMasked() {
        signedIn("13912340011")
        val safe = launch(SettingAccountSafeAct::class.java).get()
        // The masked number shows only its last four digits after the asterisks.
        assertEquals("****0011", safe.binding.oldPhone.text.toString())
        safe.binding.bindLayout.performClick()
        val act = follow(SettingModifyPhoneAct::class.java)
        // the old phone is checked first
        waitUntil { act.top<BaseVMFragment<*, *>>() != null }
        // The fragment type of the first step is not checked; its binding is cast to
        // LoginPhoneInputFraBinding, and the cast throws if another layout is shown.
        val old = act.top<BaseVMFragment<*, *>>()!!.binding as LoginPhoneInputFraBinding
        old.phoneInput.setText("13912340011")
        old.submitText.performClick()
        // Once the old phone is accepted, a LoginPhoneInputFra for the new phone becomes the top
        // fragment.
        waitUntil { act.top<LoginPhoneInputFra>() != null }
        // then the new phone and its code (the captcha stand-in answers)
        val new = act.top<LoginPhoneInputFra>()!!.binding
        new.phoneInput.setText("13912340012")
        new.submitText.performClick()
        waitUntil { act.top<AccountPhoneMsgSubmitFra>() != null }
        val code = act.top<AccountPhoneMsgSubmitFra>()!!.binding
        code.etInputPhone.setText(Backend.smsCode("86", "13912340012"))
        code.tvSubmit.performClick()
        // back on account and safety, the new number shows
        waitUntil { act.isFinishing && safe.binding.oldPhone.text.toString() == "****0012" }
    }

    @Test
    fun closedAccountIsLoggedOutAndGoneFromTheServer() {
        val token = signedIn("13912340013")
        // cacheLayout on the account and safety screen starts AccountCloseServiceActivity.
        launch(SettingAccountSafeAct::class.java).get().binding.cacheLayout.performClick()
        val act = follow(AccountCloseServiceActivity::class.java)
        // The agreement box is ticked before tvAgree is pressed, which then leads to the SMS step.
        act.binding.checkbox.isChecked = true
        act.binding.tvAgree.performClick()
        waitUntil { act.top<AccountCloseSendMsgFra>() != null }
        val send = act.top<AccountCloseSendMsgFra>()!!.binding
        // The send step shows the country code and the number with its middle four digits masked.
        assertEquals("+86 139****0013", send.phoneInput.text.toString())
        send.submitText.performClick()
        waitUntil { act.top<AccountPhoneMsgSubmitFra>() != null }
        val code = act.top<AccountPhoneMsgSubmitFra>()!!.binding
        code.etInputPhone.setText(Backend.smsCode("86", "13912340013"))
        code.tvSubmit.performClick()
        assertEquals(LoginIndexAct::class.java.name, nextStarted().component?.className)
        assertTrue(MMKV.defaultMMKV().decodeString("login_token").isNullOrEmpty())
        // The old token is put back so the request below is sent as the closed account;
        // runCatching catches the error that blockingFirst throws when the server refuses it.
        MMKV.defaultMMKV().encode("login_token", token)
        val after = runCatching { RxHttp.get("kiko/user/userinfo").toObservableResponse<String>().blockingFirst() }
        assertTrue(after.isFailure)
    }
}
