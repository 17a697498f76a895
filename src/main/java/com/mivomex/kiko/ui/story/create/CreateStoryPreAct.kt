/*
 * Lets the user fill in the title, description, cover and chat background of a story, then preview
 * it, save it as a draft or submit it. The story data lives in `viewModel.storyBody`. `coverUrl`
 * and `backgroundUrl` on the activity mirror its `cover` and `img`, and the enable, exit and
 * submit checks read those two. An image goes through three steps: a pick sets `cropMode`, a crop
 * screen is launched through `cropLauncher`, and `onCropResult` uploads the file. The upload
 * callback then stores the URL and calls `populateFromModel` to redraw. Exiting or saving a draft
 * hands the edited body back through `CreateStoryIndexAct` LiveData.
 */
package com.mivomex.kiko.ui.story.create

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CreateStoryBody
import com.mivomex.kiko.databinding.StoryCreatePreActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.MainActivity
import com.mivomex.kiko.ui.story.draft.StoryDraftListAct
import com.mivomex.kiko.utils.image.crop.ImageCropActivity
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.createShapeDrawable
import com.quatevex.jump.basic.ext.setRoundedOutline
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.setPaddingTop

import app.ext.ViewPaddingHelper
import app.ext.loadResizedImage
import app.ext.logToFileWithLevel
import app.ext.resolveColor
import app.ext.showToast

import java.util.Locale

import com.google.gson.Gson

import org.koin.androidx.viewmodel.ext.android.getViewModel

import com.drake.statusbar.statusPadding

import upload.UploadFileUtil

class CreateStoryPreAct : BaseVMActivity<CreateStoryViewModel, StoryCreatePreActBinding>(listOf("StoryCreate")) {

    /**
     * Uploaded cover URL, or the one loaded from the body. An empty string counts as "no cover" in
     * `updateSubmitButton`, `showExitDialog` and `submitStory`.
     */
    var coverUrl: String? = ""
    /**
     * Uploaded background URL. It follows the same empty-means-missing rule as `coverUrl`.
     */
    var backgroundUrl: String? = ""
    /**
     * Written by each pick handler before the picker opens, and read only when a crop result comes
     * back. The upload is routed by whichever pick ran last, so a value of 0 uploads nothing.
     */
    var cropMode: Int = 0 // 1-cover, 2-background
    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCropResult(result)
        }

    override fun createViewModel(): CreateStoryViewModel {
        return getViewModel()
    }

    override fun initView() {
        // The system back gesture and the toolbar back icon both end in `showExitDialog`.
        ViewPaddingHelper.addAppCompatBackCallback(this, true) { handleBackPress() }
        binding.ivBack.setOnSafeClickListener { onCloseClick() }
        binding.tvPreview.setOnSafeClickListener { openPreview() }
        binding.tvNext.setOnSafeClickListener { submitStory() }
        binding.tvDraft.setOnSafeClickListener { showDraftExitDialog() }
        binding.etName.run {
            setOnFocusChangeListener { view, hasFocus -> onTitleFocusChange(view, hasFocus) }
            addTextChangedListener {
                // Each keystroke writes straight into the body, then re-evaluates whether the
                // submit button looks ready.
                viewModel.storyBody.storyTitle = it.toString(); onTextEdited()
            }
        }
        binding.etBrief.run {
            setOnFocusChangeListener { view, hasFocus -> onDescFocusChange(view, hasFocus) }
            addTextChangedListener {
                viewModel.storyBody.storyDes = it.toString(); onTextEdited()
            }
        }

        // The upload tile and the redo row of the cover open the same picker, with cover crop
        // settings either way.
        binding.ivCoverUpload.setOnSafeClickListener { onCoverClick() }
        binding.llCoverRedo.setOnSafeClickListener { onCoverPick() }
        // The background upload tile and redo row use a separate pair of pick handlers; both crop
        // at 1:2 and set `cropMode` to 2.
        binding.ivBGUpload.setOnSafeClickListener { onBackgroundPick() }
        binding.llBGRedo.setOnSafeClickListener { onBackgroundClick() }
    }

    override fun initData() {
        // Falls back to an empty body when no `createBody` extra was passed, so later `storyBody`
        // reads never see null.
        viewModel.storyBody = intent.getParcelableExtra("createBody", CreateStoryBody::class.java) ?: CreateStoryBody()
        viewModel.draftId = intent.getStringExtra("draftID")
        viewModel.storyId = intent.getStringExtra("storyId")
        // `viewModel.coverUrl` receives the `originJsonStr` extra. `submitStory` compares it
        // against the body's JSON to detect an unchanged story.
        viewModel.coverUrl = intent.getStringExtra("originJsonStr")
        // A body with status 1 hides the public-publish block, so `msPublic` keeps its default
        // state when the story is submitted.
        binding.clPublic.visibility = if (viewModel.storyBody.status == 1) View.GONE else View.VISIBLE
        // A body without an id gets the create label; one with an id gets the save-changes label.
        binding.tvNext.text = if (viewModel.storyBody.id.isNullOrEmpty()) "确认创建" else "保存修改"
        // Must run after the body is assigned. Setting the text here also fires the text
        // listeners, which write the same values back into the body.
        populateFromModel()
    }

    override fun initListener() {
        binding.clToolbar.statusPadding()
        ViewPaddingHelper.setInsetsListener(binding.root, null, null)
        // Posted so the toolbar has been measured first; read any earlier, its height would be 0
        // and the content would not be pushed down.
        binding.clToolbar.post {
            padContentBelowToolbar()
        }

        binding.tvDraft.applyGradientBackground(R.color.white_E1, radius = 100f)

        binding.tvNext.applyGradientBackground(
            com.example.app_common.R.color.main_color,
            strokeColor = R.color.black_10,
            strokeWidth = 1,
            radius = 100f
        )

        binding.tvPreview.setRoundedOutline(100f)
    }

    override fun observeData() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a press starting outside the focused field's on-screen rectangle drops focus.
        // Presses inside it, and all move and up events, pass through unchanged.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Compares raw screen coordinates with the global visible rect, because both are
                // in screen space.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    // 清除 EditText 的焦点
                    v.clearFocus()
                    // 隐藏软键盘
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        // The event is always passed on, so the tapped view still receives it after the keyboard
        // closes.
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the draft count updates after returning from the draft list or
        // a save.
        viewModel.getDraftCount {
            showDraftCount(it)
        }
    }

    // Populate UI elements by the model
    private fun populateFromModel() {
        "result write:${viewModel.storyBody}".logToFileWithLevel()
        // Used both at start-up and after each upload. A null or empty `cover` or `img` leaves
        // that image tile unchanged, so an existing image is never cleared here.
        viewModel.storyBody.apply {
            // Populate the input fields
            binding.etName.setText(storyTitle)
            binding.etBrief.setText(storyDes)

            // Handle cover image and redo section visibility
            cover?.takeIf { it.isNotEmpty() }?.let {
                // Load the cover image
                binding.ivCoverUploadImg.loadResizedImage(it)
                binding.ivCoverUploadImg.setRoundedOutline(12f)
                // Show the redo button
                binding.llCoverRedo.visibility = View.VISIBLE
                // Keeps the activity field in step with the body for the checks that read
                // `coverUrl`.
                coverUrl = it
                // Hide the upload entry
                binding.ivCoverUpload.visibility = View.GONE
            }

            // Handle background image and redo section visibility
            img?.takeIf { it.isNotEmpty() }?.let {
                // Load the background image
                binding.ivBGUploadImg.loadResizedImage(it)
                binding.ivBGUploadImg.setRoundedOutline(12f)
                // Show the redo button
                binding.llBGRedo.visibility = View.VISIBLE
                backgroundUrl = it
                // Hide the upload entry
                binding.ivBGUpload.visibility = View.GONE
            }

            // Called last so the ready check sees the URLs just assigned above.
            updateSubmitButton()
        }
    }

    // Upload cropped images for cover and background
    private fun onCropResult(result: ActivityResult) {
        // A cancelled crop, or a result without a data URI, changes nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val croppedUri = result.data?.data
            if (croppedUri != null) {
                // 根据 cropMode 处理不同类型的图片
                if (cropMode == 1) { // 封面
                    // The upload callback receives the uploaded URL, which is then stored in the
                    // model and redrawn.
                    UploadFileUtil.uploadFile(UriUtils.uri2File(croppedUri)) {
                        onCoverCropped(it)
                    }
                }
                if (cropMode == 2) { // 背景
                    UploadFileUtil.uploadFile(UriUtils.uri2File(croppedUri)) {
                        onBackgroundCropped(it)
                    }
                }
                "只获取到单个剪裁结果: $croppedUri".logToFileWithLevel()
            }
        }
    }

    // Pad the content below the toolbar
    private fun padContentBelowToolbar() {
        // The content scroll view starts below the toolbar's measured height. For example, a 200
        // px toolbar gives 200 px of top padding.
        binding.nslContent.setPaddingTop(binding.clToolbar.height)
    }

    // Launch the crop activity for the cover image
    private fun launchCoverCrop(uri: Uri) {
        val intent = Intent(this, ImageCropActivity::class.java)
        intent.apply {
            putExtra("title", "裁切故事封面")
            // The crop screen reads the ratio extras; here 3 and 4 give a portrait cover.
            putExtra("ratio_x", 3) // Crop aspect ratio 3:4
            putExtra("ratio_y", 4)
            data = uri
        }
        cropLauncher.launch(intent)
    }

    // Launch the alternative crop activity for the cover image
    private fun launchCoverCropAlt(uri: Uri) {
        val intent = Intent(this, ImageCropActivity::class.java)
        intent.apply {
            putExtra("title", "裁切故事封面")
            putExtra("ratio_x", 3) // Crop aspect ratio 3:4
            putExtra("ratio_y", 4)
            data = uri
        }
        cropLauncher.launch(intent)
    }

    // Launch the crop activity for the background image
    private fun launchBackgroundCrop(uri: Uri) {
        val intent = Intent(this, ImageCropActivity::class.java)
        intent.apply {
            putExtra("title", "裁切聊天背景")
            // A 1 by 2 ratio gives a tall image for the chat background.
            putExtra("ratio_x", 1) // Crop aspect ratio 1:2
            putExtra("ratio_y", 2)
            data = uri
        }
        cropLauncher.launch(intent)
    }

    // Launch the alternative crop activity for the background image
    private fun launchBackgroundCropRetry(uri: Uri) {
        val intent = Intent(this, ImageCropActivity::class.java)
        intent.apply {
            putExtra("title", "裁切聊天背景")
            putExtra("ratio_x", 1) // Crop aspect ratio 1:2
            putExtra("ratio_y", 2)
            data = uri
        }
        cropLauncher.launch(intent)
    }

    private fun onCloseClick() {
        showExitDialog()
    }

    // Pick an image and crop it as the cover
    private fun onCoverClick() {
        // Set before the picker opens, because the crop result callback depends on it to choose
        // where the uploaded URL goes.
        cropMode = 1 // Indicate that the cropping is for the cover image
        viewModel.pickerImage(this) { uri ->
            launchCoverCrop(uri)
        }
    }

    // Pick an image and crop it as the background
    private fun onBackgroundClick() {
        cropMode = 2 // Indicate that the cropping is for the background image
        viewModel.pickerImage(this) { uri ->
            launchBackgroundCropRetry(uri)
        }
    }

    private fun onCoverPick() {
        cropMode = 1 // Indicate that the cropping is for the cover image
        viewModel.pickerImage(this) { uri ->
            launchCoverCropAlt(uri)
        }
    }

    private fun onBackgroundPick() {
        cropMode = 2 // Indicate that the cropping is for the background image
        viewModel.pickerImage(this) { uri ->
            launchBackgroundCrop(uri)
        }
    }

    private fun onBackgroundCropped(uploadedUrl: String) {
        backgroundUrl = uploadedUrl
        // The body field is written before `populateFromModel` runs, since that method reads
        // images only from the body.
        viewModel.storyBody.img = uploadedUrl
        populateFromModel()
        binding.ivBGUpload.visibility = View.GONE
    }

    private fun onCoverCropped(uploadedUrl: String) {
        coverUrl = uploadedUrl
        viewModel.storyBody.cover = uploadedUrl
        populateFromModel()
        binding.ivCoverUpload.visibility = View.GONE
    }

    /**
     * Title and description edits share this hook to refresh the ready state.
     */
    private fun onTextEdited() {
        updateSubmitButton()
    }

    private fun onTitleFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining focus clears the error label and resets the field background. Losing focus
        // leaves any error shown.
        if (hasFocus) {
            binding.tvStoryNameError.visibility = View.GONE
            view.setBackgroundResource(R.drawable.input_bg)  // 设置正常背景
        }
    }

    private fun onDescFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.tvStoryBriefError.visibility = View.GONE
            view.setBackgroundResource(R.drawable.input_bg)  // 设置正常背景
        }
    }

    private fun handleBackPress() {
        showExitDialog()
    }

    /**
     * Passes the current body and ids through as they are; the preview screen does no saving here.
     */
    private fun openPreview() {
        CreateStoryPreviewAct.start(
            this,
            viewModel.draftId,
            viewModel.storyId,
            viewModel.storyBody,
            viewModel.coverUrl
        )
    }

    private fun showExitDialog(goToDraft: Boolean? = false) {
        // When both text fields and both image URLs are empty, nothing is at risk, so no dialog
        // appears. The screen goes straight to the draft list or closes.
        if (binding.etName.text.isNullOrEmpty() &&
            binding.etBrief.text.isNullOrEmpty() &&
            backgroundUrl.isNullOrEmpty() &&
            coverUrl.isNullOrEmpty()
        ) {
            // `goToDraft` is nullable, so only an explicit true opens the draft list.
            if (goToDraft == true){
                startActivity(Intent(this, StoryDraftListAct::class.java))
            } else {
                finish()
            }
        } else {
            val dialog = MaterialAlertDialogBuilder(this)
                .setTitle("是否保存创建进度？").setBackground(createShapeDrawable())
                .setPositiveButton("保存并退出") { _, _ ->
                    viewModel.saveDraft {
                        // The save runs through the view model; the new draft id arrives in the
                        // callback.
                        onDraftSaved(goToDraft, it)
                    }
                }
                .setNegativeButton("直接退出") { _, _ ->
                    if (goToDraft == true) {
                        startActivity(Intent(this, StoryDraftListAct::class.java))
                    } else {
                        finish()
                        // `apply` mutates the view model's own body before publishing it. The
                        // index screen therefore gets the same object, holding the latest text and
                        // URLs.
                        CreateStoryIndexAct.getStoryBodyLiveData().value = viewModel.storyBody.apply {
                            cover = coverUrl
                            img = backgroundUrl
                            storyTitle = binding.etName.text.toString()
                            storyDes = binding.etBrief.text.toString()
                        }
                    }
                }
                .show()
            // 设置按钮颜色
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(R.color.colorPrimary.resolveColor(this))  // 设置正面按钮（保存并退出）的颜色
            // Button colors are set after `show()`, because `getButton` returns null until the
            // dialog is created.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(R.color.black.resolveColor(this))  // 设置负面按钮（直接退出）的颜色
        }
    }

    private fun showDraftCount(count: Int?) {
        // A null count is shown as 0. For example, a null count gives "草稿 0", and 3 gives "草稿 3".
        binding.tvDraft.text = String.format(Locale.getDefault(), "草稿 %d", count ?: 0)
    }

    /**
     * When `goToDraft` is true, the draft list opens and this screen stays open behind it.
     * Otherwise the screen closes and the draft id plus the edited body are sent back to
     * `CreateStoryIndexAct`.
     */
    private fun onDraftSaved(goToDraft: Boolean?, draftId: String?) {
        if (goToDraft == true){
            startActivity(Intent(this, StoryDraftListAct::class.java))
        } else {
            finish()
            CreateStoryIndexAct.getDraftIdLiveData().value = draftId
            CreateStoryIndexAct.getStoryBodyLiveData().value = viewModel.storyBody.apply {
                cover = coverUrl
                img = backgroundUrl
                storyTitle = binding.etName.text.toString()
                storyDes = binding.etBrief.text.toString()
            }
        }
    }

    /**
     * Uses the same empty check and dialog as back, but routes to the draft list instead of
     * closing.
     */
    private fun showDraftExitDialog() {
        showExitDialog(true)
    }

    private fun updateSubmitButton() {
        // All four values must be non-empty for the ready style. For example, title and brief
        // filled but no background keeps the preview hidden and the text grey.
        if (!coverUrl.isNullOrEmpty() && !backgroundUrl.isNullOrEmpty() && !binding.etName.text.isNullOrEmpty() && !binding.etBrief.text.isNullOrEmpty()) {
            binding.tvPreview.visibility = View.VISIBLE
            binding.tvNext.applyGradientBackground(R.color.colorPrimary, radius = 100f)
            binding.tvNext.setTextColor(Color.BLACK)
        } else {
            binding.tvPreview.visibility = View.GONE
            binding.tvNext.applyGradientBackground(
                com.example.app_common.R.color.main_color,
                strokeColor = R.color.black_10,
                strokeWidth = 1,
                radius = 100f
            )
            binding.tvNext.setTextColor(R.color.black_40.resolveColor(this))
        }
    }

    private fun submitStory() {
        // Clearing focus first stops a focus change from hiding an error label shown below.
        binding.etName.clearFocus()
        binding.etBrief.clearFocus()

        KeyboardUtils.hideSoftInput(this) // 隐藏键盘
        // Validation stops at the first failure: title, then description, then images. Only one
        // error label is shown per tap.
        if (!viewModel.validateInput(binding.etName, binding.nslContent)) {
            binding.tvStoryNameError.visibility = View.VISIBLE // 显示错误提示
            return
        }

        if (!viewModel.validateInput(binding.etBrief, binding.nslContent)) {
            binding.tvStoryBriefError.visibility = View.VISIBLE // 显示错误提示
            return
        }

        if (coverUrl.isNullOrEmpty() || backgroundUrl.isNullOrEmpty()) {
            "请上传封面和背景".showToast()
            return
        }

        // Written before the JSON comparison, so toggling the public switch alone counts as a
        // change.
        viewModel.storyBody.publishDirectly = if (binding.msPublic.isChecked) 1 else 0
        "origin:${viewModel.coverUrl}\nresult:${Gson().toJson(viewModel.storyBody)}".logToFileWithLevel()
        // Nothing changed compared to the original story: just close the screens
        if (!viewModel.coverUrl.isNullOrEmpty() && viewModel.coverUrl == Gson().toJson(viewModel.storyBody)) {
            ActivityUtils.finishActivity(CreateStoryPreAct::class.java)
            ActivityUtils.finishActivity(CreateStoryIndexAct::class.java)
            ActivityUtils.finishActivity(StoryDraftListAct::class.java)
            return
        }

        // On success, the same three screens are closed and the main screen's tab LiveData is set
        // to 3.
        viewModel.createStory {
            ActivityUtils.finishActivity(CreateStoryPreAct::class.java)
            ActivityUtils.finishActivity(CreateStoryIndexAct::class.java)
            ActivityUtils.finishActivity(StoryDraftListAct::class.java)
            MainActivity.tabLiveData.value = 3
        }
    }

    companion object {
        /**
         * A null context starts nothing. The extra keys must match the ones `initData` reads.
         */
        fun start(context: Context?, draftId: String? = null, storyId: String? = null, body: CreateStoryBody, originJsonStr: String? = null) {
            context?.run {
                val intent = Intent(context, CreateStoryPreAct::class.java)
                intent.putExtra("draftID", draftId)
                intent.putExtra("storyId", storyId)
                intent.putExtra("createBody", body)
                intent.putExtra("originJsonStr", originJsonStr)
                context.startActivity(intent)
            }
        }
    }
}
