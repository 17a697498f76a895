/*
 * Points Endpoints at the in-process Backend before each test and sends real requests through the
 * app's RxHttp. A login with a wrong code must end in the error callback with the envelope's
 * message, and a token saved in MMKV must be sent so that userinfo answers for its owner. After
 * its first call Backend.start returns the running server's port, so all tests share its users and
 * codes.
 */
package rxhttp.wrapper.param

import api.Endpoints
import backend.Backend
import com.mivomex.kiko.bean.user.UserInfo
import com.mivomex.kiko.bean.user.login.LoginInfo
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The network rules the jobs rest on, through the app's RxHttp class against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class RxHttpTest : com.mivomex.kiko.AppTest() {

    @Before
    fun setUp() {
        Endpoints.INSTANCE.setBaseUrl("http://127.0.0.1:${Backend.start()}/")
    }

    private fun login(phone: String, code: String?) = RxHttp.postBody("kiko/user/login")
        .setBody(JSONObject().put("area", "86").put("phone", phone).put("code", code).toString()
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
        .toObservableResponse<LoginInfo>()

    @Test
    fun errorEnvelopeReachesErrorConsumerWithItsMessage() {
        var message: String? = null
        // No code was requested for this phone, so the backend's code check fails with 1002 and
        // this message.
        login("13900000000", "000000").blockingSubscribe({}, { message = it.message })
        assertEquals("验证码错误", message)
    }

    @Test
    fun storedLoginTokenIsSent() {
        RxHttp.postBody("kiko/sms/verify_code/login").setBody(JSONObject().put("area", "86").put("phone", "13900000001")
            .toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
            .toObservableResponse<String>().blockingFirst()
        // Backend.smsCode reads the code that the request above created; the login removes it, so
        // it works only once.
        val token = login("13900000001", Backend.smsCode("86", "13900000001")).blockingFirst().token!!
        MMKV.defaultMMKV().encode("login_token", token)
        val me = RxHttp.get("/kiko/user/userinfo").toObservableResponse<UserInfo>().blockingFirst()
        assertEquals("13900000001", me.sensitiveInfo?.phoneNumber)
    }
}
