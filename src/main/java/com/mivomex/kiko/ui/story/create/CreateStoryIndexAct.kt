/*
 * Runs the screen where a user builds a story from a background, a cast of characters and a first
 * message, all held in the view model's storyBody. initData loads a draft or a published story
 * into storyBody, then loadStoryData copies it into the views and sets the hasBackground and
 * hasCharacters flags. Editing happens in fragments pushed onto the back stack; handleBackPress
 * pops them and reloads from storyBody. Next checks the flags and the input before opening the
 * preview, and leaving offers to save a draft. Two static LiveData in the companion carry a draft
 * id or body into the running screen.
 */
package com.mivomex.kiko.ui.story.create

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.statusbar.statusMargin
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CreateStoryBody
import com.mivomex.kiko.databinding.StoryCreateIndexActBinding
import com.mivomex.kiko.databinding.StoryCreateRoleItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainToggleState
import com.mivomex.kiko.ui.story.draft.StoryDraftListAct
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.createShapeDrawable
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.ViewPaddingHelper
import app.ext.loadImage
import app.ext.logToFile
import app.ext.resolveColor
import app.ext.showToast
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class CreateStoryIndexAct : BaseVMActivity<CreateStoryViewModel, StoryCreateIndexActBinding>(mutableListOf("StoryCreate")) {

    override fun createViewModel(): CreateStoryViewModel {
        return getViewModel()
    }

    override fun initData() {
        viewModel.draftId = intent.getStringExtra("draftID")
        viewModel.storyId = intent.getStringExtra("storyId")
        if (viewModel.storyId.isNullOrEmpty()) {
            // With no storyId this loads a draft; otherwise it loads the published story. In both
            // cases a null result becomes an empty body, so storyBody is never null after loading.
            viewModel.fetchDraft { body ->
                viewModel.storyBody = body ?: CreateStoryBody()
                viewModel.storyId = body?.id
                loadStoryData()
            }
        } else {
            viewModel.fetchStoryInfo { body ->
                viewModel.storyBody = body ?: CreateStoryBody()
                viewModel.storyId = body?.id
                loadStoryData()
            }
        }
        lifecycleScope.launch {
            // Emits a toggle state with true into the app-wide main flow each time this screen
            // initialises its data.
            GlobalViewModel.instance.mainToggleFlow.emit(MainToggleState(true))
        }
        // The current label text is the key into templateMap; a missing key gives the example view
        // an empty template.
        val inputTitle = binding.tvFirstMSG.text.toString()
        binding.example.bind(supportFragmentManager, inputTitle, viewModel.templateMap[inputTitle] ?: "")
    }

    override fun initView() {
        // Hide the bottom bar while the soft keyboard is shown
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                // Keeps the fixed Next bar from riding up above the keyboard and covering the
                // input.
                binding.flNext.visibility = View.GONE
            } else {
                binding.flNext.visibility = View.VISIBLE
            }
        }
        binding.ivBack.setOnSafeClickListener { handleBackPress() }
        // Next stops at the first failing check: background, then characters, then the first
        // message; only when all pass does the preview open.
        binding.tvNext.setOnSafeClickListener {
            KeyboardUtils.hideSoftInput(this)
            binding.etFirstMSG.clearFocus()
            if (!viewModel.hasBackground) {
                "请先输入故事背景".showToast()
                return@setOnSafeClickListener
            }
            if (!viewModel.hasCharacters) {
                "请先设置出场角色".showToast()
                return@setOnSafeClickListener
            }
            // validateInput is given both the field and the scroll view; on failure the error
            // label shows until the field next gains focus.
            if (!viewModel.validateInput(binding.etFirstMSG, binding.nslContent)) {
                binding.tvFirstMSGError.visibility = View.VISIBLE
                return@setOnSafeClickListener
            }
            // The preview gets the current ids, the whole body and the cover URL, so it works from
            // this screen's state as it is now.
            CreateStoryPreAct.start(
                this, viewModel.draftId, viewModel.storyId, viewModel.storyBody, viewModel.coverUrl
            )
        }
        binding.tvDraft.setOnSafeClickListener { handleBackPress(true) }
        binding.clBackground.setOnSafeClickListener {
            binding.fraContainer.visibility = View.VISIBLE
            // The true argument adds the fragment to the back stack, which is what lets
            // handleBackPress pop it and reload the views.
            FragmentUtils.add(
                supportFragmentManager, CreateStoryBGFra.create(), R.id.fraContainer, true,
                R.anim.enter_right_to_left, R.anim.exit_left_to_right,
                R.anim.enter_right_to_left, R.anim.exit_left_to_right
            )
        }
        binding.tvCharacters.setOnSafeClickListener {
            binding.fraContainer.visibility = View.VISIBLE
            FragmentUtils.add(
                supportFragmentManager, CreateStoryCharacterFra.newInstance(), R.id.fraContainer, true,
                R.anim.enter_right_to_left, R.anim.exit_left_to_right,
                R.anim.enter_right_to_left, R.anim.exit_left_to_right
            )
        }
        // Opens the same character editor as the empty-state entry; with no position passed, it is
        // not tied to an existing list item.
        binding.tvCreateRole.setOnSafeClickListener {
            binding.fraContainer.visibility = View.VISIBLE
            FragmentUtils.add(
                supportFragmentManager, CreateStoryCharacterFra.newInstance(), R.id.fraContainer, true,
                R.anim.enter_right_to_left, R.anim.exit_left_to_right,
                R.anim.enter_right_to_left, R.anim.exit_left_to_right
            )
        }
        binding.tvExample.setOnSafeClickListener { viewModel.toggleExample(binding.example, binding.tvExample) }
        binding.etFirstMSG.doAfterTextChanged { updateSubmitButton() }
        binding.etFirstMSG.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Focusing the field clears the error that a failed Next check left and restores
                // the normal input background.
                binding.tvFirstMSGError.visibility = View.GONE
                view.setBackgroundResource(R.drawable.input_bg)
            }
        }
        // This second listener also copies the text into storyBody.firstMes on every change, so a
        // saved draft or a preview always carries the current input.
        binding.etFirstMSG.doAfterTextChanged {
            viewModel.storyBody.firstMes = it.toString()
            updateSubmitButton()
        }
        // The view model supplies the touch handling for the message field.
        binding.etFirstMSG.setOnTouchListener(viewModel.touchListener)
    }

    override fun initListener() {
        binding.clToolbar.statusMargin()
        // With three-button navigation the bottom bar is lifted by the nav bar height so its
        // button stays above the system bar.
        if (!ViewPaddingHelper.isGestureNavigation(this)) {
            binding.flNext.updatePadding(bottom = BarUtils.getNavBarHeight())
        }
        // Posted so the toolbar and bottom bar have been laid out and their heights are real; read
        // earlier, both would be zero.
        binding.clToolbar.post {
            binding.nslContent.updatePadding(
                top = binding.clToolbar.height,
                bottom = binding.flNext.height + if (!ViewPaddingHelper.isGestureNavigation(this)) BarUtils.getNavBarHeight() else 0
            )
        }
        // Draft and Next get their starting looks here; updateSubmitButton later switches Next
        // between a ready style and this one.
        binding.tvDraft.applyGradientBackground(colors = R.color.white_E1, radius = 100f)
        binding.tvNext.applyGradientBackground(
            colors = com.example.app_common.R.color.main_color, strokeColor = R.color.black_10,
            radius = 100f, strokeWidth = 1
        )
        // Errors while setting up the list are caught and dropped, so a failed setup leaves the
        // list empty instead of crashing the screen.
        binding.rvCharacter.let { rv ->
            runCatching {
                rv.linear(RecyclerView.HORIZONTAL)
                rv.setup {
                    addType<CreateStoryBody.CharacterSetting>(R.layout.story_create_role_item)
                    onBind {
                        // A row without the expected binding is skipped rather than bound.
                        val itemBind = getBindingOrNull<StoryCreateRoleItemBinding>() ?: return@onBind
                        runCatching {
                            val character = getModel<CreateStoryBody.CharacterSetting>()
                            itemBind.iconImage.loadImage(character.icon)
                            itemBind.roleNameText.text = character.name
                        }
                    }
                    // Tapping a character's icon opens the editor for that character's list
                    // position.
                    onClick(R.id.llIcon) {
                        val character = getModelOrNull<CreateStoryBody.CharacterSetting>()
                        character ?: return@onClick
                        binding.fraContainer.visibility = View.VISIBLE
                        FragmentUtils.add(
                            supportFragmentManager, CreateStoryCharacterFra.newInstance(modelPosition),
                            R.id.fraContainer, true,
                            R.anim.enter_right_to_left, R.anim.exit_left_to_right,
                            R.anim.enter_right_to_left, R.anim.exit_left_to_right
                        )
                    }
                }
            }
        }
        // Uses the library's keyboard layout workaround so content resizes when the soft keyboard
        // appears.
        KeyboardUtils.fixAndroidBug5497(this)
    }

    override fun observeData() {
        // The companion LiveData outlives this activity, and a new observer is given the last
        // stored value; resetting it to null after use stops a value from being applied twice, and
        // the null check skips that reset.
        Companion.getDraftIdLiveData().observe(this) { draftId ->
            if (draftId == null) return@observe
            viewModel.draftId = draftId
            Companion.getDraftIdLiveData().value = null
            "callBackDraftId:${draftId}__${viewModel.draftId}".logToFile()
        }
        Companion.getStoryBodyLiveData().observe(this) { storyBody ->
            if (storyBody == null) return@observe
            // Replaces the whole body, but the views are only refreshed from it on the next
            // loadStoryData call.
            viewModel.storyBody = storyBody
            Companion.getStoryBodyLiveData().value = null
        }
        viewModel.removedCharacterIndex.observe(this) { index ->
            runCatching {
                // A negative index removes nothing but still runs the empty check and the button
                // update below.
                if (index >= 0) {
                    // The row is removed from the adapter's own list and the adapter is notified
                    // of that one position, so only that row animates out.
                    binding.rvCharacter.mutable.removeAt(index)
                    binding.rvCharacter.bindingAdapter.notifyItemRemoved(index)
                }
                // When the last character is gone, the empty-state entry comes back and
                // hasCharacters drops to false, which blocks Next.
                if (binding.rvCharacter.mutable.isEmpty()) {
                    binding.tvCharacters.visibility = View.VISIBLE
                    binding.rvCharacter.visibility = View.GONE
                    binding.tvCreateRole.visibility = View.GONE
                    viewModel.hasCharacters = false
                }
                updateSubmitButton()
            }.exceptionOrNull()?.let { it.toString().logToFile() }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Clears the static values so a screen opened later does not pick up this session's draft
        // id or body.
        Companion.getDraftIdLiveData().value = null
        Companion.getStoryBodyLiveData().value = null
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count updates after returning from the draft list; a null
        // count shows as 0.
        viewModel.getDraftCount { count ->
            binding.tvDraft.text = String.format(Locale.getDefault(), "草稿 %d", count ?: 0)
        }
        updateSubmitButton()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sends the system back action through handleBackPress, so fragment popping and the save
        // prompt also apply to it.
        ViewPaddingHelper.addAppCompatBackCallback(this, true) { handleBackPress() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On a touch outside the focused text field, focus is dropped and the keyboard hidden; the
        // event is still passed on below, so the tapped view still gets it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            (currentFocus as? EditText)?.apply {
                val outRect = Rect()
                getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    clearFocus()
                    KeyboardUtils.hideSoftInput(this@CreateStoryIndexAct)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Changes only the look of Next; the button stays clickable, and its click handler runs its
     * own checks.
     */
    fun updateSubmitButton() {
        if (isReadyToSubmit()) {
            binding.tvNext.applyGradientBackground(colors = R.color.colorPrimary, radius = 100f)
            binding.tvNext.setTextColor(Color.BLACK)
        } else {
            binding.tvNext.applyGradientBackground(
                colors = com.example.app_common.R.color.main_color, strokeColor = R.color.black_10,
                strokeWidth = 1, radius = 100f
            )
            // The not-ready text colour is resolved from a resource, so it follows the app's
            // colour definitions.
            binding.tvNext.setTextColor(R.color.black_40.resolveColor(this))
        }
    }

    fun loadStoryData() {
        // With no storySetting nothing here changes, so the empty-state background views and the
        // flag stay as they were.
        viewModel.storyBody.storySetting?.let { storySetting ->
            binding.tvStoryBackgroundName.visibility = View.VISIBLE
            binding.tvStoryBackgroundDesc.visibility = View.VISIBLE
            binding.tvStoryBackgroundEmpty.visibility = View.GONE
            binding.tvStoryBackgroundName.text = storySetting.name
            binding.tvStoryBackgroundDesc.text = storySetting.backgroundSetting
            // hasBackground marks that a story background exists; the Next button and the
            // back-press prompt both read it.
            viewModel.hasBackground = true
        }
        // An empty list is treated like null, so the empty-state views stay visible and
        // hasCharacters is not set.
        viewModel.storyBody.characterSettings.takeIf { (it?.size ?: 0) > 0 }?.let { characters ->
            binding.rvCharacter.models = characters
            binding.tvCharacters.visibility = View.GONE
            binding.rvCharacter.visibility = View.VISIBLE
            binding.tvCreateRole.visibility = View.VISIBLE
            viewModel.hasCharacters = true

            // 更新角色数量限制
            val characterLimit = GlobalViewModel.instance.appConfig.value?.maxStoryCharacter
            // If the count has reached the configured maximum, the add-character entry is hidden:
            // with a limit of 3, three characters hide it and two show it. With no config loaded,
            // the entry stays visible.
            characterLimit?.let {
                val currentCount = viewModel.storyBody.characterSettings?.size ?: 0
                if (currentCount >= it.toInt()) {
                    binding.tvCreateRole.visibility = View.GONE
                } else {
                    binding.tvCreateRole.visibility = View.VISIBLE
                }
            }
        }

        // Setting the text fires the change listeners, which write it back into storyBody.firstMes
        // and restyle Next.
        viewModel.storyBody.firstMes.takeIf { !it.isNullOrEmpty() }?.let { binding.etFirstMSG.setText(it) }
    }

    /**
     * Uses the same three conditions as the Next checks except the message validation, so a
     * ready-looking button can still fail that check.
     */
    fun isReadyToSubmit(): Boolean =
        viewModel.hasBackground && viewModel.hasCharacters &&
                !binding.etFirstMSG.text.isNullOrEmpty()

    /**
     * openDraftList is nullable and compared with true, so a null argument behaves like false and
     * the screen finishes.
     */
    fun handleBackPress(openDraftList: Boolean? = false) {
        // Logs the class name of the top fragment, if any, before the back action is handled.
        FragmentUtils.getTop(supportFragmentManager)?.let {
            ("onBackPressedDispatcher :" + it.javaClass.simpleName).logToFile()
        }
        // While a pushed fragment sits on the back stack, back pops it instead of leaving, then
        // reloads the views from storyBody, because the fragment may have edited the body.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            FragmentUtils.pop(supportFragmentManager)
            loadStoryData()
            return
        }
        // Nothing entered yet (no background, no characters, empty first message), so leaving
        // skips the save prompt. With openDraftList true the draft list opens instead of finishing.
        if (!viewModel.hasBackground && !viewModel.hasCharacters && binding.etFirstMSG.text.isNullOrEmpty()) {
            if (openDraftList == true) startActivity(Intent(this, StoryDraftListAct::class.java)) else finish()
            return
        }
        // Shows a dialog with two choices, save and leave or leave without saving; both then open
        // the draft list or finish, as openDraftList says.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle("是否保存创建进度？")
            .setBackground(createShapeDrawable())
            .setPositiveButton("保存并退出") { _, _ ->
                viewModel.saveDraft {
                    // The saved draft's id, so a later save or the publish uses this draft.
                    viewModel.draftId = it
                    // Leaving waits for the save callback, so the screen stays open until
                    // saveDraft reports back.
                    if (openDraftList == true) startActivity(Intent(this, StoryDraftListAct::class.java)) else finish()
                }
            }
            .setNegativeButton("直接退出") { _, _ ->
                if (openDraftList == true) startActivity(Intent(this, StoryDraftListAct::class.java)) else finish()
            }
            .show()
        // The buttons are styled after show because the dialog creates its buttons only then; the
        // null checks cover a button that is missing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            ?.setTextColor(R.color.colorPrimary.resolveColor(this))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            ?.setTextColor(R.color.black.resolveColor(this))
    }


    companion object {
        /**
         * Created on first use and held by the class, not by an instance, so every instance of
         * this screen shares and observes the same value.
         */
        private val draftIdEvent by lazy { MutableLiveData<String>() }
        private val storyBodyEvent by lazy { MutableLiveData<CreateStoryBody>() }

        fun getDraftIdLiveData(): MutableLiveData<String> = draftIdEvent
        fun getStoryBodyLiveData(): MutableLiveData<CreateStoryBody> = storyBodyEvent

        /**
         * Launches the CreateStoryIndexAct with the given draft and story IDs.
         *
         * @param context The Android context used to start the activity.
         * @param draftId Optional identifier for the draft.
         * @param storyId Optional identifier for the story.
         */
        fun start(context: Context?, draftId: String? = null, storyId: String? = null) {
            // A null context launches nothing.
            if (context != null) {
                val intent = Intent(context, CreateStoryIndexAct::class.java).apply {
                    // The keys must match what initData reads, including the "draftID" casing.
                    putExtra("draftID", draftId)
                    putExtra("storyId", storyId)
                }
                context.startActivity(intent)
            }
        }
    }

}
