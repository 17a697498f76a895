package com.mivomex.kiko

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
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
import org.robolectric.shadows.ShadowContentResolver
import java.net.URLConnection
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/** Lays the list out on a 1080 x 4000 screen: the rows that fit are bound. */
fun RecyclerView.settle(): RecyclerView {
    // Exact specs let the list measure and lay out rows without a window; 4000 px tall binds many
    // rows.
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

/**
 * The phone's media store: Robolectric's media provider refuses a picture inserted with a wildcard type (image, any
 * kind), as blankj's album save sends it, where a phone's takes the type from the file's name; this one does, and
 * passes the rest to Robolectric's. [register] puts it in that provider's place.
 */
open class PhoneMediaStore : ContentProvider() {
    // Taken when constructed, so it must be built before register puts this provider in that
    // place.
    private val store = ShadowContentResolver.getProvider(Media.EXTERNAL_CONTENT_URI)
    fun register(context: Context) {
        // attachInfo gives the provider its context and authority before it serves calls.
        attachInfo(context, ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, this)
    }
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?) = store.insert(uri, values?.apply {
        if (getAsString(Media.MIME_TYPE)?.endsWith("/*") == true) put(Media.MIME_TYPE, URLConnection.guessContentTypeFromName(getAsString(Media.DISPLAY_NAME)))
    })
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = store.query(uri, projection, selection, args, sort)
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?) = store.query(uri, projection, queryArgs, cancel)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = store.update(uri, values, selection, args)
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = store.delete(uri, selection, args)
    override fun getType(uri: Uri) = store.getType(uri)
    override fun openFile(uri: Uri, mode: String) = store.openFile(uri, mode)
}

/** What the job tests share: the backend replacement, Koin stopped after each test, waiting for replies. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: Application get() = androidx.test.core.app.ApplicationProvider.getApplicationContext()

    @Before
    fun useBackend() {
        // The app's requests go to the local backend on the port that start returns.
        Endpoints.INSTANCE.setBaseUrl("http://127.0.0.1:${Backend.start()}/")
        // PictureSelector's double-tap guard keeps its last tap in a static field, across tests: forget it
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // Runs before test code decodes any image.
        fillNativeGraphicsCache()
    }

    @After
    fun stopKoinAfter() = stopKoin()

    /** Runs the main looper until [done] holds: replies arrive from other threads. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        // Wall-clock time, since replies come from real threads that idle() alone does not wait
        // for.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Checked after done(), so a condition that holds at the deadline still passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The pause lets background threads deliver before the looper runs again.
            Thread.sleep(20)
        }
    }

    /** The next activity the app started (waiting for it), or fails. */
    fun nextStarted(): Intent {
        var next: Intent? = null
        // nextStartedActivity takes the intent off the queue, so each call gives a later one.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup()

    /** A user signed in through the backend's SMS code, with the token stored where the app keeps it. */
    fun signIn(phone: String): String {
        // A code is requested first; the login below sends the code Backend.smsCode gives for the
        // same area and phone.
        RxHttp.postBody("kiko/sms/verify_code/login").add("area", "86").add("phone", phone)
            .toObservableResponse<String>().blockingFirst()
        val body = JSONObject().put("area", "86").put("phone", phone).put("code", Backend.smsCode("86", phone)).toString()
        // The reply's data is an object, which a String request yields as JSON text, hence
        // JSONObject(...).
        val token = JSONObject(RxHttp.postBody("kiko/user/login").setBody(body.toRequestBody("application/json".toMediaTypeOrNull()))
            .toObservableResponse<String>().blockingFirst()).getString("token")
        // Stored under the key RxHttp reads, so later requests carry the token header.
        MMKV.defaultMMKV().encode("login_token", token)
        return token
    }
}
