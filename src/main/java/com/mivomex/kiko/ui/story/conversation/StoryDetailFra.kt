/*
 * Shows a story's details in a bottom sheet, filled from the activity-scoped ConversationViewModel
 * each time storyDetailLiveData emits: background, title, description, creator info and a wrapping
 * list of role chips. The role list gets its adapter once, up front, so later emissions only
 * assign models. Each step runs inside runCatching, so a failed bind or load leaves the sheet
 * partly filled instead of crashing.
 */
package com.mivomex.kiko.ui.story.conversation

import android.view.View
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.StoryDetail
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.StoryDetailFraBinding
import com.mivomex.kiko.databinding.StoryDetailRoleItemBinding
import com.mivomex.kiko.ui.user.UserPageAct
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.clearCompoundDrawables
import app.ext.loadImage
import app.ext.loadRoundedImage
import app.ext.resolveColor
import app.ext.setCompoundDrawableRightSized
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import java.util.Locale

class StoryDetailFra : BaseVMBottomSheetDialogFragment<ConversationViewModel, StoryDetailFraBinding>() {

    companion object {
        fun newInstance(): StoryDetailFra = StoryDetailFra()
    }

    override fun createViewModel(): ConversationViewModel {
        // Scoped to the host activity, so this sheet shares the activity's instance and its
        // storyDetailLiveData.
        return getActivityViewModel<ConversationViewModel>()
    }

    override fun initView() {
        initRecycler()
    }

    private fun initRecycler() {
        binding.roleList.apply {
            // Any exception during setup is swallowed, leaving the rest of the sheet usable.
            runCatching {

                // Role items flow into rows that wrap onto the next line.
                layoutManager = FlexboxLayoutManager(context)

                isVerticalScrollBarEnabled = false

                setup {
                    addType<StoryDetail.StoryRoleItem>(R.layout.story_detail_role_item)

                    onBind {
                        // 高效 ViewBinding（一次 bind，缓存到 binding）
                        val itemBinding = getBindingOrNull<StoryDetailRoleItemBinding>()
                        if (itemBinding != null) {
                            runCatching {
                                val role = getModelOrNull<StoryDetail.StoryRoleItem>()
                                itemBinding.roleText.text = role?.characterName
                                itemBinding.roleImage.loadImage(role?.characterIcon)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun observeData() {
        viewModel.storyDetailLiveData.observe(this) {
            runCatching {
                binding.bgImage.loadRoundedImage(
                    it.storyBackground
                )
                binding.nameText.text = it.storyTitle
                binding.contentText.text = it.storyDes

                binding.avatarImage.loadImage(it.creatorIcon)
                binding.authNameText.text = it.creatorName
                // Shows the creator's story count: 12 becomes "12 创作故事", with digits formatted for
                // the default locale.
                binding.dateText.text = String.format(Locale.getDefault(), "%d 创作故事", it.storyCount)

                // Replaces the role data through the adapter configured in initRecycler.
                binding.roleList.models = it.characterVoList


                // The member badge shows only when the creator is a member; otherwise the name is
                // plain black.
                if (it.isMember == 1) {
                    binding.avatarStrokeImage.visibility = View.VISIBLE
                    binding.authNameText.setTextColor(R.color.colorPrimary.resolveColor(context))
                    binding.authNameText.setCompoundDrawableRightSized(R.mipmap.logo_member_s68_32)
                } else {
                    // Both branches set all three views, so a member's badge and colour from an
                    // earlier emission are cleared.
                    binding.avatarStrokeImage.visibility = View.GONE
                    binding.authNameText.setTextColor(R.color.black.resolveColor(context))
                    binding.authNameText.clearCompoundDrawables()
                }
            }
        }
    }

    override fun initListener() {
        binding.closeImage.setOnSafeClickListener {
            // Permits dismissal even after state is saved, where a plain dismiss could throw.
            dismissAllowingStateLoss()
        }

        binding.avatarImage.setOnSafeClickListener {
            // Read at click time; before any emission the creatorId falls back to an empty string.
            UserPageAct.start(context, viewModel.storyDetailLiveData.value?.creatorId ?: "")
        }
    }

    override fun initData() {
    }
}
