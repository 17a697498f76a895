/*
 * Edits one character of a story draft held in a CreateStoryViewModel scoped to the host activity.
 * loadData fills the form from storyBody.characterSettings when characterIndex is non-negative.
 * The pickers send the chosen image to a crop activity, whose two cropped URIs are uploaded, and
 * the returned URLs land in imageUrl and iconUrl. onSaveClicked checks both URLs and both fields,
 * then writes a replaced or appended CharacterSetting back into storyBody and goes back. Delete
 * only posts characterIndex to removedCharacterIndex and goes back, so whoever observes that value
 * performs the removal.
 */
package com.mivomex.kiko.ui.story.create

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CreateStoryBody
import com.mivomex.kiko.databinding.StoryCreateCharacterFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.utils.image.crop.ImageCropActivity
import com.quatevex.jump.basic.ext.createShapeDrawable
import com.quatevex.jump.basic.ext.setRoundedOutline
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.setPaddingTop
import com.drake.statusbar.statusPadding
import app.ext.FragmentArgumentDelegate
import app.ext.ViewPaddingHelper
import app.ext.resolveColor
import app.ext.showToast
import app.ext.loadImage
import app.ext.loadResizedImage
import app.ext.logToFile
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import upload.UploadFileUtil

class CreateStoryCharacterFra : BaseVMFragment<CreateStoryViewModel, StoryCreateCharacterFraBinding>(){

    /**
     * Stored in the fragment arguments through the delegate, with -1 as the default. Any negative
     * value means a new character: loadData leaves the form empty and save appends.
     */
    var characterIndex:Int by FragmentArgumentDelegate(-1)

    /**
     * Uploaded URL of the full image; iconUrl below holds the icon's. Save is refused while either
     * is null or empty, and the upload button is swapped for the icon rows only once both are set.
     */
    var imageUrl:String? = ""
    var iconUrl:String? = ""

    /**
     * Taken from the activity, so the storyBody edited here is the same instance the other
     * creation screens read.
     */
    override fun createViewModel(): CreateStoryViewModel = getActivityViewModel()

    override fun initView() {
        binding.clToolbar.statusPadding()
        ViewPaddingHelper.setInsetsListener(binding.root, null, null)
        // Posted because the toolbar's height is only known after layout; read directly in
        // initView it could still be 0.
        binding.clToolbar.post {
            padContentBelowToolbar()
        }
    }

    /**
     * Created as a property initializer so it is registered before the fragment starts, as
     * registerForActivityResult requires. Both crop flows share this launcher, so onCropResult
     * cannot tell which button started it.
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCropResult(result)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivSubmit.setOnClickListener { onSaveClicked(it) }
        binding.ivUpload.setOnSafeClickListener { pickCharacterImage() }
        binding.llRedo.setOnSafeClickListener { pickIconImage() }
        binding.tvSettingsExample.setOnSafeClickListener { showExampleEditor() }
        binding.etName.setOnFocusChangeListener { v, hasFocus -> onNameFocusChanged(v, hasFocus) }
        binding.etSettings.setOnFocusChangeListener { v, hasFocus -> onDescriptionFocusChanged(v, hasFocus) }
        binding.etName.setOnTouchListener(viewModel.touchListener)
        binding.etSettings.setOnTouchListener(viewModel.touchListener)
        binding.tvDel.setOnSafeClickListener { showDeleteDialog() }
    }

    override fun loadData() {
        val characters = viewModel.storyBody.characterSettings
        // Edit path: for index 1, the fields, previews and stored URLs come from
        // characterSettings[1], and the upload button is hidden because both images already exist.
        if (characters != null && characterIndex >= 0) {
            binding.tvDel.visibility = View.VISIBLE
            binding.etName.setText(characters[characterIndex].name)
            binding.etSettings.setText(characters[characterIndex].characterSetting)
            binding.ivUploadImg.loadImage(characters[characterIndex].img)
            binding.ivIcon.loadResizedImage(characters[characterIndex].icon)
            binding.ivUploadImg.setRoundedOutline(12f)
            binding.llIcon.visibility = View.VISIBLE
            binding.llRedo.visibility = View.VISIBLE
            imageUrl = characters[characterIndex].img
            iconUrl = characters[characterIndex].icon
            binding.ivUpload.visibility = View.GONE
        }
        // Runs for new and edited characters alike. The tvSettings label text is the key into
        // templateMap, and a missing key binds an empty example.
        binding.vSettingsExample.bind(childFragmentManager, binding.tvSettings.text.toString(), viewModel.templateMap[binding.tvSettings.text.toString()] ?: "")
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSaveClicked(view: View) {
        KeyboardUtils.hideSoftInput(activity)
        binding.etName.clearFocus()
        binding.etSettings.clearFocus()

        // Checks run in order: images, then name, then description. The first failure stops the
        // save, so only one error shows at a time; the focus listeners hide it again.
        if (imageUrl.isNullOrEmpty() || iconUrl.isNullOrEmpty()) {
            "请上传立绘和头像".showToast()
            return
        }

        if (!viewModel.validateInput(binding.etName, binding.nslContent)) {
            binding.tvNameError.visibility = View.VISIBLE
            return
        }

        if (!viewModel.validateInput(binding.etSettings, binding.nslContent)) {
            binding.tvSettingsError.visibility = View.VISIBLE
            return
        }

        val body = viewModel.storyBody
        // Builds a copy and assigns it back, so characterSettings is replaced as a whole list. A
        // null list starts empty.
        val tempList = body.characterSettings?.toMutableList() ?: mutableListOf()

        val character = CreateStoryBody.CharacterSetting(
            characterSetting = binding.etSettings.text.toString(),
            icon = iconUrl,
            img = imageUrl,
            name = binding.etName.text.toString()
        )

        // An index inside the list replaces that entry. -1 or an index past the end appends, e.g.
        // index 3 on a 2-item list adds a third item.
        if (characterIndex >= 0 && characterIndex < tempList.size) {
            tempList[characterIndex] = character
        } else {
            tempList.add(character)
        }

        body.characterSettings = tempList
        "result:${viewModel.storyBody}".logToFile()
        viewModel.hasCharacters = true

        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun pickCharacterImage() {
        // activity!! throws if the fragment is detached when the click arrives.
        viewModel.pickerImage(activity!!) { uri ->
            startCropForCharacter(uri)
        }
    }

    private fun pickIconImage() {
        viewModel.pickerImage(activity!!) { uri ->
            startCropForIcon(uri)
        }
    }

    private fun showExampleEditor() {
        viewModel.toggleExample(binding.vSettingsExample,binding.tvSettingsExample)
    }

    /**
     * Asks the crop activity for a 9:16 crop with a second output enabled; the result goes to
     * onCropResult.
     */
    private fun startCropForCharacter(uri: Uri) {
        val intent = Intent(requireContext(), ImageCropActivity::class.java).apply {
            putExtra("title", "裁切立绘")
            putExtra("ratio_x", 9)
            putExtra("ratio_y", 16)
            putExtra("has_second", true)
            data = uri
        }
        cropLauncher.launch(intent)
    }

    /**
     * Sends the same extras as startCropForCharacter, so this flow also returns two crops and
     * updates both images.
     */
    private fun startCropForIcon(uri: Uri) {
        val intent = Intent(requireContext(), ImageCropActivity::class.java).apply {
            putExtra("title", "裁切立绘")
            putExtra("ratio_x", 9)
            putExtra("ratio_y", 16)
            putExtra("has_second", true)
            data = uri
        }
        cropLauncher.launch(intent)
    }

    private fun onCropResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = result.data
            if (resultIntent != null) {
                // The typed getParcelableExtra overload exists from Android 13 (TIRAMISU); older
                // versions use the untyped call.
                val firstUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resultIntent.getParcelableExtra("result_uri_first", Uri::class.java)
                } else {
                    resultIntent.getParcelableExtra<Uri>("result_uri_first")
                }

                val secondUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resultIntent.getParcelableExtra("result_uri_second", Uri::class.java)
                } else {
                    resultIntent.getParcelableExtra<Uri>("result_uri_second")
                }

                // With both crops present, the first becomes the full image and the second the
                // icon. The two uploads run independently and may finish in either order, which is
                // why each callback rechecks both URLs.
                if (firstUri != null && secondUri != null) {
                    "获取到立绘Uri: $firstUri".logToFile()
                    "获取到头像Uri: $secondUri".logToFile()

                    UploadFileUtil.uploadFile(UriUtils.uri2File(firstUri)) { url ->
                        onCharacterImageLoaded(firstUri, url)
                    }
                    UploadFileUtil.uploadFile(UriUtils.uri2File(secondUri)) { url ->
                        onIconImageLoaded(secondUri, url)
                    }
                } else {
                    // When only one crop comes back, the intent's data URI is shown as a preview,
                    // but no URL is set, so save still asks for both images.
                    val directUri = resultIntent.data
                    if (directUri != null) {
                        binding.ivUploadImg.loadImage(directUri)
                        "只获取到单个剪裁结果: $directUri".logToFile()
                    } else {
                        "未获取到任何有效的图片Uri".logToFile()
                    }
                }
            }
        }
    }

    private fun onCharacterImageLoaded(resource: Uri, url: String) {
        imageUrl = url
        binding.ivUploadImg.loadImage(resource)
        binding.ivUploadImg.setRoundedOutline(12f)

        // For an edit, iconUrl is already set, so the first upload callback alone reveals the icon
        // rows.
        if (!imageUrl.isNullOrEmpty() && !iconUrl.isNullOrEmpty()) {
            binding.llIcon.visibility = View.VISIBLE
            binding.llRedo.visibility = View.VISIBLE
            binding.ivUpload.visibility = View.GONE
        }
    }

    private fun onIconImageLoaded(resource: Uri, url: String) {
        iconUrl = url
        binding.ivIcon.loadResizedImage(resource)

        if (!imageUrl.isNullOrEmpty() && !iconUrl.isNullOrEmpty()) {
            binding.llIcon.visibility = View.VISIBLE
            binding.llRedo.visibility = View.VISIBLE
            binding.ivUpload.visibility = View.GONE
        }
    }

    private fun onNameFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.tvNameError.visibility = View.GONE
            v.setBackgroundResource(R.drawable.input_bg)
        }
    }

    private fun onDescriptionFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.tvSettingsError.visibility = View.GONE
            v.setBackgroundResource(R.drawable.input_bg)
            // Posted so the scroll runs after pending layout, when etSettings.top reflects its
            // current position.
            binding.nslContent.post {
                scrollToDescription()
            }
        }
    }

    private fun scrollToDescription() {
        binding.nslContent.smoothScrollTo(0, binding.etSettings.top)
    }
    private fun padContentBelowToolbar(){
        // Keeps the scroll content from starting under the toolbar, whose measured height already
        // includes the status padding.
        binding.nslContent.setPaddingTop(binding.clToolbar.height)
    }

    private fun showDeleteDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle("是否删除该角色？")
                .setBackground(context?.createShapeDrawable())
                .setPositiveButton("删除") { dialog, which ->
                    viewModel.removedCharacterIndex.value = characterIndex
                    dialog.dismiss()
                    // tvDel is made visible only in edit mode, so the posted index is that of an
                    // existing character. This screen only closes; the removal happens where
                    // removedCharacterIndex is observed.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                .setNegativeButton("保留") { dialog, which ->
                    dialog.dismiss()
                }.show().apply {
                    // Colors are set after show() because getButton returns null until the dialog
                    // is created; the safe calls tolerate that.
                    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(R.color.red.resolveColor(this@CreateStoryCharacterFra.context))
                    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(R.color.black.resolveColor(this@CreateStoryCharacterFra.context))
                }
        }
    }

    /**
     * Nothing to observe: form state lives in this fragment's fields and in storyBody.
     */
    override fun observeData() {
    }

    companion object {
        /**
         * 创建故事角色设定Fragment实例
         * 
         * @param index 角色索引，-1表示新增角色
         * @return CreateStoryCharacterFra实例
         */
        fun newInstance(index: Int? = -1) = CreateStoryCharacterFra().apply {
            // A null index becomes -1, the same new-character default as the delegate.
            this.characterIndex = index ?: -1
        }
    }

}
