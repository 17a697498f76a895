/*
 * Shows the user's story characters in a list and, when launched with a non-empty storyId extra,
 * lets one of them be picked for that story. initView sets up the toolbar, the bottom create
 * button and a single-select list. The observer in observeData fills that list from
 * viewModel.characters, preselects a row in pick mode, then fetches the quota that styles the
 * create button. The list is refetched in onResume and whenever a fragment in
 * supportFragmentManager is destroyed, through callbacks registered in initView and unregistered
 * in onDestroy. In pick mode the right toolbar button hands the checked character to
 * ConversationAct.uiEvents and closes the screen.
 */
package com.mivomex.kiko.ui.story.character

import android.content.Context
import android.content.Intent
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ext.ViewPaddingHelper
import app.ext.addFragmentIfAbsent
import app.ext.loadImage
import app.ext.loadResizedImage
import app.ext.resolveColor
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.append
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.drake.statusbar.statusPadding
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.FuncLimit
import com.mivomex.kiko.bean.story.character.StoryCharacterItem
import com.mivomex.kiko.databinding.LayoutCommonRefreshListMergeBinding
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.StoryCharacterListActBinding
import com.mivomex.kiko.databinding.StoryCharacterListItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.business.FuncUnLockDialog
import com.mivomex.kiko.ui.business.FuncUnlockType
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.mivomex.kiko.ui.story.conversation.StoryDetailState
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The shared viewModel carries the mode (storyId), the checked row (selectedCharacter) and the
 * create gate (canCreateCharacter) between the list callbacks, the observer and the click
 * handlers.
 */
class StoryCharacterListAct : BaseVMActivity<StoryCharacterViewModel, StoryCharacterListActBinding>() {

    /**
     * Binds the toolbar layout onto binding.root, so its views are looked up inside this
     * activity's own layout; being lazy, the bind happens on first use, after binding exists.
     */
    private val toolbarBinding by lazy { bindToolbar() }

    /**
     * Binds the shared refresh-list layout against the same root, the same way as the toolbar
     * binding.
     */
    val listBinding by lazy { bindListLayout() }

    /**
     * Any fragment destroyed in this activity's manager reloads the list, for example when the
     * FuncUnLockDialog added in onAddClick is closed. Child fragments count too, because
     * registration passes true.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            viewModel.fetchAvatarList()
        }
    }

    /**
     * A null or empty storyId means plain list mode: no submit button here and no check boxes in
     * onBind.
     */
    override fun initData() {
        viewModel.storyId = intent.getStringExtra("storyId")

        if (viewModel.storyId.isNullOrEmpty()) {
            toolbarBinding.ivRightToolbar.visibility = View.GONE
        } else {
            toolbarBinding.ivRightToolbar.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener {
            onBackClick()
        }
        toolbarBinding.ivRightToolbar.setOnSafeClickListener {
            onSubmitClick()
        }
        binding.tvCreate.setOnSafeClickListener {
            onAddClick()
        }
    }

    /**
     * Registration happens here and is undone in onDestroy, so fragmentCallbacks is attached for
     * as long as the activity lives.
     */
    override fun initView() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentCallbacks,
            true
        )

        toolbarBinding.toolbarLayout.statusPadding()

        toolbarBinding.tvTitleToolbar.text = "聊天身份"

        toolbarBinding.ivRightToolbar.loadResizedImage(
            R.mipmap.submit
        )

        // Without gesture navigation, extra bottom padding keeps the button above the navigation bar.
        if (!ViewPaddingHelper.isGestureNavigation(this)) {
            // Runs before the post below, so the height measured there already includes this
            // navigation-bar padding.
            binding.flCreate.updatePadding(
                bottom = BarUtils.getNavBarHeight()
            )
        }

        // Posted so flCreate has been laid out and has a real height. The list's bottom padding
        // then equals the whole button panel, letting the last row scroll clear of it.
        binding.flCreate.post {
            listBinding.rvCommonRefreshList.updatePadding(
                bottom = binding.flCreate.height
            )
        }

        binding.tvCreate.applyGradientBackground(
            R.color.black,
            radius = 100F
        )

        // Pull-to-refresh and load-more are off; rows arrive only through the characters observer.
        listBinding.pageLayout.setEnableRefresh(false)
        listBinding.pageLayout.setEnableLoadMore(false)

        val rvCommonRefreshList = listBinding.rvCommonRefreshList
        // Any exception during list setup is swallowed here, which would leave the list without an
        // adapter.
        runCatching {
            rvCommonRefreshList.linear()
            rvCommonRefreshList.setup {
                // Single-selection mode, so checking a row through setChecked or checkedSwitch
                // unchecks the previously checked one; both changes pass through onChecked below.
                singleMode = true
                addType<StoryCharacterItem>(R.layout.story_character_list_item)
                rvCommonRefreshList.divider {
                    setDivider(dp = true)
                    setColor(R.color.black_8.resolveColor(this@StoryCharacterListAct))

                    setMargin(
                        SizeUtils.dp2px(16F),
                        SizeUtils.dp2px(16F)
                    )
                }
                // Each row is bound inside runCatching, so a failure while binding one row leaves
                // that row partly filled instead of crashing.
                onBind {
                    getBindingOrNull<StoryCharacterListItemBinding>()?.let { itemBinding ->
                        runCatching {
                            getModelOrNull<StoryCharacterItem>()?.let { item ->
                                itemBinding.ivIcon.loadImage(
                                    item.icon
                                )
                                // A null name becomes empty text, so the tags below can still be
                                // appended.
                                val name: CharSequence = item.name ?: ""
                                val nameWithCurrent =
                                    if (item.isCurrent == 1) {
                                        // When isCurrent is 1, a tag is appended after the name:
                                        // text on a tag_bg_main drawable, sized at 10sp and tinted
                                        // with the main color.
                                        name.addSpan(
                                            text = "当前应用",
                                            what = listOf(
                                                CenterImageSpan(this@StoryCharacterListAct, R.drawable.tag_bg_main)
                                                    .setMarginHorizontal(SizeUtils.dp2px(8F), 0)
                                                    .setPaddingHorizontal(
                                                        SizeUtils.dp2px(6F)
                                                    )
                                                    .setPaddingVertical(
                                                        0,
                                                        SizeUtils.dp2px(2F)
                                                    )
                                                    .setStrokeWidth(
                                                        SizeUtils.dp2px(1F)
                                                    )
                                                    .setDrawableSize(-1, -1)
                                                    .setTextVisibility(),
                                                AbsoluteSizeSpan(
                                                    10,
                                                    true
                                                ),
                                                ColorSpan(
                                                    com.example.app_common.R.color.main_color.resolveColor(
                                                        this@StoryCharacterListAct
                                                    )
                                                )
                                            )
                                        )
                                    } else {
                                        name
                                    }
                                // The default tag is appended to the result above, so a row that
                                // is both current and default shows the name, then the current
                                // tag, then the default tag.
                                val nameWithDefault =
                                    if (item.defaultAvatar == 1) {
                                        nameWithCurrent.addSpan(
                                            text = "默认",
                                            what = listOf(
                                                CenterImageSpan(
                                                    this@StoryCharacterListAct,
                                                    R.drawable.tag_bg_white10_stroke10
                                                )
                                                    .setMarginHorizontal(SizeUtils.dp2px(8F), 0)
                                                    .setPaddingVertical(
                                                        0,
                                                        SizeUtils.dp2px(2F)
                                                    )
                                                    .setPaddingHorizontal(
                                                        SizeUtils.dp2px(6F)
                                                    )
                                                    .setStrokeWidth(
                                                        SizeUtils.dp2px(1F)
                                                    )
                                                    .setDrawableSize(-1, -1)
                                                    .setTextVisibility(),
                                                AbsoluteSizeSpan(
                                                    10,
                                                    true
                                                )
                                            )
                                        )
                                    } else {
                                        nameWithCurrent
                                    }
                                itemBinding.tvName.text = nameWithDefault

                                itemBinding.tvBrief.text =
                                    item.brief

                                // Rows whose id is "-1" hide the arrow; the llRoot click handler
                                // also refuses to open them.
                                itemBinding.ivArrow.visibility =
                                    if (item.id == "-1") View.GONE else View.VISIBLE

                                // The check box and its touch target (vCheck) appear only in pick
                                // mode.
                                itemBinding.ivCheck.visibility =
                                    if (viewModel.storyId.isNullOrEmpty()) View.GONE else View.VISIBLE

                                // A null checked value counts as unchecked and shows the normal
                                // box image.
                                itemBinding.ivCheck.loadResizedImage(
                                    if (item.checked == true) {
                                        R.mipmap.cb_story_character_checked
                                    } else {
                                        R.mipmap.cb_story_character_normal
                                    }
                                )

                                itemBinding.vCheck.visibility =
                                    if (viewModel.storyId.isNullOrEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }

                R.id.llRoot.onClick {
                    getModelOrNull<StoryCharacterItem>()?.let { item ->
                        runCatching {
                            // Rows with id "-1" cannot be opened for editing and hide their arrow
                            // (ivArrow).
                            if (item.id != "-1") {
                                // 编辑身份
                                StoryCharacterCreateAct.launch(
                                    this@StoryCharacterListAct,
                                    characterId = item.id
                                )
                            }
                        }
                    }
                }

                // Tapping an already checked row does nothing, so the user cannot leave pick mode
                // with no row selected by unchecking. Otherwise checkedSwitch flips this row and,
                // in single mode, unchecks the old one.
                onClick(R.id.vCheck) {
                    if (getModel<StoryCharacterItem>().checked == true) {
                        return@onClick
                    }
                    checkedSwitch(modelPosition)
                }

                // Runs for both checking and unchecking. The model flag is updated and the row
                // rebound so its box image follows. selectedCharacter is set only when a row is
                // checked, so unchecking the old row never clears it.
                onChecked { position, isChecked, isAllChecked ->
                    getModel<StoryCharacterItem>(position).let {
                        it.checked = isChecked
                        notifyItemChanged(position)

                        if (isChecked) {
                            viewModel.selectedCharacter = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Each new emission replaces all rows, then re-applies the preselection and refreshes the
     * quota.
     */
    override fun observeData() {
        viewModel.characters
            .observe(this) {
                runCatching {
                    listBinding.pageLayout.showContent()
                    // Errors anywhere in this block are caught by runCatching, and a throw before
                    // fetchQuota also skips the quota update for that emission.
                    listBinding.rvCommonRefreshList.models = it
                    // In pick mode the first row with isCurrent == 1 is checked; with none, row 0
                    // is checked. For example, isCurrent values [0, 1, 0] check index 1, and [0,
                    // 0] gives -1, so index 0 is checked.
                    if (!viewModel.storyId.isNullOrEmpty()) {
                        // 选中当前应用的身份，没有则选中第一项
                        listBinding.rvCommonRefreshList
                            .bindingAdapter
                            .setChecked(
                                it.indexOfFirst { item ->
                                    item.isCurrent == 1
                                }.takeIf { it != -1 } ?: 0,
                                true
                            )
                    }
                    // The quota is refetched after every list emission, so the create button's
                    // text and canCreateCharacter follow each reload.
                    viewModel.fetchQuota {
                        updateLimitText(it)
                    }
                }
            }
    }

    /**
     * This is the only place in the activity that sets canCreateCharacter, which onAddClick reads.
     */
    private fun updateLimitText(
        limit: FuncLimit
    ) {
        binding.tvCreate.run {
            // Reaching or passing the quota switches to the locked look: the energy value appears
            // as a tag after the label, on a light background with black text. For example, quota
            // 3 and used 3 give the locked state.
            if (limit.used >= limit.quota) {
                viewModel.canCreateCharacter = false

                text = "新建聊天身份 ".addSpan(
                    text = limit.energy,
                    what = listOf(
                        CenterImageSpan(this@StoryCharacterListAct, R.drawable.tag_bg_main)
                            .setMarginHorizontal(SizeUtils.dp2px(12F), 0)
                            .setPaddingHorizontal(SizeUtils.dp2px(6F))
                            .setStrokeWidth(SizeUtils.dp2px(1F))
                            .setPaddingVertical(0, SizeUtils.dp2px(3F))
                            .setDrawableSize(-1, -1)
                            .setTextVisibility(),
                        AbsoluteSizeSpan(12, true),
                        ColorSpan(R.color.black_1A.resolveColor(this@StoryCharacterListAct))
                    )
                )
                applyGradientBackground(
                    R.color.black_10,
                    radius = 100F
                )
                setTextColor(R.color.black.resolveColor(this@StoryCharacterListAct))
            } else {
                // Below the quota the label shows remaining over total, as white text on black.
                // For example, quota 5 and used 2 give "3/5".
                viewModel.canCreateCharacter = true

                text = "新建聊天身份 ".append("${limit.quota - limit.used}/${limit.quota}")
                applyGradientBackground(
                    R.color.black,
                    radius = 100F
                )
                setTextColor(R.color.white.resolveColor(this@StoryCharacterListAct))
            }
        }
    }

    /**
     * The view model comes from Koin and is scoped to this activity.
     */
    override fun createViewModel(): StoryCharacterViewModel = getViewModel()

    /**
     * The toolbar views are part of this activity's layout tree, so they are bound from the root
     * rather than inflated.
     */
    private fun bindToolbar(): LayoutToolbarBinding {
        return LayoutToolbarBinding.bind(binding.root)
    }

    private fun bindListLayout(): LayoutCommonRefreshListMergeBinding {
        return LayoutCommonRefreshListMergeBinding.bind(binding.root)
    }

    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * When creation is locked, the unlock dialog is added only if it is not already present, and
     * no create screen opens. Closing the dialog later triggers a list and quota reload through
     * fragmentCallbacks.
     */
    private fun onAddClick() {
        if (!viewModel.canCreateCharacter) {
            FuncUnLockDialog.newInstance(
                FuncUnlockType.CHARACTER.type
            ).addFragmentIfAbsent(supportFragmentManager)
            return
        }
        // 新建身份
        StoryCharacterCreateAct.launch(
            this,
            characterId = null
        )
    }

    /**
     * The list closes only inside the useAvatar callback. The selected character is emitted to
     * ConversationAct.uiEvents, and the screen then goes back.
     */
    private fun onSubmitClick() {
        // useAvatar decides whether its callback runs at all, so a call that never invokes it
        // leaves the screen open.
        viewModel.useAvatar {
            // The emit is launched as a coroutine, and the back press on the next line runs
            // without waiting for it.
            lifecycleScope.launch {
                ConversationAct.uiEvents.emit(
                    StoryDetailState(
                        character = viewModel.selectedCharacter
                    )
                )
            }
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Unregisters the callbacks registered in initView before the activity tears down.
     */
    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(
            fragmentCallbacks
        )
        super.onDestroy()
    }

    /**
     * Reloads on every resume, so returning from StoryCharacterCreateAct after a create or an edit
     * shows the updated list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchAvatarList()
    }

    companion object {

        // 入参：故事id(非空时显示提交按钮和勾选框)
        fun start(
            context: Context?,
            storyId: String? = null
        ) {
            // A null context makes the call a no-op.
            if (context == null) {
                return
            }
            Intent(
                context,
                StoryCharacterListAct::class.java
            ).apply {
                // A null storyId is still put as an extra; getStringExtra then returns null and
                // the screen opens in plain list mode.
                putExtra(
                    "storyId",
                    storyId
                )
            }.let {
                context.startActivity(it)
            }
        }
    }
}
