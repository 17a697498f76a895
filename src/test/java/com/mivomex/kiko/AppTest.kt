package com.mivomex.kiko

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.Endpoints
import backend.Backend
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** Lays the list out on a 1080 x 4000 screen: the rows that fit are bound. */
fun RecyclerView.settle(): RecyclerView {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
}

/**
 * Native graphics fill their JNI class cache on this (main) thread, before the image loader's threads decode:
 * filled first from one of those, it can abort the JVM (Class not found: java/nio/FloatBuffer).
 */
fun fillNativeGraphicsCache() =
    android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))

/** What the job tests share: the backend replacement, Koin stopped after each test, waiting for replies. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = androidx.test.core.app.ApplicationProvider.getApplicationContext()

    @Before
    fun useBackend() {
        Endpoints.INSTANCE.setBaseUrl("http://127.0.0.1:${Backend.start()}/")
        // PictureSelector's double-tap guard keeps its last tap in a static field, across tests: forget it
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        fillNativeGraphicsCache()
    }

    @After
    fun stopKoinAfter() = stopKoin()

    /** Runs the main looper until [done] holds: replies arrive from other threads. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The next activity the app started (waiting for it), or fails. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup()

    /** A user signed in through the backend's SMS code, with the token stored where the app keeps it. */
    fun signIn(phone: String): String {
        RxHttp.postBody("kiko/sms/verify_code/login").add("area", "86").add("phone", phone)
            .toObservableResponse<String>().blockingFirst()
        val body = JSONObject().put("area", "86").put("phone", phone).put("code", Backend.smsCode("86", phone)).toString()
        val token = JSONObject(RxHttp.postBody("kiko/user/login").setBody(body.toRequestBody("application/json".toMediaTypeOrNull()))
            .toObservableResponse<String>().blockingFirst()).getString("token")
        MMKV.defaultMMKV().encode("login_token", token)
        return token
    }
}
