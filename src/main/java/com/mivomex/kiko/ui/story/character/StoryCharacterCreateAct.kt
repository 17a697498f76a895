/*
 * Lets the user create or edit a story character by picking one image, cropping it through
 * ImageCropActivity into an illustration and an avatar, uploading both, and saving the name,
 * settings text and a default flag through StoryCharacterViewModel. An optional character id from
 * launch() is given to the view model in initData, and characterDetail then refills the form in
 * observeData. The uploaded URLs live in imageUrl and iconUrl. The crop callbacks and the observer
 * write them, and submit refuses to save until both are non-empty. Saving and deleting close the
 * screen from their completion callbacks.
 */
package com.mivomex.kiko.ui.story.character

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.character.StoryCharacterItem
import com.mivomex.kiko.databinding.StoryCharacterCreateActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainToggleState
import com.mivomex.kiko.utils.image.crop.ImageCropActivity
import com.quatevex.jump.basic.ext.createShapeDrawable
import com.quatevex.jump.basic.ext.setRoundedOutline
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.setPaddingTop
import app.ext.ViewPaddingHelper
import app.ext.loadImage
import app.ext.loadResizedImage
import app.ext.logToFile
import app.ext.resolveColor
import app.ext.setCompoundDrawableLeftSized
import app.ext.showToast
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.drake.statusbar.statusPadding
import upload.UploadFileUtil

class StoryCharacterCreateAct : BaseVMActivity<StoryCharacterViewModel, StoryCharacterCreateActBinding>() {
    companion object {
        /**
         * A null characterId is still stored as the extra, so getStringExtra returns null and
         * initData hands null to the view model as the id.
         */
        fun launch(context: Context, characterId: String?) {
            val intent =
                Intent(
                    context,
                    StoryCharacterCreateAct::class.java,
                ).apply {
                    putExtra("character_id", characterId)
                }
            context.startActivity(intent)
        }
    }

    /**
     * URL of the uploaded illustration. It starts empty, so submit rejects the form until
     * onIllustrationCropped or an observed characterDetail sets it.
     */
    var imageUrl: String? = ""
    /**
     * URL of the uploaded avatar, filled by onAvatarCropped or by characterDetail, and checked
     * together with imageUrl on submit.
     */
    var iconUrl: String? = ""

    /**
     * Registered as a property initializer because the activity result API needs registration
     * before the activity starts. Both crop starters share this launcher, so every crop result
     * arrives in onCropResult.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCropResult(it)
        }

    override fun createViewModel(): StoryCharacterViewModel = getViewModel()

    override fun initData() {
        // emit suspends, so it runs in a lifecycle-bound coroutine. The state sent carries true.
        lifecycleScope.launch {
            GlobalViewModel.instance.mainToggleFlow.emit(MainToggleState(true))
        }
        // The id is assigned before fetchAvatar is called, so userAvatarId is in place for the
        // fetch. For a new character it is null.
        viewModel.userAvatarId = intent.getStringExtra("character_id")
        viewModel.fetchAvatar()

        // Fills the collapsible example panel with a fixed sample profile. tvSettingsExample shows
        // and hides this panel.
        binding.vSettingsExample.bind(
            supportFragmentManager,
            id = "我的设定",
            content =
                """名字： 艾莉丝
性别： 女
年龄： 22岁
身份： 侦探事务所负责人/新晋侦探
身高： 168cm
发色： 深褐色
瞳色： 灰蓝色
穿着： 便于行动的深色修身外套与长裙，风格实用却不失典雅。常佩戴窄檐帽，随身携带皮质笔记簿、放大镜与怀表。
性格特征：敏锐而执着，拥有强烈的正义感与好奇心。外表谦和沉稳，内心独立坚韧，在专业领域充满自信。对信任的人会不经意流露温柔与依赖，但对真相的追求有时会让她显得固执。善于观察细节，也懂得在社交场合掩饰自己的意图。
总体印象：柔韧而锐利的新星。在维多利亚时代男性主导的侦探行业中，她以独特的直觉与坚韧悄然扎根，犹如在石板缝中生长的野蔷薇，优雅之下是顽强的生命力。
擅长能力：出色的现场观察与细节记忆。善于通过碎片信息进行直觉归纳与情景重建。基础的乔装与情报收集。对犯罪心理学有浓厚兴趣与自学积累。
角色背景：出身于中产家庭，父亲曾是一名私家侦探，却在艾莉丝少年时期离奇失踪。父亲的失踪与留下的案件笔记，成为了她投身侦探行业的初衷。凭借天赋与努力，她在22岁这年成立了自己的事务所，决心在迷雾中寻找真相，也暗自期盼着有一天能解开父亲失踪的谜团。
与塞巴斯蒂安的关系：青梅竹马的邻居兄妹，如今是相互信赖的搭档。童年时他是她懵懂的知识向导，如今是她主动邀请的破案助手。她全然信任他的智慧，却对他刻意保持的冷淡感到些许困惑；习惯了他毒舌下的关怀，却尚未察觉那冷淡背后深藏的情愫。他是她理性推理的校准器，也是她内心偶尔脆弱的安息之所。""",
        )
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The upload button and the redo row both pick one image and launch the same crop request,
        // which can return both an illustration and an avatar.
        binding.ivUpload.setOnSafeClickListener {
            viewModel.pickerImage(this) { uri ->
                startCropForAvatar(uri)
            }
        }
        binding.llRedo.setOnSafeClickListener {
            viewModel.pickerImage(this) { uri ->
                startCropForIllustration(uri)
            }
        }
        // Flips the panel's visibility and switches the label text and left icon to match the new
        // state.
        binding.tvSettingsExample.setOnSafeClickListener {
            if (binding.vSettingsExample.isVisible) {
                binding.vSettingsExample.visibility = View.GONE
                binding.tvSettingsExample.text = "示例"
                binding.tvSettingsExample.setCompoundDrawableLeftSized(R.mipmap.story_create_example)
            } else {
                binding.vSettingsExample.visibility = View.VISIBLE
                binding.tvSettingsExample.text = "收起示例"
                binding.tvSettingsExample.setCompoundDrawableLeftSized(R.mipmap.arrow_up_white40_s40)
            }
        }
        binding.ivSubmit.setOnClickListener {
            // The keyboard is hidden and focus cleared before validation. Checks then run in
            // order: images, name, settings. The first failure stops the save.
            KeyboardUtils.hideSoftInput(this)
            binding.etName.clearFocus()
            binding.etSettings.clearFocus()
            if (imageUrl.isNullOrEmpty() || iconUrl.isNullOrEmpty()) {
                "请上传立绘和头像".showToast()
                return@setOnClickListener
            }
            // validateText receives the scroll container along with the field. On failure, only
            // the matching error label is made visible.
            if (!viewModel.validateText(binding.etName, binding.nslContent)) {
                binding.tvNameError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            if (!viewModel.validateText(binding.etSettings, binding.nslContent)) {
                binding.tvSettingsError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // The id comes from the loaded detail, so it is null when no existing character was
            // observed. The default switch is sent as 1 or 0, and the callback leaves the screen.
            viewModel.saveAvatar(
                StoryCharacterItem(
                    viewModel.characterDetail.value?.id,
                    binding
                        .etName
                        .text
                        .toString(),
                    iconUrl,
                    imageUrl,
                    binding
                        .etSettings
                        .text
                        .toString(),
                    if (binding.msDefault.isChecked) 1 else 0,
                ),
            ) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.tvDel.setOnSafeClickListener {
            MaterialAlertDialogBuilder(this)
                .setTitle("是否删除该角色？")
                .setBackground(createShapeDrawable())
                .setPositiveButton("删除") { dialog, _ ->
                    viewModel.deleteAvatar {
                        // The dialog is dismissed and the screen closed from deleteAvatar's
                        // callback rather than directly on the button press.
                        dialog.dismiss()
                        onBackPressedDispatcher.onBackPressed()
                    }
                }.setNegativeButton("保留") { dialog, _ ->
                    dialog.dismiss()
                }.show()
                .apply {
                    // Dialog buttons exist only after show(), so the colors are applied to the
                    // returned dialog. Each getButton result is null-checked.
                    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(R.color.red.resolveColor(this@StoryCharacterCreateAct))
                    getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(R.color.black.resolveColor(this@StoryCharacterCreateAct))
                }
        }
    }

    override fun initListener() {
        binding.clToolbar.statusPadding()
        ViewPaddingHelper.setInsetsListener(binding.root, null, null)
        // The toolbar has no measured height until after layout, so it is read in a posted
        // runnable. The content is padded by that height so it starts below the toolbar.
        binding.clToolbar.post {
            binding.nslContent.setPaddingTop(binding.clToolbar.height)
        }
    }

    override fun observeData() {
        // Runs when characterDetail gets a value. It shows the delete action and fills the fields,
        // images and default switch. It also copies img and icon into imageUrl and iconUrl, so an
        // edit can be submitted without cropping again.
        viewModel.characterDetail.observe(this) {
            // Any exception thrown while binding the detail is discarded by runCatching.
            runCatching {
                binding.tvDel.visibility = View.VISIBLE
                binding.etName.setText(it.name)
                binding.etSettings.setText(it.brief)
                binding.ivUploadImg.loadResizedImage(it.img)
                binding.ivIcon.loadImage(it.icon)
                binding.ivUploadImg.setRoundedOutline(12f)
                binding.llIcon.visibility = View.VISIBLE
                binding.llRedo.visibility = View.VISIBLE
                imageUrl = it.img
                iconUrl = it.icon
                binding.ivUpload.visibility = View.GONE
                binding.msDefault.isChecked = it.defaultAvatar == 1
            }
        }
    }

    /**
     * Requests a 9:16 crop with has_second set, so the crop screen may return a second result. The
     * picked image travels as the intent data.
     */
    private fun startCropForAvatar(uri: Uri) {
        val intent =
            Intent(this, ImageCropActivity::class.java).apply {
                putExtra("title", "裁切立绘")
                putExtra("ratio_x", 9)
                putExtra("ratio_y", 16)
                putExtra("has_second", true)
                data = uri
            }
        cropLauncher.launch(intent)
    }

    private fun startCropForIllustration(uri: Uri) {
        val intent =
            Intent(this, ImageCropActivity::class.java).apply {
                putExtra("title", "裁切立绘")
                putExtra("ratio_x", 9)
                putExtra("ratio_y", 16)
                putExtra("has_second", true)
                data = uri
            }
        cropLauncher.launch(intent)
    }

    private fun onCropResult(result: ActivityResult) {
        // A non-OK result, such as a cancelled crop, is ignored. A missing result intent also
        // returns early.
        if (result.resultCode == RESULT_OK) {
            val data = result.data ?: return

            // 尝试获取两张裁剪图片
            val illustrationUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("result_uri_first", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Uri>("result_uri_first")
            }

            val avatarUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("result_uri_second", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Uri>("result_uri_second")
            }

            // Both URIs must be present before anything uploads. Each file uploads separately, and
            // its callback stores its own URL, so nothing here orders which finishes first.
            if (illustrationUri != null && avatarUri != null) {
                "获取到立绘Uri: $illustrationUri".logToFile()
                "获取到头像Uri: $avatarUri".logToFile()

                UploadFileUtil.uploadFile(UriUtils.uri2File(illustrationUri)) { illustrationUrl ->
                    onIllustrationCropped(illustrationUri, illustrationUrl)
                }
                UploadFileUtil.uploadFile(UriUtils.uri2File(avatarUri)) { avatarUrl ->
                    onAvatarCropped(avatarUri, avatarUrl)
                }
            } else {
                // 只获取到单个图片（从 data.data 获取）
                val singleUri = data.data
                // With only data.data, the image is previewed but neither URL is set, so submit
                // still reports missing images.
                if (singleUri != null) {
                    binding.ivUploadImg.loadResizedImage(singleUri)
                    "只获取到单个剪裁结果: $singleUri".logToFile()
                } else {
                    "未获取到任何有效的图片Uri".logToFile()
                }
            }
        }
    }

    /**
     * Stores the illustration URL and previews the local URI. The edit controls replace the upload
     * button only once both URLs are set, on whichever callback completes the pair.
     */
    private fun onIllustrationCropped(uri: Uri, url: String) {
        imageUrl = url
        binding.ivUploadImg.loadResizedImage(uri)
        binding.ivUploadImg.setRoundedOutline(12f)

        if (!imageUrl.isNullOrEmpty() && !iconUrl.isNullOrEmpty()) {
            binding.llIcon.visibility = View.VISIBLE
            binding.llRedo.visibility = View.VISIBLE
            binding.ivUpload.visibility = View.GONE
        }
    }

    /**
     * Avatar counterpart of onIllustrationCropped: it stores iconUrl, shows the local avatar, and
     * applies the same both-URLs check before swapping controls.
     */
    private fun onAvatarCropped(uri: Uri, url: String) {
        iconUrl = url
        binding.ivIcon.loadImage(uri)
        if (!imageUrl.isNullOrEmpty() && !iconUrl.isNullOrEmpty()) {
            binding.llIcon.visibility = View.VISIBLE
            binding.llRedo.visibility = View.VISIBLE
            binding.ivUpload.visibility = View.GONE
        }
    }
}
