package com.mivomex.kiko.ui.story.draft

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mivomex.kiko.bean.story.StoryDraft
import com.mivomex.kiko.config.base.BaseViewModel

import h8.g_2

import i9.v2_2

import ia.a_2

import kotlin.jvm.internal.m1_2

import sa.c0_2

import w5.f_2

import yg.r_2

class DraftViewModel(application: Application) : BaseViewModel(application) {
    val drafts: MutableLiveData<List<StoryDraft>> = MutableLiveData()

    /**
     * Requests a page of 10 drafts starting at the current offset.
     */
    fun loadDrafts() {
        f_2.X(r_2.j.f("kiko/draft/list")
            .Y("offset", offset)
            .Y("limit", 10)
            .y(StoryDraft::class.java), this)
            .d(object : g_2<kotlin.collections.List<StoryDraft>> {
                override fun accept(response: kotlin.collections.List<StoryDraft>){
                    // Replaces the whole list with this page, so earlier pages are not kept here.
                    drafts.value = response
                }
            })
    }

    fun removeDraft(draftId: String?,action: a_2<v2_2>) {
        // draftId is sent as given, even when null. The response is parsed only as a String, and
        // its content is never read.
        f_2.X(r_2.j.f("kiko/draft/remove")
            .Y("draftId", draftId)
            .x(c0_2.f(m1_2.A(String::class.java))), this)
            .e(RemoveSuccessConsumer(action), RemoveErrorConsumer.ERROR_HANDLER)
    }
}
