/*
 * Shows the user's saved story drafts as a paged, refreshable list, where each draft can be
 * reopened for editing or deleted after a confirmation. A refresh sets the view model's offset to
 * zero and a load-more raises it by ten before asking the view model for drafts. The observer in
 * observeData reads that same offset to decide whether the returned page replaces the list or is
 * appended to it. Deleting a draft removes its row in place, so the page is not reloaded. The list
 * is refreshed on setup and again on every resume.
 */
package com.mivomex.kiko.ui.story.draft

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.StoryDraft
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.LayoutToolbarRefreshListBinding
import com.mivomex.kiko.databinding.StoryDraftItemBinding
import com.mivomex.kiko.databinding.StoryDraftRoleItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.mivomex.kiko.ui.story.create.CreateStoryPreAct
import com.quatevex.jump.basic.ext.createShapeDrawable
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.loadImage
import app.ext.loadResizedImage
import app.ext.loadRoundedImage
import app.ext.resolveColor
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.drake.statusbar.statusPadding

class StoryDraftListAct : BaseVMActivity<DraftViewModel, LayoutToolbarRefreshListBinding>(arrayListOf("StoryDraft")) {
    private val toolbarBinding by lazy { LayoutToolbarBinding.bind(binding.root) }

    /**
     * Triggers the page layout's onRefresh handler, so the first page is loaded at offset 0.
     */
    override fun initData() {
        binding.pageLayout.refresh()
    }

    override fun initView() {
        toolbarBinding.run {
            ivBackToolbar.setOnSafeClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // The offset is shared with the observer in observeData: it must already hold the new
        // value when the result arrives, because that value decides whether the list is replaced
        // or appended to. For example, a refresh gives 0, two load-mores give 10 and then 20, and
        // the next refresh goes back to 0.
        binding.pageLayout.onRefresh {
            viewModel.offset = 0
            viewModel.loadDrafts()
        }.onLoadMore {
            viewModel.offset += 10
            viewModel.loadDrafts()
        }.onEmpty {
            // Both views are looked up by id and forced non-null, so the empty layout must contain
            // ivImage and tvEmpty or this handler throws. The image is resized to 39 by 33 dp
            // before its placeholder is loaded.
            val image = findViewById<ImageView>(R.id.ivImage)!!
            image.run {
                val lp = this.layoutParams
                lp.width = SizeUtils.dp2px(39f)
                lp.height = SizeUtils.dp2px(33f)
                image.layoutParams = lp
                image.loadResizedImage(R.mipmap.empty_holder_story_draft)
            }
            findViewById<TextView>(R.id.tvEmpty)!!.run {
                text = "暂无草稿"
                setTextColor(R.color.black_40.resolveColor(this@StoryDraftListAct))
                textSize = 14f
            }
        }

    }

    /**
     * Sets up the toolbar and declares the list's row type, row binding and click handlers. All of
     * it is wrapped in runCatching, so an exception during setup is swallowed and leaves the list
     * unconfigured.
     */
    override fun initListener() {
        toolbarBinding.run {
            toolbarLayout.statusPadding()
            tvTitleToolbar.text = "草稿"
        }
        binding.recyclerView.run {
            runCatching {
                setPadding(SizeUtils.dp2px(20f), SizeUtils.dp2px(20f), SizeUtils.dp2px(20f), SizeUtils.dp2px(20f))
                linear()
                setup {
                    addType<StoryDraft>(R.layout.story_draft_item)
                    onBind {
                        val itemBinding = getBindingOrNull<StoryDraftItemBinding>() ?: return@onBind
                        runCatching {
                            // A null or empty cover falls back to the placeholder cover. A null
                            // title and a null opening line get fixed fallback texts.
                            val model = getModelOrNull<StoryDraft>() ?: return@runCatching
                            itemBinding.coverImage.loadRoundedImage(
                                model.cover?.takeIf { it.isNotEmpty() } ?: R.mipmap.story_draft_cover_holder
                            )
                            itemBinding.nameText.text = model.storyTitle ?: "未命名故事"
                            itemBinding.briefText.text = model.firstMes ?: "未填写故事的开场白…"
                            itemBinding.dateText.text = model.timeStr
                            // Each draft row owns a horizontal list of character icons. When
                            // charIconList is null, the single "-1" entry makes one placeholder
                            // icon appear, and a null icon gets the same placeholder.
                            itemBinding.roleList.apply {
                                runCatching {
                                    // Scrolling is off so the nested icon row does not take the
                                    // outer list's gestures.
                                    linear(RecyclerView.HORIZONTAL, scrollEnabled = false)
                                    setup {
                                        addType<String>(R.layout.story_draft_role_item)
                                        onBind {
                                            val roleBinding =
                                                getBindingOrNull<StoryDraftRoleItemBinding>() ?: return@onBind
                                            runCatching {
                                                val icon = getModelOrNull<String>()
                                                // "-1" marks a draft without character icons
                                                roleBinding.roleImageAlias.loadImage(
                                                    (if (icon == "-1") null else icon)
                                                        ?: R.mipmap.story_draft_icon_holder
                                                )
                                            }
                                        }
                                    }
                                }
                            }.models = model.charIconList ?: listOf("-1")
                        }
                    }

                    // The existing story-creation screens are closed before a new
                    // CreateStoryIndexAct is started. If they were closed afterwards, the screen
                    // just opened could be closed with them. The draft id passed on is null when
                    // no model is bound to the row.
                    onClick(R.id.clRoot) {
                        finish()
                        ActivityUtils.finishActivity(CreateStoryIndexAct::class.java)
                        ActivityUtils.finishActivity(CreateStoryPreAct::class.java)
                        val model = getModelOrNull<StoryDraft>()
                        CreateStoryIndexAct.start(this@StoryDraftListAct, model?.draftId)
                    }

                    // A row with no bound model ignores the tap. Otherwise the draft is removed
                    // only after the user confirms in the dialog.
                    onClick(R.id.ivDel) {
                        val data = getModelOrNull<StoryDraft>() ?: return@onClick
                        runCatching {
                            val dialog = MaterialAlertDialogBuilder(this@StoryDraftListAct)
                                .setTitle("确认删除草稿？")
                                .setBackground(this@StoryDraftListAct.createShapeDrawable())
                                .setPositiveButton("删除") { dialog, _ ->
                                    viewModel.removeDraft(data.draftId) {
                                        // Remove Item From List
                                        val models = binding.recyclerView.mutable
                                        // The row is removed from the adapter's own list at the
                                        // deleted draft's current position, and the adapter is told
                                        // about that single removal. This avoids reloading the page
                                        // after a delete.
                                        val index = models.indexOfFirst { it === data }
                                        if (index >= 0) {
                                            models.removeAt(index)
                                            binding.recyclerView.bindingAdapter
                                                .notifyItemRemoved(index)
                                        }
                                        // If the last row was removed, the empty state is shown
                                        // because no reload follows.
                                        if (models.isEmpty()) {
                                            binding.pageLayout.showEmpty()
                                        }
                                    }
                                    // The dialog closes right away, without waiting for
                                    // removeDraft to call back.
                                    dialog.dismiss()
                                }
                                .setNegativeButton("保留") { dialog, _ ->
                                    dialog.dismiss()
                                }.show()
                            // The dialog's buttons are only available after show(), so the colours
                            // are applied after it. The safe calls skip a button that is missing.
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
                                R.color.red.resolveColor(this@StoryDraftListAct)
                            )
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(
                                R.color.black.resolveColor(context)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every result first switches the page to its content state. At offset 0, a non-empty page
     * replaces all rows and an empty page shows the empty state. At any other offset, the page is
     * appended and finishLoadMore(true) is called only when the page is null or empty.
     */
    override fun observeData() {
        viewModel.drafts.run {
            observe(this@StoryDraftListAct) {
                runCatching {
                    // Update UI
                    binding.pageLayout.showContent()
                    if (viewModel.offset == 0) {
                        // Initial or Refresh
                        if (it.isNotEmpty()) {
                            binding.recyclerView.models = it
                        } else {
                            binding.pageLayout.showEmpty()
                        }
                    } else {
                        binding.recyclerView.addModels(it)
                        if (it.isNullOrEmpty()) {
                            binding.pageLayout.finishLoadMore(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The view model is obtained through Koin.
     */
    override fun createViewModel(): DraftViewModel =
        getViewModel()

    /**
     * Each return to the foreground resets the offset to 0 through onRefresh and reloads the list
     * from the first page.
     */
    override fun onResume() {
        super.onResume()
        binding.pageLayout.refresh()
    }
}
