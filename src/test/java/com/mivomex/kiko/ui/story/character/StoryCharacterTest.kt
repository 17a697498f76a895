/*
 * Exercises the chat-identity screens against the backend: the list, the create and edit screen,
 * picking an identity for a story, and the unlock path once the quota is used. Test data is seeded
 * by direct RxHttp calls (addAvatar, Backend.setMember) and read back with avatars(), so the
 * assertions check what the server stored and not only the UI. Each test signs in as its own
 * account. A fresh account's list already holds one entry, which is why the counts below start
 * above the number of identities the test adds.
 */
package com.mivomex.kiko.ui.story.character

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import backend.Backend
import com.drake.brv.utils.models
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.character.StoryCharacterItem
import com.mivomex.kiko.ui.business.FuncUnLockDialog
import com.mivomex.kiko.ui.business.member.MemberOpenDialog
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.story.create.clickRow
import com.mivomex.kiko.ui.story.create.dialogButton
import com.mivomex.kiko.ui.story.create.pickAndCrop
import com.mivomex.kiko.ui.user.setting.SettingAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Native graphics mode gives the crop steps in pickAndCrop real bitmaps to work on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryCharacterTest : AppTest() {

    /**
     * Fetches the signed-in account's identities synchronously; blockingFirst waits for the single
     * response.
     */
    private fun avatars() = RxHttp.get("kiko/user_avatar/list").toObservableResponseList(StoryCharacterItem::class.java).blockingFirst()

    @Test
    fun membersCreateEditAndDeleteCharacters() {
        signIn("13800000301")
        launch(MainActivity::class.java)
        waitUntil { GlobalViewModel.instance.appConfig.value != null }
        val settings = launch(SettingAct::class.java).get()
        clickRow(settings.binding.recyclerView3, 0, R.id.clRoot) // not a member: the member offer instead
        waitUntil { settings.supportFragmentManager.fragments.any { it is MemberOpenDialog } }
        // The member flag is switched on at the server and reloaded through GlobalViewModel. After
        // that, the second click on the same settings row starts StoryCharacterListAct instead of
        // showing the offer.
        Backend.setMember("13800000301", true)
        GlobalViewModel.instance.loadMemberInfo()
        waitUntil { GlobalViewModel.instance.isMember() }
        clickRow(settings.binding.recyclerView3, 0, R.id.clRoot)
        val listScreen = launch(StoryCharacterListAct::class.java, nextStarted())
        val list = listScreen.get()
        val rv = list.listBinding.rvCommonRefreshList
        // The create button's label depends on how many identities exist, so the test waits for
        // both the list and the label before tapping.
        waitUntil { rv.models?.size == 1 && list.binding.tvCreate.text.startsWith("新建聊天身份 2/3") }
        // add one
        list.binding.tvCreate.performClick()
        val create = launch(StoryCharacterCreateAct::class.java, nextStarted()).get()
        // twoSteps walks both crop stages. That produces the two images whose uploads fill iconUrl
        // and imageUrl, and the test waits for both URLs before submitting.
        pickAndCrop(create, create.binding.ivUpload, 900, 1600, twoSteps = true)
        waitUntil { !create.iconUrl.isNullOrEmpty() && !create.imageUrl.isNullOrEmpty() }
        // Submitting before a name is entered must show the name error and leave the screen open.
        create.binding.ivSubmit.performClick()
        assertEquals(View.VISIBLE, create.binding.tvNameError.visibility)
        create.binding.etName.setText("艾莉丝")
        create.binding.etSettings.setText("侦探")
        create.binding.ivSubmit.performClick()
        waitUntil { create.isFinishing }
        // Pausing and resuming the list screen makes it reload, which brings the new entry in as
        // the second model.
        listScreen.pause().resume()
        waitUntil { rv.models?.size == 2 }
        // edit it, then delete it
        val made = rv.models!!.map { it as StoryCharacterItem }.first { it.name == "艾莉丝" }
        // The stored icon is the uploaded server URL, not the local crop file.
        assertTrue(made.icon!!.startsWith("http://127.0.0.1"))
        clickRow(rv, rv.models!!.indexOf(made), R.id.llRoot)
        val edit = launch(StoryCharacterCreateAct::class.java, nextStarted()).get()
        waitUntil { edit.binding.etName.text.toString() == "艾莉丝" }
        edit.binding.tvDel.performClick()
        // Confirms the delete dialog. Once the edit screen finishes, only the account's original
        // entry should remain on the server.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { edit.isFinishing }
        assertEquals(1, avatars().size)
    }

    /**
     * Saves an identity through the API with filler fields, bypassing the UI. blockingFirst
     * returns the server's string response.
     */
    private fun addAvatar(name: String) = RxHttp.postBody("kiko/user_avatar/save")
        .setBody("""{"name":"$name","brief":"b","icon":"i","img":"m"}""".toRequestBody("application/json".toMediaTypeOrNull()))
        .toObservableResponse<String>().blockingFirst()

    @Test
    fun useCharacterInStory() {
        signIn("13800000302")
        addAvatar("艾莉丝")
        // Opening the list with a storyId lets a checked row plus the toolbar action assign that
        // identity to story s1.
        val list = launch(StoryCharacterListAct::class.java, Intent(app, StoryCharacterListAct::class.java).putExtra("storyId", "s1")).get()
        val rv = list.listBinding.rvCommonRefreshList
        waitUntil { rv.models?.size == 2 }
        val pick = rv.models!!.indexOfFirst { (it as StoryCharacterItem).name == "艾莉丝" }
        clickRow(rv, pick, R.id.vCheck)
        list.findViewById<View>(R.id.ivRightToolbar)!!.performClick()
        waitUntil { list.isFinishing }
        // Listing with the same storyId marks the assigned identity with isCurrent == 1. single
        // demands exactly one such entry.
        val used = RxHttp.get("kiko/user_avatar/list").add("storyId", "s1").toObservableResponseList(StoryCharacterItem::class.java).blockingFirst()
        assertEquals("艾莉丝", used.single { it.isCurrent == 1 }.name)
    }

    @Test
    fun overQuotaOpensUnlock() {
        signIn("13800000303")
        addAvatar("二")
        addAvatar("三")
        val list = launch(StoryCharacterListAct::class.java).get()
        // Two added identities on a non-member account leave no free slot. The create tap must
        // then open FuncUnLockDialog and start no activity.
        waitUntil { list.binding.tvCreate.text.toString() == "新建聊天身份 10" }
        list.binding.tvCreate.performClick()
        waitUntil { list.supportFragmentManager.fragments.any { it is FuncUnLockDialog } }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
