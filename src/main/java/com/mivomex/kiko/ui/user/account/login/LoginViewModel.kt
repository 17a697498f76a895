/*
 * Holds the input state for phone login, account closing, phone change and the old-phone check,
 * and sends their requests. Fragments call resolvePhoneType when their view is created, which sets
 * bindingPhoneType. The watcher from bindPhoneInputWatcher then uses that mode on every edit to
 * copy the text into phone or verifyCode and to set inputValid and the button style. Each
 * send...Code method needs codeSendable to be true, posts ticket and randStr with the number, and
 * clears codeSendable again. The submit and check methods post phone and verifyCode with the
 * chosen countryCode, with "+" removed. Every request is tied to this model by life(this), and its
 * result goes to the consumer classes.
 */
package com.mivomex.kiko.ui.user.account.login

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ext.logToFile
import app.ext.resolveColor
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.user.login.LoginInfo
import com.mivomex.kiko.bean.user.login.PhoneCountry
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.setting.changebind.ModifyPhoneInputFra
import com.rxjava.rxlife.life
import com.quatevex.jump.basic.ext.applyGradientBackground
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import util.XToast

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Result of the latest afterTextChanged check. Always false in country-select mode and when
     * bindingPhoneType is null.
     */
    var inputValid = false
    var agreed = false
    var ticket: String? = null
    var randStr: String? = null
    /**
     * Gate for the three send...Code methods. Each one clears it right after subscribing, so a
     * second call only shows a network-error toast until it is set true again.
     */
    var codeSendable = false
    /**
     * Written by LoginSubmitSuccessConsumer, after the caller's action has run.
     */
    var loginInfo: LoginInfo? = null
    /**
     * Starts as BIND_PHONE_INPUT. resolvePhoneType overwrites it, and sets null for any fragment
     * it does not match; the watcher treats null as invalid input.
     */
    var bindingPhoneType: BindingPhoneType? = BindingPhoneType.BIND_PHONE_INPUT

    //区号
    val phoneCountryList = MutableLiveData<List<List<PhoneCountry>>>()
    /**
     * Created on first access as "+86". countryCode returns this same instance, so observers and
     * writers share one value.
     */
    private val countryCodeLiveData: MutableLiveData<String> by lazy {
        createCountryCodeLiveData()
    }
    val countryCode: MutableLiveData<String>
        get() = countryCodeLiveData

    private fun createCountryCodeLiveData(): MutableLiveData<String> {
        return MutableLiveData("+86")
    }

    /**
     * The watcher copies the field text in here in phone-entry modes, valid or not. It is sent as
     * the new number, or as oldPhone in checkOldPhone.
     */
    var phone = ""
    var verifyCode = ""

    /**
     * Chooses the watcher's mode from the fragment's runtime type. This method never yields
     * BIND_PHONE_INPUT or BIND_PHONE_MSG_CHECK.
     */
    fun resolvePhoneType(fragment: Fragment) {
        "onFragmentViewCreated: ${fragment::class.java.simpleName}".logToFile()
        bindingPhoneType = when (fragment) {
            is LoginPhoneInputFra -> BindingPhoneType.PHONE_LOGIN_INPUT
            is LoginCountryFra -> BindingPhoneType.PHONE_COUNTRY_SELECT
            is AccountPhoneMsgSubmitFra -> BindingPhoneType.PHONE_LOGIN_MSG_CHECK
            is ModifyPhoneInputFra -> BindingPhoneType.INPUT_OLD_PHONE
            else -> null
        }
    }

    /**
     * Requests a close-account code for the number in GlobalViewModel's user info, not for phone
     * or countryCode. If that info is missing, area and phone are null.
     */
    fun sendCloseAccountCode(context: Context?, action: () -> Unit) {
        if (codeSendable.not()) {
            // With the gate closed, no request is sent and codeSendable stays false.
            XToast.netWorkErrorToast(context)
            return
        }
        RxHttp.postBody("kiko/sms/verify_code/close_account")
            .setBody(
                JSONObject()
                    .apply {
                        // Strips "+" from the stored area, so "+86" is sent as "86".
                        put(
                            "area",
                            (GlobalViewModel.instance
                                .userInfo.value)?.sensitiveInfo?.phoneArea?.replace("+", "")
                        )
                        put("phone",
                            (GlobalViewModel.instance
                                .userInfo.value)?.sensitiveInfo?.phoneNumber
                        )
                        put("ticket", ticket)
                        put("randstr", randStr)
                    }.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse<String>()
            .life(this)
            .subscribe(
                CloseCodeSentSuccessConsumer(action),
                CloseCodeSentErrorConsumer.instance
            )
        // Cleared as soon as subscribe returns, whether the request later succeeds or fails.
        codeSendable = false
    }

    /**
     * Requests a code for the new number (countryCode plus phone). The current number is passed in
     * by the caller as oldArea and oldPhone. Results go to the BindCodeSent consumers.
     */
    fun sendModifyPhoneCode(
        context: Context?,
        oldArea: String?,
        oldPhone: String?,
        action: () -> Unit
    ) {
        if (codeSendable.not()) {
            XToast.netWorkErrorToast(context)
            return
        }
        RxHttp.postBody("kiko/sms/verify_code/modify_phone")
            .setBody(
                JSONObject()
                    .apply {
                        // countryCode.value.toString() turns a null value into the text "null".
                        // With the lazy default "+86" it sends "86".
                        put("area", countryCode.value.toString().replace("+", ""))
                        put("phone", phone)
                        put("oldArea", oldArea?.replace("+", ""))
                        put("oldPhone", oldPhone)
                        put("ticket", ticket)
                        put("randstr", randStr)
                    }.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse<String>()
            .life(this)
            .subscribe(
                BindCodeSentSuccessConsumer(action),
                BindCodeSentErrorConsumer.instance
            )
        codeSendable = false
    }

    /**
     * Uses the same gate and clearing as the other code requests, and sends the area without "+"
     * together with phone.
     */
    fun sendLoginCode(context: Context?, action: () -> Unit) {
        if (codeSendable.not()) {
            XToast.netWorkErrorToast(context)
            return
        }
        RxHttp.postBody("kiko/sms/verify_code/login")
            .setBody(
                JSONObject()
                    .apply {
                        put("area", countryCode.value.toString().replace("+", ""))
                        put("phone", phone)
                        put("ticket", ticket)
                        put("randstr", randStr)
                    }.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse<String>()
            .life(this)
            .subscribe(
                LoginCodeSentSuccessConsumer(action),
                LoginCodeSentErrorConsumer.instance
            )
        codeSendable = false
    }

    /**
     * Posts phone and the verifyCode captured by the watcher; there is no codeSendable check here.
     * On success the LoginInfo goes first to the action, then into loginInfo.
     */
    fun submitLogin(action: (loginInfo: LoginInfo) -> Unit) {
        RxHttp.postBody("kiko/user/login")
            .setBody(
                JSONObject()
                    .apply {
                        put("area", countryCode.value.toString().replace("+", ""))
                        put("phone", phone)
                        put("code", verifyCode)
                    }.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse<LoginInfo>()
            .life(this)
            .subscribe(
                LoginSubmitSuccessConsumer(action, this),
                LoginSubmitErrorConsumer.instance
            )
    }

    /**
     * Unlike sendCloseAccountCode, this uses the model's own countryCode and phone rather than the
     * user info.
     */
    fun submitCloseAccount(action: () -> Unit) {
        RxHttp.postBody("kiko/user/close_account")
            .setBody(
                JSONObject()
                    .apply {
                        put("area", countryCode.value.toString().replace("+", ""))
                        put("phone", phone)
                        put("code", verifyCode)
                    }.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse<String>()
            .life(this)
            .subscribe(
                CloseAccountSubmitSuccessConsumer(action),
                CloseAccountSubmitErrorConsumer.instance
            )
    }

    /**
     * Sends the new number from countryCode and phone, and the old number from GlobalViewModel's
     * user info.
     */
    fun submitModifyPhone(action: () -> Unit) {
        RxHttp.postBody("kiko/user/modify_bind_phone")
            .setBody(
                JSONObject()
                    .apply {
                        // The ?.replace here keeps a null value null, unlike the toString() used
                        // by the other requests.
                        put("area", countryCode.value?.replace("+", ""))
                        put(
                            "oldArea",
                            (GlobalViewModel.instance
                                .userInfo.value)?.sensitiveInfo?.phoneArea?.replace("+", "")
                        )
                        put("oldPhone",
                            (GlobalViewModel.instance
                                .userInfo.value)?.sensitiveInfo?.phoneNumber
                        )
                        put("phone", phone)
                        put("code", verifyCode)
                    }.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse<String>()
            .life(this)
            .subscribe(
                ModifyPhoneSuccessConsumer(action),
                ModifyPhoneErrorConsumer.instance
            )
    }

    /**
     * Adds a new listener on every call, so binding the same EditText twice runs both listeners.
     * The mode is read on each edit, so a later change of bindingPhoneType takes effect without
     * rebinding.
     */
    fun bindPhoneInputWatcher(editText: EditText, button: TextView, useRedStyle: Boolean? = null) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // countryCode must be "+" followed by digits, or Integer.parseInt throws. Empty or
            // non-numeric text is read as national number 0.
            override fun afterTextChanged(s: Editable?) {
                // Blank input is checked as well, so clearing the field resets inputValid and the
                // button style.
                if (s != null) {
                    "countryCode: ${countryCode.value.toString()}".logToFile()
                    // Checks the input as a phone number of the selected country, "+86" when none is set
                    val phoneValid = PhoneNumberUtil.getInstance().isValidNumber(
                        Phonenumber.PhoneNumber().setCountryCode(
                            Integer.parseInt(
                                (countryCode.value.let { item ->
                                    if (item.isNullOrBlank()) "+86" else countryCode.value.toString()
                                }).replace("+", "")
                            )
                        ).setNationalNumber(s.toString().toLongOrNull() ?: 0)
                    )
                    // In the code modes the phone check is ignored. For example, "12345" gives
                    // false and "123456" gives true: only the length is checked, not the digits.
                    inputValid = when (bindingPhoneType) {
                        // Country selection never enables the button and writes neither phone nor
                        // verifyCode.
                        BindingPhoneType.PHONE_COUNTRY_SELECT -> false

                        BindingPhoneType.PHONE_LOGIN_INPUT -> {
                            phone = s.toString()
                            phoneValid
                        }

                        BindingPhoneType.BIND_PHONE_INPUT -> {
                            phone = s.toString()
                            phoneValid
                        }

                        BindingPhoneType.BIND_PHONE_MSG_CHECK -> {
                            verifyCode = s.toString()
                            s.length == 6
                        }

                        BindingPhoneType.PHONE_LOGIN_MSG_CHECK -> {
                            verifyCode = s.toString()
                            s.length == 6
                        }

                        BindingPhoneType.INPUT_OLD_PHONE -> {
                            phone = s.toString()
                            phoneValid
                        }

                        else -> false
                    }
                    // Valid input gets a filled button with black bold text; otherwise the button
                    // gets a grey outline with normal-weight text.
                    if (inputValid) {
                        // useRedStyle == true uses a red fill instead of the primary color; null and
                        // false look the same.
                        button.applyGradientBackground(
                            if (useRedStyle == true) "#FF4E4E" else R.color.colorPrimary,
                            radius = 100f
                        )
                        button.setTextColor(android.R.color.black.resolveColor(editText.context))
                        button.typeface =
                            Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        button.setTextColor(R.color.black_40.resolveColor(editText.context))
                        button.applyGradientBackground(
                            colors = R.color.black_20,
                            strokeWidth = 1,
                            radius = 100f
                        )
                        button.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        })
    }

    /**
     * Posts countryCode and phone as oldArea and oldPhone, so the number typed in INPUT_OLD_PHONE
     * mode is checked as the old one. On success the consumer clears the login state before
     * running the action.
     */
    fun checkOldPhone(context: Context?, action: () -> Unit) {
        RxHttp.postBody("kiko/user/check_phone")
            .setBody(
                JSONObject()
                    .apply {
                        put("oldArea", countryCode.value.toString().replace("+", ""))
                        put("oldPhone", phone)
                    }.toString()
                    .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            ).toObservableResponse<String>()
            .life(this)
            .subscribe(
                CheckOldPhoneSuccessConsumer(context, action),
                CheckOldPhoneErrorConsumer.instance
            )
    }

    /**
     * Replaces phoneCountryList with the nested lists as received. Failures are only logged, so
     * observers keep whatever value they had.
     */
    fun loadPhoneCountries() {
        RxHttp.get("kiko/sms/phone_area_list")
            .toObservableResponse<List<List<PhoneCountry>>>()
            .life(
                this
            )
            .subscribe(object : Consumer<List<List<PhoneCountry>>> {
                override fun accept(t: List<List<PhoneCountry>>) {
                    phoneCountryList.value = t
                }
            }, PhoneCountryErrorConsumer.instance)
    }
}
