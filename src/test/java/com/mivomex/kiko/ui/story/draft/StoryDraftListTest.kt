/*
 * Seeds drafts through the API, opens StoryDraftListAct and checks deleting a draft, opening one
 * in CreateStoryIndexAct and loading a second page. The list is expected newest first, so row 0 is
 * the last draft saved and deleting it leaves the older one.
 */
package com.mivomex.kiko.ui.story.draft

import android.content.DialogInterface
import com.drake.brv.utils.models
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.R
import com.mivomex.kiko.settle
import com.mivomex.kiko.bean.story.StoryDraft
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.mivomex.kiko.ui.story.create.clickRow
import com.mivomex.kiko.ui.story.create.dialogButton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class StoryDraftListTest : AppTest() {

    private fun saveDraft(title: String) = RxHttp.postBody("kiko/draft/save")
        .setBody("""{"storyTitle":"$title","storySetting":{"name":"$title"}}""".toRequestBody("application/json".toMediaTypeOrNull()))
        .toObservableResponse<String>().blockingFirst()

    @Test
    fun draftsListDeleteAndOpen() {
        signIn("13800000201")
        saveDraft("旧稿")
        // The short pause gives the two drafts different save times, so their order in the list is
        // fixed.
        Thread.sleep(5)
        saveDraft("新稿")
        val list = launch(StoryDraftListAct::class.java).get()
        val rv = list.binding.recyclerView
        // Waiting until no layout is pending means row 0 is bound before clickRow looks it up.
        waitUntil { rv.models?.size == 2 && !rv.isLayoutRequested }
        clickRow(rv, 0, R.id.ivDel)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { rv.models?.size == 1 }
        val left = rv.models!!.single() as StoryDraft
        assertEquals("旧稿", left.storyTitle)
        clickRow(rv, 0, R.id.clRoot)
        val open = nextStarted()
        // The row click passes the draft's id as the draftID extra, and CreateStoryIndexAct loads
        // that draft's background name.
        assertEquals(left.draftId, open.getStringExtra("draftID"))
        val index = launch(CreateStoryIndexAct::class.java, open).get()
        waitUntil { index.binding.tvStoryBackgroundName.text == "旧稿" }
    }

    @Test
    fun reachingTheLastRowsLoadsTheNextPage() {
        signIn("13800000202")
        // Twelve drafts against a first page of ten leave two for the next page.
        repeat(12) { saveDraft("稿$it") }
        val rv = launch(StoryDraftListAct::class.java).get().binding.recyclerView
        waitUntil { rv.models?.size == 10 }
        // laying the list out binds its last rows, which loads the rest
        waitUntil { rv.settle().models?.size == 12 }
    }
}
