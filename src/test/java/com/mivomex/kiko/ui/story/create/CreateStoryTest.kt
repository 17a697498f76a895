/*
 * Covers story creation: the home button, the index screen's background, character and
 * first-message steps, drafts, the pre-publish screen and editing a published story. The top-level
 * helpers pickAndCrop, clickRow, dialogButton and bitmapOf are internal so the character and draft
 * tests can reuse them. Picking is driven by answering PictureSelector's result listener with a
 * LocalMedia whose compressed copy is a file written here. The crop screen is then launched from
 * the recorded intent, and its result is handed back to the host with receiveResult.
 */
package com.mivomex.kiko.ui.story.create

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import android.os.SystemClock
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.settle
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CreateStoryBody
import com.mivomex.kiko.bean.story.StoryItem
import com.drake.brv.utils.models
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.story.StoryMainFra
import com.mivomex.kiko.ui.story.draft.StoryDraftListAct
import com.mivomex.kiko.ui.user.UserMainFra
import com.mivomex.kiko.utils.image.crop.ImageCropActivity
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.io.File

/** An image of [w] x [h] picked the way PictureSelector hands it over (compressed copy), then cropped; the crop screen. */
internal fun AppTest.pickAndCrop(host: FragmentActivity, upload: View, w: Int, h: Int, twoSteps: Boolean = false): ImageCropActivity {
    // Grants the camera and media permissions up front, so the upload tap can go on to the picker.
    shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES")
    // nanoTime keeps file names distinct when one test picks several images.
    val file = File(app.cacheDir, "picked_${System.nanoTime()}.png")
    // Writes a blank ARGB_8888 bitmap at full PNG quality. Only its width and height matter to the
    // crop checks.
    file.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    // PictureSelector ignores a tap within 600 ms of its last one; the clock restarts with each test
    val last = DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.getLong(null)
    // Advances the clock just past the picker's window. For example, a last tap at 1000 ms with
    // the clock now at 1200 ms advances by 400 ms. If 600 ms have already passed, maxOf clamps the
    // step to zero.
    ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, last + 600 - SystemClock.elapsedRealtime())))
    upload.performClick()
    waitUntil { shadowOf(app).nextStartedActivity != null } // PictureSelector's own screen
    // isCompressed together with compressPath points the app at the PNG written above.
    val media = LocalMedia().apply { path = "content://media/external/images/media/1"; isCompressed = true; compressPath = file.path }
    // Invokes the listener the app registered with PictureSelector, as if the user had confirmed
    // one image; the crop screen is started from there.
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    val cropIntent = nextStarted()
    val crop = launch(ImageCropActivity::class.java, cropIntent).get()
    // tvNext moves to the second crop stage, which produces the icon. Single-stage crops submit
    // directly.
    if (twoSteps) crop.findViewById<View>(R.id.tvNext)!!.performClick()
    crop.findViewById<View>(R.id.ivSubmit)!!.performClick()
    // Delivers the crop's result code and intent to host against the crop intent. The tests then
    // wait for the host to hold the uploaded URLs.
    shadowOf(host).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    return crop
}

/** Clicks view [id] (or the row itself) of row [pos] of a list, as a tap would. */
internal fun clickRow(rv: RecyclerView, pos: Int, id: Int? = null) {
    // settle lays the list out first so the holder exists, and !! fails fast when the position is
    // not bound. With no id, or when the row has no such view, the row itself is clicked.
    val row = rv.settle().findViewHolderForAdapterPosition(pos)!!.itemView
    (id?.let { row.findViewById<View>(it) } ?: row).performClick()
}

/**
 * Presses a button on the most recently shown dialog. That dialog must be an AlertDialog or the
 * cast throws.
 */
internal fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

/**
 * Decodes the file at the URI's path, so it only suits file URIs that point at a file on disk.
 */
internal fun bitmapOf(uri: Uri): Bitmap = File(uri.path!!).inputStream().use { BitmapFactory.decodeStream(it) }

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateStoryTest : AppTest() {

    /**
     * Posts a draft body straight to the API and returns the raw response string. The tests parse
     * it as a JSON object holding draftId.
     */
    private fun saveDraft(body: String): String = RxHttp.postBody("kiko/draft/save")
        .setBody(body.toRequestBody("application/json".toMediaTypeOrNull())).toObservableResponse<String>().blockingFirst()

    /**
     * An unclosed JSON object with one character. Callers either close it with } or append more
     * fields, such as firstMes, before closing it.
     */
    private val ready = """{"storySetting":{"name":"雨夜","backgroundSetting":"伦敦","mainLine":"破案"},
        "characterSettings":[{"name":"塞巴斯蒂安","characterSetting":"学者","icon":"i","img":"m"}]"""

    @Test
    fun createStoryFromHome() {
        signIn("13800000101")
        val main = launch(MainActivity::class.java).get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<StoryMainFra>().first()
        // The create button only becomes visible after the home fragment is ready, so the test
        // waits for it.
        waitUntil { home.binding.ivCreate.visibility == View.VISIBLE }
        home.binding.ivCreate.performClick()
        val index = launch(CreateStoryIndexAct::class.java, nextStarted()).get()
        // A fresh account starts with a draft count of 0.
        waitUntil { index.binding.tvDraft.text == "草稿 0" }
        index.binding.clBackground.performClick()
        waitUntil { index.supportFragmentManager.fragments.any { it is CreateStoryBGFra } }
        val bg = index.supportFragmentManager.fragments.filterIsInstance<CreateStoryBGFra>().first()
        bg.binding.etStoryName.setText("雨夜")
        bg.binding.etStorySetting.setText("伦敦")
        bg.binding.etMainGoal.setText("破案")
        bg.binding.ivSubmit.performClick()
        // Submitting makes the background fragment remove itself, and its story name then shows on
        // the index screen.
        waitUntil { index.supportFragmentManager.fragments.none { it is CreateStoryBGFra } }
        assertEquals("雨夜", index.binding.tvStoryBackgroundName.text.toString())
        // a character: picture cropped 9:16 then oval, both uploaded
        index.binding.tvCharacters.performClick()
        waitUntil { index.supportFragmentManager.fragments.any { it is CreateStoryCharacterFra } }
        val role = index.supportFragmentManager.fragments.filterIsInstance<CreateStoryCharacterFra>().first()
        val crop = shadowOf(pickAndCrop(index, role.binding.ivUpload, 900, 1600, twoSteps = true)).resultIntent
        val picture = bitmapOf(crop.getParcelableExtra("result_uri_first", Uri::class.java)!!)
        val icon = bitmapOf(crop.getParcelableExtra("result_uri_second", Uri::class.java)!!)
        // The first crop output keeps the picked 900 x 1600 size, and the second is a 900 x 900
        // square.
        assertEquals(listOf(900, 1600, 900, 900), listOf(picture.width, picture.height, icon.width, icon.height))
        assertEquals(0, android.graphics.Color.alpha(icon.getPixel(0, 0))) // oval: the corners are cut away
        // The uploads run asynchronously, so the test waits until the fragment holds both URLs
        // before submitting.
        waitUntil { !role.iconUrl.isNullOrEmpty() && !role.imageUrl.isNullOrEmpty() }
        role.binding.etName.setText("塞巴斯蒂安")
        role.binding.etSettings.setText("学者")
        role.binding.ivSubmit.performClick()
        waitUntil { index.supportFragmentManager.fragments.none { it is CreateStoryCharacterFra } }
        assertEquals(1, index.binding.rvCharacter.adapter!!.itemCount)
        // the example, the first message, then the draft
        index.binding.tvExample.performClick()
        assertEquals(View.VISIBLE, index.binding.example.visibility)
        index.binding.example.findViewById<View>(R.id.tvContent)!!.performClick()
        waitUntil { index.supportFragmentManager.fragments.any { it is CreateStoryExampleDialog } }
        val example = index.supportFragmentManager.fragments.filterIsInstance<CreateStoryExampleDialog>().single()
        // The example dialog's content argument is the template text the view model holds under
        // that key.
        assertEquals(index.viewModel.templateMap["故事的开场白"], example.requireArguments().getString("content"))
        example.dismissNow()
        index.binding.etFirstMSG.setText("开场")
        index.binding.tvDraft.performClick()
        // Confirming the save dialog stores the draft and opens the draft list.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(StoryDraftListAct::class.java.name, nextStarted().component!!.className)
        // onResume is called directly so the index reloads its draft count.
        index.onResume()
        waitUntil { index.binding.tvDraft.text == "草稿 1" }
        // saved again: the same draft
        index.binding.tvDraft.performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        nextStarted()
        // Clearing the label lets the wait below tell a fresh reload from the old text. A second
        // save of the same story must keep the count at 1, not add a draft.
        index.binding.tvDraft.text = ""
        index.onResume()
        waitUntil { index.binding.tvDraft.text.isNotEmpty() }
        assertEquals("草稿 1", index.binding.tvDraft.text.toString())
        index.binding.tvNext.performClick()
        val pre = nextStarted()
        assertEquals(CreateStoryPreAct::class.java.name, pre.component!!.className)
        // Next hands the assembled CreateStoryBody to CreateStoryPreAct as the createBody extra.
        // It carries the first message and the character icon already replaced by its uploaded
        // URL.
        val body = pre.getParcelableExtra("createBody", CreateStoryBody::class.java)!!
        assertEquals("开场", body.firstMes)
        assertTrue(body.characterSettings!!.single().icon!!.startsWith("http://127.0.0.1"))
    }

    @Test
    fun emptyFirstMessageIsRefused() {
        signIn("13800000102")
        // Seeds a draft with background and character but no first message, then opens it by
        // draftID.
        val draftId = org.json.JSONObject(saveDraft("$ready}")).getString("draftId")
        val index = launch(CreateStoryIndexAct::class.java, android.content.Intent(app, CreateStoryIndexAct::class.java).putExtra("draftID", draftId)).get()
        waitUntil { index.binding.tvStoryBackgroundName.text == "雨夜" }
        index.binding.tvNext.performClick()
        assertEquals(View.VISIBLE, index.binding.tvFirstMSGError.visibility)
        // A null here means no activity was started: the missing first message stops the flow at
        // the index.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun createWithCoverAndBackground() {
        signIn("13800000103")
        val main = launch(MainActivity::class.java).get()
        // Builds the body the index screen would pass along, then starts the pre screen with the
        // two other arguments null.
        val body = com.google.gson.Gson().fromJson("$ready,\"firstMes\":\"开场\"}", CreateStoryBody::class.java)
        CreateStoryPreAct.start(main, null, null, body)
        val pre = launch(CreateStoryPreAct::class.java, nextStarted()).get()
        pre.binding.etName.setText("雨夜侦探")
        pre.binding.etBrief.setText("破案")
        val cover = pickAndCrop(pre, pre.binding.ivCoverUpload, 900, 1600)
        // The assertion means height times 3 equals 900 times 4, so the cropped cover is 1200
        // pixels high.
        assertEquals(900 * 4, bitmapOf(shadowOf(cover).resultIntent.data!!).height * 3)
        waitUntil { pre.coverUrl!!.startsWith("http") }
        val back = pickAndCrop(pre, pre.binding.ivBGUpload, 900, 1600)
        // 1600 equals width times 2, so the cropped background is 800 pixels wide.
        assertEquals(1600, bitmapOf(shadowOf(back).resultIntent.data!!).width * 2)
        waitUntil { pre.backgroundUrl!!.startsWith("http") }
        pre.binding.tvPreview.performClick()
        val preview = nextStarted()
        assertEquals(CreateStoryPreviewAct::class.java.name, preview.component!!.className)
        assertEquals("雨夜侦探", preview.getParcelableExtra("createBody", CreateStoryBody::class.java)!!.storyTitle)
        pre.binding.tvNext.performClick()
        waitUntil { pre.isFinishing }
        val me = main.supportFragmentManager.fragments.filterIsInstance<UserMainFra>().first()
        // The user fragment must be visible and hold rows before its models are read. Publishing
        // should have added the new title there.
        waitUntil { me.isVisible && (me.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertTrue(me.binding.recyclerView.models!!.any { (it as StoryItem).storyTitle == "雨夜侦探" })
    }

    @Test
    fun missingTitleOrCoverIsRefused() {
        signIn("13800000104")
        // Launched with no extras, so there is no title, cover or background yet. The first Next
        // shows the name error.
        val pre = launch(CreateStoryPreAct::class.java).get()
        pre.binding.tvNext.performClick()
        assertEquals(View.VISIBLE, pre.binding.tvStoryNameError.visibility)
        pre.binding.etName.setText("雨夜侦探")
        pre.binding.etBrief.setText("破案")
        pre.binding.tvNext.performClick()
        // With title and brief set but no images, Next is refused by a toast and the screen stays
        // open.
        assertEquals("请上传封面和背景", ShadowToast.getTextOfLatestToast())
        assertTrue(!pre.isFinishing)
    }

    @Test
    fun editAndRemoveRoleOfDraft() {
        signIn("13800000105")
        val draftId = org.json.JSONObject(saveDraft("$ready}")).getString("draftId")
        val index = launch(CreateStoryIndexAct::class.java, android.content.Intent(app, CreateStoryIndexAct::class.java).putExtra("draftID", draftId)).get()
        waitUntil { index.binding.rvCharacter.models?.size == 1 }
        // Tapping llIcon on the character row reopens the character fragment filled with that
        // character's fields.
        clickRow(index.binding.rvCharacter, 0, R.id.llIcon)
        waitUntil { index.supportFragmentManager.fragments.any { it is CreateStoryCharacterFra } }
        var role = index.supportFragmentManager.fragments.filterIsInstance<CreateStoryCharacterFra>().first()
        assertEquals("塞巴斯蒂安", role.binding.etName.text.toString())
        role.binding.etName.setText("莫里亚蒂")
        role.binding.ivSubmit.performClick()
        waitUntil { index.supportFragmentManager.fragments.none { it is CreateStoryCharacterFra } }
        // Submitting the edit replaces the only character in the view model's storyBody rather
        // than adding one.
        assertEquals("莫里亚蒂", index.viewModel.storyBody.characterSettings!!.single().name)
        clickRow(index.binding.rvCharacter, 0, R.id.llIcon)
        waitUntil { index.supportFragmentManager.fragments.any { it is CreateStoryCharacterFra } }
        role = index.supportFragmentManager.fragments.filterIsInstance<CreateStoryCharacterFra>().first()
        role.binding.tvDel.performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { index.supportFragmentManager.fragments.none { it is CreateStoryCharacterFra } }
        // With the last character deleted, the add-character entry shows again.
        assertEquals(View.VISIBLE, index.binding.tvCharacters.visibility)
        assertTrue(index.viewModel.storyBody.characterSettings!!.isEmpty())
        index.binding.etFirstMSG.setText("开场")
        index.binding.tvNext.performClick()
        // With no character, Next is refused by a toast even though a first message is set.
        assertEquals("请先设置出场角色", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun editPublishedStory() {
        signIn("13800000106")
        val main = launch(MainActivity::class.java).get()
        // Creates a published story directly and takes its id from the response string.
        val storyId = RxHttp.postBody("kiko/story/create").setBody(
            "$ready,\"firstMes\":\"开场\",\"storyTitle\":\"旧名\",\"storyDes\":\"d\",\"cover\":\"c\",\"img\":\"i\"}"
                .toRequestBody("application/json".toMediaTypeOrNull())).toObservableResponse<String>().blockingFirst()
        CreateStoryIndexAct.start(main, storyId = storyId)
        val index = launch(CreateStoryIndexAct::class.java, nextStarted()).get()
        // Loading is complete only when both the first message and the cover URL have arrived.
        waitUntil { index.binding.etFirstMSG.text.toString() == "开场" && index.viewModel.coverUrl != null }
        index.binding.tvNext.performClick()
        val pre = launch(CreateStoryPreAct::class.java, nextStarted()).get()
        // When editing a story, the pre screen's button shows the save-changes label.
        assertEquals("保存修改", pre.binding.tvNext.text.toString())
        pre.binding.etName.setText("新名")
        pre.binding.tvNext.performClick()
        // Saving an edit finishes both the pre screen and the index.
        waitUntil { pre.isFinishing && index.isFinishing }
        // Reads the story back from the server to confirm the new title was stored.
        val info = RxHttp.get("kiko/story/info").add("storyId", storyId).toObservableResponse<CreateStoryBody>().blockingFirst()
        assertEquals("新名", info.storyTitle)
    }
}
