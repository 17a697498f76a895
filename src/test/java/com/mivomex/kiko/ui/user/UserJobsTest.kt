/*
 * Tests the me tab, another user's page, the user info editor and the complete-info dialog under
 * Robolectric, in native graphics mode. Setup runs through the signed-in RxHttp client: post()
 * sends JSON, createStory() adds public or private stories, and putImage() uploads an 8×8 PNG to
 * the backend's file host. AlbumStore records the bytes written to the phone's media store, so the
 * saved QR image can be checked. me() reads the server's copy of the user, so the assertions cover
 * what was saved and not only what the screens show. revisitMeTab() clears the cached user and
 * waits for the me tab to load it again.
 */
package com.mivomex.kiko.ui.user

import android.app.Activity
import android.view.View
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.PhoneMediaStore
import com.mivomex.kiko.settle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.StoryItem
import com.drake.brv.utils.models
import com.mivomex.kiko.ui.business.member.buy.EnergyRechargeAct
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.mivomex.kiko.ui.user.setting.SettingAct
import com.mivomex.kiko.ui.user.update.UpdateUserInfoAct
import com.mivomex.kiko.ui.user.update.UserCompleteInfoDialog
import api.Endpoints
import com.mivomex.kiko.bean.setting.QiNiuConfig
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.webkit.MimeTypeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.mivomex.kiko.bean.user.UserInfo
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.update.UpdateUserInfoGenderDialog
import com.mivomex.kiko.ui.user.update.UpdateUserInfoNameDialog
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The me tab, another user's page, editing the user info and the complete-info dialog. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserJobsTest : AppTest() {

    /**
     * The JSON is sent as an application/json body, and the response is unwrapped as a String;
     * blockingFirst throws when the request fails, which stops the test at the failing setup step.
     */
    private fun post(path: String, body: JSONObject): String =
        RxHttp.postBody(path).setBody(body.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            .toObservableResponse<String>().blockingFirst()

    /**
     * publishDirectly is 1 for a public story and 0 for a private one.
     */
    private fun createStory(title: String, public: Boolean) =
        post("kiko/story/create", JSONObject().put("storyTitle", title).put("publishDirectly", if (public) 1 else 0))

    /**
     * ImageIO encodes an all-black 8×8 RGB image, and its output starts with the PNG signature,
     * whose bytes 1 to 3 spell "PNG", as checked at the end of meTabShowsHeaderStoriesAndEntries.
     */
    private fun png() = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** A PNG put on the backend's file host under [key] (the images the seed's config points at). */
    private fun putImage(key: String) {
        val png = png()
        // The upload token comes from kiko/upload/qiniu_token, and !! fails the setup if the
        // server sends none.
        val token = RxHttp.get("kiko/upload/qiniu_token").toObservableResponse<QiNiuConfig>().blockingFirst().token!!
        // The form carries the token, the key and the file, with the key also used as the file
        // name.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token).addFormDataPart("key", key)
            .addFormDataPart("file", key, png.toRequestBody("image/png".toMediaTypeOrNull())).build()
        // The upload goes through a plain OkHttpClient to baseUrl + "qiniu/upload", and the
        // response is closed without reading its status.
        OkHttpClient().newCall(Request.Builder().url(Endpoints.baseUrl + "qiniu/upload").post(body).build()).execute().close()
    }

    /** The phone's media store, keeping what is written in [saved]. */
    private class AlbumStore : PhoneMediaStore() {
        val saved = ByteArrayOutputStream()
        /**
         * Once the super call has inserted a row, the shadow content resolver is told to send
         * writes to that row's uri into saved; a null uri registers nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?) =
            super.insert(uri, values)?.also { shadowOf(context!!.contentResolver).registerOutputStream(it, saved) }
    }

    /** The end of a pull up as SmartRefreshLayout ends it: the loading state, which calls the load-more listener. */
    private fun SmartRefreshLayout.pullUp() {
        // The private setStateLoading(true) is called by reflection, which starts the same
        // load-more that a finished pull up would.
        SmartRefreshLayout::class.java.getDeclaredMethod("setStateLoading", Boolean::class.java).apply { isAccessible = true }(this, true)
    }

    @Test
    fun meTabShowsHeaderStoriesAndEntries() {
        signIn("13900000020")
        // The QR dialog's save step needs this image on the file host.
        putImage("qr_save.png")
        // The shadow MimeTypeMap has no mappings of its own, so "png" is mapped to image/png for
        // the save.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // AlbumStore is registered with the application, so saves go to it and its saved stream
        // captures the written bytes.
        val album = AlbumStore().also { it.register(app) }
        post("kiko/user/modify_info", JSONObject().put("nickname", "小林"))
        // Ten public and two private stories make the first page full at 10, so the pull up below
        // has two more to load, for 12 in all.
        repeat(10) { createStory("公开$it", true) }
        repeat(2) { createStory("私密$it", false) }
        val main = launch(MainActivity::class.java).get()
        main.binding.userTab.performClick()
        val fra = main.supportFragmentManager.fragments.filterIsInstance<UserMainFra>().single()
        // The header is ready once the nickname, a quota bar with a maximum of 50 and the
        // non-member label have all arrived.
        waitUntil { fra.binding.tvName.text == "小林" && fra.binding.progressOwn.max == 50 && fra.binding.tvMember.text == "开通会员" }
        val list = fra.binding.recyclerView
        waitUntil { list.adapter?.itemCount == 10 }
        fra.binding.pageLayout.pullUp()
        waitUntil { list.adapter?.itemCount == 12 }
        // The private filter shows only the 2 private stories, and switching back to the public
        // filter shows the 10 public ones again.
        fra.binding.tvStoryPrivate.performClick()
        waitUntil { list.adapter?.itemCount == 2 }
        fra.binding.tvStoryPublic.performClick()
        waitUntil { list.adapter?.itemCount == 10 }
        list.settle().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ConversationAct::class.java.name, nextStarted().component?.className)
        // A long click opens a popup window; its first menu row starts CreateStoryIndexAct with
        // the id of the story that was pressed.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val rows = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        rows.settle().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clRoot)!!.performClick()
        val edit = nextStarted()
        assertEquals(CreateStoryIndexAct::class.java.name, edit.component?.className)
        assertEquals((list.models!![0] as StoryItem).id, edit.getStringExtra("storyId"))
        fra.binding.clMember.performClick()
        assertEquals(MemberBuyAct::class.java.name, nextStarted().component?.className)
        fra.binding.llQuota.performClick()
        assertEquals(EnergyRechargeAct::class.java.name, nextStarted().component?.className)
        fra.binding.tvSetting.performClick()
        assertEquals(SettingAct::class.java.name, nextStarted().component?.className)
        fra.binding.tvUpdateInfo.performClick()
        assertEquals(UpdateUserInfoAct::class.java.name, nextStarted().component?.className)
        fra.binding.tvCopy.performClick()
        waitUntil { fra.childFragmentManager.fragments.any { it is WeChatQRCodeDialog } }
        val qr = fra.childFragmentManager.fragments.filterIsInstance<WeChatQRCodeDialog>().single()
        qr.binding.submit.performClick()
        // Saving downloads the uploaded image before the dialog closes, so this wait is given
        // 15000 instead of the default.
        waitUntil(15000) { !qr.isAdded }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Exactly one image row in the media store shows the QR image was saved once.
        assertEquals(1, app.contentResolver.query(EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count })
        assertEquals("PNG", String(album.saved.toByteArray(), 1, 3, Charsets.ISO_8859_1))
    }

    @Test
    fun anotherUsersPageShowsTheUserAndTheirStories() {
        signIn("13900000021")
        // the story detail's creator avatar starts it from the conversation screen (an activity)
        UserPageAct.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "1")
        val page = launch(UserPageAct::class.java, nextStarted()).get()
        // User "1" is expected to have the name "星河" and three stories on this server.
        waitUntil { page.binding.tvName.text == "星河" && page.binding.recyclerView.adapter?.itemCount == 3 }
        page.binding.recyclerView.settle().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ConversationAct::class.java.name, nextStarted().component?.className)
    }

    /**
     * Reads the server's copy of the signed-in user, not the one cached in GlobalViewModel.
     */
    private fun me() = RxHttp.get("kiko/user/userinfo").toObservableResponse<UserInfo>().blockingFirst()

    /** The main tabs with the me tab chosen. */
    private fun meTab(): MainActivity = launch(MainActivity::class.java).get().apply { binding.userTab.performClick() }

    /**
     * The list scrolls first so that the row at position has a view holder after settle();
     * otherwise the !! would throw.
     */
    private fun RecyclerView.tapAvatar(position: Int) =
        apply { scrollToPosition(position) }.settle().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivAvatar)!!.performClick()

    @Test
    fun userInfoSavesAvatarNicknameAndGender() {
        signIn("13900000022")
        post("kiko/user/modify_info", JSONObject().put("nickname", "阿青"))
        // The permissions are granted in advance so that tapping the upload avatar opens the
        // picture selector without a permission prompt.
        shadowOf(app).grantPermissions(CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
        val fra = meTab().supportFragmentManager.fragments.filterIsInstance<UserMainFra>().single()
        waitUntil { fra.binding.tvName.text == "阿青" }
        fra.binding.tvUpdateInfo.performClick()
        val act = launch(UpdateUserInfoAct::class.java, nextStarted()).get()
        val avatars = act.binding.rvAvatar
        // Four avatar choices and the nickname show that the editor has loaded.
        waitUntil { avatars.adapter?.itemCount == 4 && act.binding.tvName.text == "阿青" }

        // Tapping the avatar at position 2 picks a default image, and the server records it as
        // files/default/avatar2.png.
        avatars.tapAvatar(2)
        waitUntil { me().avatar == Endpoints.baseUrl + "files/default/avatar2.png" }

        // Position 0 does not pick a default; it opens PictureSelectorSupporterActivity.
        avatars.tapAvatar(0)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, nextStarted().component?.className)
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(png()) }
        // Instead of working the selector's screens, the test calls its result listener directly
        // with one PNG, whose path and compressPath both point at the written file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.create().apply {
            path = picked.path; isCompressed = true; compressPath = picked.path; mimeType = "image/png"
        }))
        // The upload has finished when the cached avatar is a URL under files/avatar/, and the
        // server is then expected to hold the same URL.
        waitUntil { (GlobalViewModel.instance.userInfo.value?.avatar as? String)?.startsWith(Endpoints.baseUrl + "files/avatar/") == true }
        assertEquals(GlobalViewModel.instance.userInfo.value?.avatar, me().avatar)

        act.binding.clNickName.performClick()
        val name = act.supportFragmentManager.fragments.filterIsInstance<UpdateUserInfoNameDialog>().single()
        name.binding.etInput.setText("青")
        name.binding.ivSubmit.performClick()
        name.binding.etInput.setText("青".repeat(25))
        // A one-character name and a 25-character name are both refused: the dialog stays added
        // and the server keeps the old nickname.
        name.binding.ivSubmit.performClick()
        assertTrue(name.isAdded)
        assertEquals("阿青", me().nickname)
        name.binding.etInput.setText("青山")
        name.binding.ivSubmit.performClick()
        waitUntil { !name.isAdded && act.binding.tvName.text == "青山" }
        assertEquals("青山", me().nickname)

        act.binding.clGender.performClick()
        val gender = act.supportFragmentManager.fragments.filterIsInstance<UpdateUserInfoGenderDialog>().single()
        // Submitting with no gender chosen only shows a toast; once female is chosen, the label
        // shows "女" and the server stores gender 2.
        gender.binding.ivSubmit.performClick()
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast())
        gender.binding.clFemale.performClick()
        gender.binding.ivSubmit.performClick()
        waitUntil { act.binding.tvGender.text == "女" }
        assertEquals(2, me().gender)
    }

    @Test
    fun completeInfoDialogSavesAvatarGenderAndNicknameOnce() {
        signIn("13900000023")
        val main = meTab()
        // A newly signed-in user gets the complete-info dialog on the me tab without any tap.
        waitUntil { main.supportFragmentManager.fragments.any { it is UserCompleteInfoDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<UserCompleteInfoDialog>().single()
        waitUntil { dialog.binding.rvAvatar.adapter?.itemCount == 4 }
        dialog.binding.tvFemale.performClick()
        // A one-character name is refused with a toast, and the dialog stays open for a second
        // try.
        dialog.binding.etName.setText("雨")
        dialog.binding.tvSubmit.performClick()
        assertEquals("昵称需 2-24 个字符", ShadowToast.getTextOfLatestToast())
        dialog.binding.etName.setText("小雨")
        dialog.binding.tvSubmit.performClick()
        waitUntil { !dialog.isAdded }
        val me = me()
        // No avatar was tapped, so the dialog saves the default avatar1.png, and initUserInfo
        // becomes 0 once the info is completed.
        assertEquals(listOf("小雨", 2, Endpoints.baseUrl + "files/default/avatar1.png", 0), listOf(me.nickname, me.gender, me.avatar, me.initUserInfo))
        // After the me tab reloads the user, the dialog is not shown again.
        main.revisitMeTab()
        assertFalse(main.supportFragmentManager.fragments.any { it is UserCompleteInfoDialog })
    }

    @Test
    fun closingTheCompleteInfoDialogKeepsItAway() {
        signIn("13900000024")
        val main = meTab()
        waitUntil { main.supportFragmentManager.fragments.any { it is UserCompleteInfoDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<UserCompleteInfoDialog>().single()
        // Closing the dialog without saving keeps it away on the next visit too.
        dialog.binding.ivClose.performClick()
        waitUntil { !dialog.isAdded }
        main.revisitMeTab()
        assertFalse(main.supportFragmentManager.fragments.any { it is UserCompleteInfoDialog })
    }

    /** Another tab and back to the me tab, until the user info it reloads has arrived. */
    private fun MainActivity.revisitMeTab() {
        binding.storyTab.performClick()
        // The cache is cleared so that the wait below passes only after the me tab's own reload
        // arrives, not on the value that was already there.
        GlobalViewModel.instance.userInfo.value = null
        binding.userTab.performClick()
        waitUntil { GlobalViewModel.instance.userInfo.value != null }
    }
}
