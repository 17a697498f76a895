/*
 * Loads story drafts and removes single drafts over HTTP with RxHttp, binding each request to this
 * view model through rxlife's life. Loaded lists land in drafts; a removal runs the caller's
 * action via RemoveSuccessConsumer, or shows a toast via the shared RemoveErrorConsumer.
 */
package com.mivomex.kiko.ui.story.draft

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mivomex.kiko.bean.story.StoryDraft
import com.mivomex.kiko.config.base.BaseViewModel

import app.ext.showToast
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.functions.Consumer

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class DraftViewModel(application: Application) : BaseViewModel(application) {
    val drafts: MutableLiveData<List<StoryDraft>> = MutableLiveData()

    fun loadDrafts() {
        // Asks for at most 10 drafts starting at offset; on failure drafts is left unchanged and
        // the error message is toasted.
        RxHttp.get("kiko/draft/list")
            .add("offset", offset)
            .add("limit", 10)
            .toObservableResponseList(StoryDraft::class.java).life(this)
            .subscribe(object : Consumer<kotlin.collections.List<StoryDraft>> {
                override fun accept(response: kotlin.collections.List<StoryDraft>){
                    drafts.value = response
                }
            }, { it.message.toString().showToast() })
    }

    /**
     * The action runs only after a successful response, so a failed removal never calls it.
     */
    fun removeDraft(draftId: String?,action: () -> Unit) {
        RxHttp.get("kiko/draft/remove")
            .add("draftId", draftId)
            .toObservableResponse<String>().life(this)
            .subscribe(RemoveSuccessConsumer(action), RemoveErrorConsumer.ERROR_HANDLER)
    }
}
