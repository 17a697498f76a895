package com.mivomex.kiko.ui.user.account.close

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import app.ext.logToFile
import app.ext.showToast
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.account.login.BindingPhoneType
import app.account.AccountUtil
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class AccountCloseViewModel(application: Application) : BaseViewModel(application) {

    var ticket: String? = null

    var randstr: String? = null

    var codeSent = false

    var phoneType: BindingPhoneType? =
        BindingPhoneType.BIND_PHONE_INPUT

    fun setPhoneTypeFromFragment(fragment: Fragment){
        "onFragmentViewCreated: ${fragment.javaClass.simpleName}".logToFile()
        // Only AccountCloseSendMsgFra maps to a phone type; any other fragment clears phoneType to
        // null.
        phoneType = when(fragment){
            is AccountCloseSendMsgFra -> {
                BindingPhoneType.ACCOUNT_CLOSE_PHONE_INPUT
            }
            else->{
                null
            }
        }
    }

    fun sendSmsCode(context: Context?, action: () -> Unit) {
        // The request only goes out when codeSent is true; otherwise the captcha is asked for and
        // nothing is sent, so a caller must set codeSent before calling again.
        if (!codeSent) {
            AccountUtil.requestCaptchaDialog(context)
            return
        }

        val sendSmsCodeRequest = RxHttp.postBody("kiko/sms/verify_code/close_account")
        val sendSmsCodeJson = JSONObject()
        // area code is sent without the leading "+"
        sendSmsCodeJson.put("area", GlobalViewModel.instance.userInfo.value?.sensitiveInfo?.phoneArea?.replace("+", ""))
        sendSmsCodeJson.put("phone", GlobalViewModel.instance.userInfo.value?.sensitiveInfo?.phoneNumber)
        // ticket and randstr may still be null; JSONObject.put with null removes the key, so the
        // body then omits them.
        sendSmsCodeJson.put("ticket", ticket)
        sendSmsCodeJson.put("randstr", randstr)

        sendSmsCodeRequest.setBody(
            sendSmsCodeJson.toString().toRequestBody(

                    "application/json;charset=UTF-8".toMediaTypeOrNull()

            )
        ).toObservableResponse<String>().life(this)
            .subscribe(SendMsgCallback(action), ErrorCallback)
        // Reset right after subscribing, not on the response, so a second call before codeSent is
        // set again goes through the captcha instead of sending another code.
        codeSent = false
    }

    class SendMsgCallback(private val action: () -> Unit) : Consumer<String> {
        override fun accept(t: String) {
            onSendMsgResult(t)
        }

        fun onSendMsgResult(response: String) {
            "sendMsg$response".logToFile()
            // action runs on any successful response body, whatever its content; the body is only
            // logged.
            action.invoke()
        }
    }

    object ErrorCallback : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onSendMsgError(t)
        }

        fun onSendMsgError(error: Throwable) {
            "sendMsg$error".logToFile()
            // A throwable with no message shows the text "null".
            error.message.toString().showToast()
        }
    }
}
