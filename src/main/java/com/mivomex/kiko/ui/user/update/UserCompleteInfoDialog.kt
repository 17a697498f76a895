/*
 * Collects a nickname, a gender and an avatar in a bottom sheet, then saves them through
 * BaseUserInfoViewModel. The avatar list starts with a "-1" upload slot, and the default avatars
 * the view model fetches are appended after it. Checking a fetched avatar stores its iconRes in
 * viewModel.avatar. Checking the slot leads to a permission request, then the gallery picker, then
 * an upload whose success callback stores the URL. Gender lives in maleSelectedLive, which the tap
 * handlers write and an observer draws, and a valid submit copies all three values into
 * GlobalViewModel's userInfo.
 */
package com.mivomex.kiko.ui.user.update

import android.Manifest
import android.os.Build
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UserCompleteInfoAvatarItemBinding
import com.mivomex.kiko.databinding.UserCompleteInfoDialogBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.main.MainToggleState
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.loadImage
import app.ext.showToast
import kotlinx.coroutines.launch
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel
import permission.PermissionHelper
import compress.ImageCompressor
import engine.ImageLoadEngine
import upload.UploadFileUtil

/**
 * 完善用户信息弹窗
 *
 */
class UserCompleteInfoDialog : BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UserCompleteInfoDialogBinding>() {

    companion object {
        /**
         * Takes no arguments, so the dialog carries no bundle state.
         */
        fun newInstance() = UserCompleteInfoDialog()
    }

    override fun createViewModel(): BaseUserInfoViewModel {
        return getViewModel()
    }

    /**
     * 450dp converted to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int? {
        return SizeUtils.dp2px(450.0f)
    }

    /**
     * The "-1" id marks the upload slot, and onBind and onChecked both test for that value.
     */
    override fun initData() {
        // 设置默认头像
        binding.rvAvatar.models = listOf(
            CommonItem(id = "-1", iconRes = R.mipmap.user_info_complete_avatar_holder)
        )

        // emit suspends, so it runs in a coroutine tied to the fragment's lifecycle.
        lifecycleScope.launch {
            GlobalViewModel.instance.mainToggleFlow.emit(
                MainToggleState(true)
            )
        }
        // 拉取默认头像
        viewModel.loadDefaultAvatars()
    }

    override fun initListener() {
        binding.ivClose.setOnSafeClickListener {
            onCloseClick()
        }
        binding.tvMale.setOnSafeClickListener {
            selectMale()
        }
        binding.tvFemale.setOnSafeClickListener {
            selectFemale()
        }
        binding.tvSubmit.setOnSafeClickListener {
            submitNickname()
        }
    }

    override fun initView() {
        // Back presses and outside taps no longer close the sheet. It closes only through ivClose,
        // the unchanged-nickname path, or a finished modifyUserInfo.
        dialog?.setCancelable(false)

        binding.tvSubmit.applyGradientBackground(R.color.colorPrimary, radius = 100f)
        // runCatching catches and discards any exception thrown while the list is configured.
        binding.rvAvatar.runCatching {
            linear(RecyclerView.HORIZONTAL)

            setup {
                addType<CommonItem>(R.layout.user_complete_info_avatar_item)
                // 处理绑定
                onBind {
                    getBindingOrNull<UserCompleteInfoAvatarItemBinding>()?.let { itemBinding ->
                        val item = getModelOrNull<CommonItem>() ?: return@onBind
                        itemBinding.ivAvatar.loadImage(item.iconRes)
                        // The upload slot is never highlighted, even when checked. The else branch
                        // clears the background because row views are recycled and may keep an old
                        // one.
                        if (item.check == true && item.id != "-1") {
                            itemBinding.clRoot.applyGradientBackground(R.color.colorPrimary, radius = 100f)
                        } else {
                            itemBinding.clRoot.background = null
                        }
                    }
                }

                onClick(R.id.ivAvatar) {
                    val checked = getModel<CommonItem>().check == true
                    // Tapping an avatar that is already checked unchecks it, because the click
                    // passes the inverse of its current state.
                    setChecked(modelPosition, !checked)
                }

                onChecked { position, checked, allChecked ->
                    val item = getModel<CommonItem>(position)
                    val itemId = item.id

                    item.check = checked
                    // Rebinds the row so onBind redraws the highlight from the new check value.
                    notifyItemChanged(position)

                    // Unchecking changes nothing in viewModel.avatar, so the last chosen value is
                    // kept.
                    if (checked) {
                        // Only a fetched avatar stores its resource id, as a string, in viewModel.avatar.
                        // Picking the "-1" slot asks for permission first, and viewModel.avatar is set
                        // later by the upload callback.
                        if (itemId != "-1") {
                            binding.ivAvatar.loadImage(item.iconRes)
                            viewModel.avatar = item.iconRes.toString()
                        } else {
                            requestMediaPermission()
                        }
                    }
                }

                // In BRV's single mode, checking one item unchecks the one checked before it.
                singleMode = true
            }
        }
    }

    override fun observeData() {
        viewModel.avatarListLive
            .observe(this) {
                binding.rvAvatar.addModels(
                    it.map { avatarUrl -> CommonItem(id = "1", iconRes = avatarUrl) }
                )
                // Position 1 is the first fetched avatar, because position 0 is always the "-1"
                // upload placeholder added in initData. This line preselects it, and the onChecked
                // handler writes it into viewModel.avatar.
                if (it.isNotEmpty()) binding.rvAvatar.bindingAdapter.setChecked(1, true)
            }
        // While the value is null, neither branch runs, so both gender options keep their starting
        // look until the first tap.
        viewModel.maleSelectedLive.observe(this) {

            if (it == true) {
                binding.tvFemale.setBackgroundResource(R.drawable.input_bg)
                binding.tvMale.applyGradientBackground(R.color.black, radius = 12f)
            }
            if (it == false) {
                binding.tvMale.setBackgroundResource(R.drawable.input_bg)
                binding.tvFemale.applyGradientBackground(R.color.black, radius = 12f)
            }
        }
    }

    /**
     * 关闭弹窗
     */
    private fun onCloseClick() {
        viewModel.closeInfoDialog(this@UserCompleteInfoDialog)
    }

    /**
     * 选择男性
     */
    private fun selectMale() {
        // Setting the value fires the maleSelectedLive observer, which swaps the two backgrounds.
        viewModel.maleSelectedLive.value = true
    }

    /**
     * 选择女性
     */
    private fun selectFemale() {
        viewModel.maleSelectedLive.value = false
    }

    /**
     * 提交昵称
     */
    private fun submitNickname() {
        // Trimming happens before line breaks are removed. So "  Al\nex " becomes "Alex", and
        // inner spaces such as "A B" are kept.
        val nickname = binding.etName.text.toString().trim().replace("\n", "").replace("\r", "")
        // If the nickname is unchanged, the sheet closes without checking the gender or saving the
        // avatar.
        if (nickname == GlobalViewModel.instance.userInfo.value?.nickname) {
            this.dismissAllowingStateLoss()
            return
        }

        // Length is counted in UTF-16 chars. "A" is rejected, 24 chars pass, and 25 are rejected.
        if (nickname.isEmpty() || nickname.length < 2 || nickname.length > 24) {
            "昵称需 2-24 个字符".showToast()
            return
        }

        viewModel.nickname = nickname

        // maleSelectedLive holds the gender choice: true becomes 1 and false becomes 2. If it is still
        // null, no option was tapped and the submit is blocked.
        viewModel.gender = when (viewModel.maleSelectedLive.value) {
            true -> 1
            false -> 2
            null -> null
        }
        if (viewModel.gender == null) {
            "请选择性别".showToast()
            return
        }

        // The block sets fields on the existing userInfo object and then assigns it back, so
        // observers of userInfo are notified. If userInfo.value is null, apply is skipped and the
        // value stays null.
        viewModel.modifyUserInfo {
            GlobalViewModel.instance.userInfo.value = GlobalViewModel.instance.userInfo.value?.apply {
                this.nickname = nickname
                this.gender = viewModel.gender
                // A null viewModel.avatar is stored as an empty string.
                this.avatar = viewModel.avatar ?: ""
            }

            "更新成功".showToast()

            // The keyboard is hidden before the sheet closes, while its activity is still
            // reachable.
            KeyboardUtils.hideSoftInput(this.activity)

            viewModel.closeInfoDialog(this@UserCompleteInfoDialog)

        }
    }


    /**
     * 请求媒体权限
     */
    fun requestMediaPermission() {
        // Android 13 and later asks for READ_MEDIA_VIDEO and READ_MEDIA_IMAGES, while older
        // versions ask for READ_EXTERNAL_STORAGE. CAMERA is asked for in both cases because the
        // picker shows a camera tile. PermissionHelper decides when the trailing lambda runs.
        PermissionHelper.request(
            this@UserCompleteInfoDialog,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            ) else listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            "用于在用户信息场景中拍照、读取和写入相册和文件内容"
        ) { openImagePicker() }
    }

    /**
     * 打开图片选择器
     */
    private fun openImagePicker() {
        // Opens an image-only gallery that includes GIFs but not WebP, shows four columns, and
        // limits the choice to one picture. Chosen images pass through ImageCompressor before they
        // reach onResult.
        PictureSelector.create(this@UserCompleteInfoDialog)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoadEngine.create())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setSelectorUIStyle(GlobalViewModel.instance.getSelectorStyle(context))
            .setImageSpanCount(4)
            .isDisplayCamera(true)
            .isWebp(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setCompressEngine(ImageCompressor())
            .isGif(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Cancelling keeps the "-1" slot checked and leaves viewModel.avatar unchanged.
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // An empty or null result returns before the upload toast is shown.
                    if (result == null || result.isEmpty()) return
                    "图片上传中...".showToast()

                    for (media in result) {
                        // The key is the avatar path, a slash, then the current time in
                        // milliseconds. For example, avatarPath "p" gives "p/123456".
                        val objectKey = "${viewModel.avatarPath}/${System.currentTimeMillis()}"
                        // Each upload that finishes overwrites viewModel.avatar, so with several results
                        // the last callback decides which one is saved.
                        UploadFileUtil.uploadFile(UploadFileUtil.getMediaFile(media), key = objectKey, onSuccess = { url ->
                            onAvatarUploaded(url)
                        })
                    }
                }

                // Runs only from onSuccess, because no failure callback is passed. A failed upload
                // therefore leaves both the preview and viewModel.avatar unchanged.
                private fun onAvatarUploaded(url: String) {
                    viewModel.avatar = url
                    binding.ivAvatar.loadImage(url)
                }
            })
    }
}
