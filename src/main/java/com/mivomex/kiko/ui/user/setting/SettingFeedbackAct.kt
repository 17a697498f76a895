/*
 * Collects a feedback type, text of up to 200 characters, a contact and up to three pictures, then
 * sends them through SettingViewModel. Picking a type marks one item in the grid and stores both
 * its index and its id string on the view model. The picker's limit is three minus the pictures
 * already shown. The picked pictures go to ImageUploadListener, and removing a picture drops the
 * same position from both the grid and viewModel.feedbackPics. submit requires a type and
 * non-blank text before calling submitFeedback.
 */
package com.mivomex.kiko.ui.user.setting

import android.text.InputFilter
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.ext.loadImage
import app.ext.resolveColor
import app.ext.showToast
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.statusbar.statusPadding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.setting.FeedbackType
import com.mivomex.kiko.databinding.FeedbackImgItemBinding
import com.mivomex.kiko.databinding.FeedbackTypeItemBinding
import com.mivomex.kiko.databinding.SettingFeedbackActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import compress.ImageCompressor
import engine.ImageLoadEngine
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 反馈建议: a feedback type, the text, an optional contact and up to three pictures, uploaded as
 * they are picked (ImageUploadListener) and sent with `kiko/feedback/submit`.
 */
class SettingFeedbackAct : BaseVMActivity<SettingViewModel, SettingFeedbackActBinding>() {

    override fun initView() {
        // statusPadding adds top padding so the toolbar sits below the status bar.
        binding.toolbarLayout.statusPadding()
        binding.titleText.text = "反馈建议"
        binding.submitLabel.text = "提交"
        // The 200-character cap matches the "/200" counter set in initData and initListener.
        binding.inputEdit.filters = arrayOf(InputFilter.LengthFilter(200))
        // A grid of 4 columns puts the four types in one row.
        binding.feedbackList.grid(4).setup {
            addType<FeedbackType>(R.layout.feedback_type_item)
            onBind {
                val item = getModel<FeedbackType>()
                getBinding<FeedbackTypeItemBinding>().rootText.run {
                    text = item.name
                    // isSel is nullable, so only true colours the item; false and null both use
                    // the plain colour.
                    setTextColor((if (item.isSel == true) R.color.colorPrimary else R.color.black_60).resolveColor(context))
                }
                // modelPosition is read when the click happens, so it is the item's current
                // position.
                itemView.setOnClickListener { selectType(modelPosition) }
            }
        }
        binding.imageList.grid(3).setup {
            addType<LocalMedia>(R.layout.feedback_img_item)
            onBind {
                getBinding<FeedbackImgItemBinding>().selectImage.loadImage(getModel<LocalMedia>().path)
            }
            // The remove control inside each picture item removes that picture by its current
            // position.
            onClick(R.id.ivRemoveImgItem) { removeImage(modelPosition) }
        }
    }

    override fun initListener() {
        binding.backButton.setOnSafeClickListener { onBackPressedDispatcher.onBackPressed() }
        // A null Editable counts as 0.
        binding.inputEdit.doAfterTextChanged { binding.inputCount.text = "${it?.length ?: 0}/200" }
        binding.addButton.setOnSafeClickListener { pickImages() }
        binding.submitLabel.setOnSafeClickListener { submit() }
    }

    override fun initData() {
        binding.inputCount.text = "0/200"
        // Each type pairs a label with the id that is sent. For example, tapping "BUG反馈" stores
        // index 2 and feedbackType "3".
        binding.feedbackList.models = listOf(
            FeedbackType("功能建议", 1),
            FeedbackType("内容问题", 2),
            FeedbackType("BUG反馈", 3),
            FeedbackType("其他", 4)
        )
    }

    override fun observeData() {
    }

    override fun createViewModel(): SettingViewModel = getViewModel()

    /**
     * Allows a single choice: every item's isSel is rewritten, and then the whole list is redrawn
     * so the old choice loses its colour.
     */
    private fun selectType(position: Int) {
        binding.feedbackList.models?.forEachIndexed { i, m -> (m as FeedbackType).isSel = i == position }
        viewModel.feedbackTypeIndex = position
        // The !! relies on initData having set the models before any item can be tapped.
        viewModel.feedbackType = (binding.feedbackList.models!![position] as FeedbackType).id.toString()
        binding.feedbackList.bindingAdapter.notifyDataSetChanged()
    }

    private fun pickImages() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoadEngine.create())
            .setSelectorUIStyle(GlobalViewModel.instance.getSelectorStyle(this))
            .setMaxSelectNum(3 - (binding.imageList.models?.size ?: 0))
            .setImageSpanCount(4)
            .setCompressEngine(ImageCompressor())
            .forResult(ImageUploadListener(this))
    }

    /**
     * The adapter list and feedbackPics are assumed to share the same order. The guard skips
     * feedbackPics when it holds fewer entries than the grid, for instance before uploads finish,
     * so that removal stays in range.
     */
    private fun removeImage(position: Int) {
        binding.imageList.mutable.removeAt(position)
        binding.imageList.bindingAdapter.notifyItemRemoved(position)
        if (position < viewModel.feedbackPics.size) viewModel.feedbackPics.removeAt(position)
        // Removing a picture always frees a slot, so the add button is shown again.
        binding.addButton.visibility = View.VISIBLE
    }

    private fun submit() {
        // The text is trimmed, so whitespace-only content counts as empty.
        val content = binding.inputEdit.text.toString().trim()
        when {
            // An empty feedbackType means no type has been tapped yet. The contact field is
            // optional and is sent trimmed, possibly empty.
            viewModel.feedbackType.isEmpty() -> "请选择反馈类型".showToast()
            content.isEmpty() -> "请填写反馈内容".showToast()
            else -> viewModel.submitFeedback(content, binding.phoneEdit.text.toString().trim())
        }
    }
}
