/*
 * Previews a story before it is submitted. The intent carries the CreateStoryBody, the draft id,
 * the story id and a JSON snapshot of the unedited body, and initData copies all of them into
 * CreateStoryViewModel and renders the body. On submit, the public switch is written into the body
 * first. If the body still serializes exactly like the snapshot, the creation screens just close.
 * Otherwise createStory runs, then the screens close and main tab 3 is selected.
 */
package com.mivomex.kiko.ui.story.create

import android.content.Context
import android.content.Intent
import android.view.View
import app.ext.loadResizedImage
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.mivomex.kiko.bean.story.CreateStoryBody
import com.mivomex.kiko.databinding.StoryCreatePreviewActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.story.draft.StoryDraftListAct
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Shows the story as it will look (cover card and chat page) and can submit it like
 * CreateStoryPreAct.
 */
class CreateStoryPreviewAct : BaseVMActivity<CreateStoryViewModel, StoryCreatePreviewActBinding>(listOf("StoryCreate")) {

    override fun createViewModel(): CreateStoryViewModel = getViewModel()

    override fun initListener() {
        binding.backImage.setOnSafeClickListener { finish() }
        binding.submitText.setOnSafeClickListener { submitStory() }
    }

    override fun initView() {
    }

    override fun initData() {
        // A missing body falls back to an empty CreateStoryBody, so later code reads storyBody
        // without null checks.
        viewModel.storyBody = intent.getParcelableExtra("createBody", CreateStoryBody::class.java) ?: CreateStoryBody()
        viewModel.draftId = intent.getStringExtra("draftID")
        viewModel.storyId = intent.getStringExtra("storyId")
        // The JSON snapshot is kept in coverUrl, and submitStory compares it with the
        // re-serialized body.
        viewModel.coverUrl = intent.getStringExtra("originJsonStr")
        viewModel.storyBody.apply {
            binding.bgImage.loadResizedImage(cover)
            binding.nameText.text = storyTitle
            binding.briefText.text = storyDes
            binding.conversationBgImage.loadResizedImage(img)
            binding.conversationText.text = storyTitle
            binding.conversationTagText.text = characterSettings?.firstOrNull()?.name
            binding.conversationContentText.text = firstMes
        }
        // As on CreateStoryPreAct: a public story (status 1) has no publishing switch.
        binding.publicLayout.visibility = if (viewModel.storyBody.status == 1) View.GONE else View.VISIBLE
        binding.publicSwitch.isChecked = viewModel.storyBody.publishDirectly == 1
        // A body with no id is new, so the button reads create; with an id, it reads save changes.
        binding.submitText.text = if (viewModel.storyBody.id.isNullOrEmpty()) "确认创建" else "保存修改"
    }

    override fun observeData() {
    }

    private fun submitStory() {
        // This is written before the comparison, so flipping the switch alone is enough to make
        // the JSON differ from the snapshot.
        viewModel.storyBody.publishDirectly = if (binding.publicSwitch.isChecked) 1 else 0
        // Nothing changed compared to the original story: just close the creation screens.
        if (!viewModel.coverUrl.isNullOrEmpty() && viewModel.coverUrl == Gson().toJson(viewModel.storyBody)) {
            closeCreateScreens()
            return
        }
        viewModel.createStory {
            closeCreateScreens()
            MainActivity.tabLiveData.value = 3
        }
    }

    private fun closeCreateScreens() {
        // Finishes every open instance of each creation screen, including this one, so the user
        // returns to what lay under the creation flow.
        ActivityUtils.finishActivity(CreateStoryPreviewAct::class.java)
        ActivityUtils.finishActivity(CreateStoryPreAct::class.java)
        ActivityUtils.finishActivity(CreateStoryIndexAct::class.java)
        ActivityUtils.finishActivity(StoryDraftListAct::class.java)
    }

    companion object {
        /**
         * originJsonStr should be the Gson JSON of the unedited body. Null or empty turns off the
         * unchanged shortcut in submitStory.
         */
        fun start(context: Context?, draftId: String?, storyId: String?, body: CreateStoryBody, originJsonStr: String?) {
            context ?: return
            val intent = Intent(context, CreateStoryPreviewAct::class.java)
            intent.putExtra("draftID", draftId)
            intent.putExtra("storyId", storyId)
            intent.putExtra("createBody", body)
            intent.putExtra("originJsonStr", originJsonStr)
            context.startActivity(intent)
        }
    }
}
