/*
 * Uploads three PNGs, opens a WebActivity and calls the page bridge's handleShowImage with their
 * addresses and index 1. It then drives the ImageViewerActivity that starts: the start page and
 * its indicator, a decoded image once loading ends, a jump to the last page, and a tap that
 * finishes the viewer. uploadImage has to come after signIn, because the backend hands out upload
 * tokens only to a signed-in user.
 */
package com.quatevex.jump.basic.utils.imagevierer

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.Endpoints
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.example.app_common.R
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.ui.web.WebActivity
import com.quatevex.jump.basic.jsbridge.DX5WebView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The bridge's show-images opens the viewer at the given index; it pages, counts "n / total" and closes on a tap. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // coil decodes through ImageDecoder, which only native graphics provides
class ImageViewerActivityTest : AppTest() {

    /** Puts a small PNG on the backend replacement (its upload host) and returns its address. */
    private fun uploadImage(key: String): String {
        // The data field comes back as a JSON string, and only its "token" entry is used; the
        // upload host accepts it because the same backend issued it.
        val token = JSONObject(RxHttp.get("kiko/upload/qiniu_token").toObservableResponse<String>().blockingFirst()).getString("token")
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token).addFormDataPart("key", key)
            .addFormDataPart("file", key, png.toRequestBody("image/png".toMediaType())).build()
        // The upload response is only closed here; the stored bytes are checked later, when the
        // viewer loads them from files/<key>.
        OkHttpClient().newCall(Request.Builder().url(Endpoints.INSTANCE.baseUrl + "qiniu/upload").post(body).build()).execute().close()
        // For key "viewer/b.png" this gives baseUrl + "files/viewer/b.png", the path the backend
        // serves stored uploads from.
        return Endpoints.INSTANCE.baseUrl + "files/" + key
    }

    @Test
    fun showImagesPagesFromTheIndexAndATapCloses() {
        signIn("13800000041")
        val urls = listOf("a.png", "b.png", "c.png").map { uploadImage("viewer/$it") }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.start(host, "http://127.0.0.1/h5/story")
        val web = launch(WebActivity::class.java, nextStarted()).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the Java object registered under "_dsbridge" and calls it directly, so no page
        // script has to run.
        val bridge = shadowOf(web.binding.webView).getJavascriptInterface("_dsbridge") as DX5WebView.Bridge
        bridge.call("handleShowImage", JSONObject().put("urls", JSONArray(urls)).put("index", 1).toString())

        val viewer = launch(ImageViewerActivity::class.java, nextStarted()).get()
        val pager = viewer.requireViewById<ViewPager2>(R.id.view_pager)
        val indicator = viewer.requireViewById<TextView>(R.id.tv_indicator)
        assertEquals(1, pager.currentItem)
        // currentItem is zero-based and the indicator one-based, so index 1 of 3 reads "2 / 3".
        assertEquals("2 / 3", indicator.text.toString())

        val rv = pager.getChildAt(0) as RecyclerView
        // Looked up again on each call, because the holder for the current page changes after
        // setCurrentItem.
        val page = { rv.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView }
        waitUntil { page().requireViewById<ProgressBar>(R.id.progress_bar).visibility == View.GONE }
        assertTrue(page().requireViewById<SubsamplingScaleImageView>(R.id.subsampling_view).hasImage())

        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3 / 3", indicator.text.toString())
        page().requireViewById<SubsamplingScaleImageView>(R.id.subsampling_view).performClick()
        assertTrue(viewer.isFinishing)
    }
}
