/*
 * Shows and edits the current user's avatar, nickname and gender. initData puts a placeholder item
 * with id "-1" at position 0 of the horizontal avatar list and starts loading the user info and
 * the preset avatars. observeData appends the presets after that placeholder and checks the one
 * matching the current avatar. It then sets avatarPicked, so later checks are saved. A checked
 * preset is saved through modifyUserInfo, while a checked placeholder opens the gallery and
 * uploads the picked image. Each successful save writes the shared GlobalViewModel.userInfo, whose
 * observer redraws the avatar, name and gender views.
 */
package com.mivomex.kiko.ui.user.update

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.UserCompleteInfoAvatarItemBinding
import com.mivomex.kiko.databinding.UserinfoActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import com.quatevex.jump.basic.ext.setRoundedOutline
import app.ext.ViewPaddingHelper
import app.ext.addFragmentIfAbsent
import app.ext.loadImage
import app.ext.showToast
import com.drake.statusbar.statusPadding
import compress.ImageCompressor
import engine.ImageLoadEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel
import permission.PermissionHelper
import upload.UploadFileUtil

class UpdateUserInfoAct : BaseVMActivity<BaseUserInfoViewModel, UserinfoActBinding>(listOf("UpdateUserInfo")) {
    /**
     * Bound from the activity's own root view rather than inflated separately, so the toolbar
     * views come from the included toolbar layout.
     */
    val toolbarBinding: LayoutToolbarBinding by lazy {
        LayoutToolbarBinding.bind(binding.root)
    }

    // 首次选中只更新头像预览，不提交修改
    var avatarPicked = false

    override fun initData() {
        // The "-1" item is the upload entry. It stays at position 0, which is why observeData adds
        // 1 to preset indexes, and onBind never highlights it.
        binding.rvAvatar.models = listOf(CommonItem(iconRes = R.mipmap.user_info_complete_avatar_holder, id = "-1"))
        toolbarBinding.toolbarLayout.statusPadding()
        ViewPaddingHelper.setInsetsListener(binding.root, null, null)
        // Neither load returns a value here; their results arrive through the observers registered
        // in observeData.
        GlobalViewModel.instance.loadUserInfo()
        viewModel.loadDefaultAvatars()
    }

    override fun initView() {
        toolbarBinding.ivBackToolbar.setOnSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.clNickName.setOnSafeClickListener {
            UpdateUserInfoNameDialog.create().addFragmentIfAbsent(supportFragmentManager)
        }
        binding.clGender.setOnSafeClickListener {
            UpdateUserInfoGenderDialog.create().addFragmentIfAbsent(supportFragmentManager)
        }
        // The true argument also registers the callback for child fragment managers. In that case
        // fm may be a child manager and the size check looks only at its list.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            // 弹窗等 Fragment 全部移除后，延迟处理软键盘
            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)
                if (fm.fragments.size == 0) {
                    binding.root.postDelayed({
                        KeyboardUtils.hideSoftInput(this@UpdateUserInfoAct)
                    }, 100)
                }
            }
        }, true)
    }

    override fun initListener() {
        binding.llContent.setRoundedOutline(12f)
        toolbarBinding.tvTitleToolbar.setText("个人信息")
        binding.rvAvatar.linear(RecyclerView.HORIZONTAL)
        binding.rvAvatar.setup {
            addType<CommonItem>(R.layout.user_complete_info_avatar_item)
            onBind {
                val itemBinding = getBindingOrNull<UserCompleteInfoAvatarItemBinding>() ?: return@onBind
                val model = getModelOrNull<CommonItem>() ?: return@onBind
                itemBinding.ivAvatar.loadImage(model.iconRes)
                // Only a checked preset gets the gradient ring; unchecked items and the
                // placeholder have their background cleared.
                if (model.check == true && model.id != "-1") {
                    itemBinding.clRoot.applyGradientBackground(R.color.colorPrimary, radius = 100f)
                } else {
                    itemBinding.clRoot.background = null
                }
            }
            onClick(R.id.ivAvatar) {
                // Tapping a checked item unchecks it. onChecked then only updates the model and
                // redraws, because the rest of its work runs only when isChecked is true.
                val isChosen = getModel<CommonItem>().check == true
                setChecked(modelPosition, !isChosen)
            }
            this.onChecked { position, isChecked, allChecked ->
                val model = getModel<CommonItem>(position)
                model.check = isChecked
                notifyItemChanged(position)
                // With singleMode set, checking a new item also unchecks the previous one, so the
                // unchecked call only refreshes that row.
                if (isChecked) {
                    if (model.id != "-1") {
                        binding.ivAvatar.loadImage(model.iconRes)
                        if (avatarPicked) {
                            // A preset is saved as its drawable resource id in string form.
                            viewModel.avatar = model.iconRes.toString()
                            viewModel.modifyUserInfo {
                                // Writing the same mutated object back into value makes observers
                                // run again. If value is null it stays null and only the toast
                                // shows.
                                GlobalViewModel.instance.userInfo.value =
                                    GlobalViewModel.instance.userInfo.value?.apply { avatar = model.iconRes }
                                "更新成功".showToast()
                            }
                        } else {
                            avatarPicked = true
                        }
                    } else {
                        requestMediaPermissions()
                    }
                }
            }
            singleMode = true
        }
    }

    fun requestMediaPermissions() {
        // From API 33 (TIRAMISU), media access is split into READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO; older versions use READ_EXTERNAL_STORAGE.
        val permissionsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // The trailing block builds the picker: images only, a camera tile, gifs allowed, webp
        // off, compressed by ImageCompressor, and limited to one selection.
        PermissionHelper.request(this@UpdateUserInfoAct, permissionsList, "用于在用户信息场景中拍照、读取和写入相册和文件内容") {
            PictureSelector.create(this@UpdateUserInfoAct)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoadEngine.create())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setSelectorUIStyle(GlobalViewModel.instance.getSelectorStyle(this@UpdateUserInfoAct))
                .setImageSpanCount(4)
                .isDisplayCamera(true)
                .isWebp(false)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setCompressEngine(ImageCompressor())
                .isGif(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result does nothing; otherwise each returned item is
                        // uploaded separately.
                        result?.takeUnless { it.isEmpty() }?.forEach {
                            it?.let { media ->
                                UploadFileUtil.run {
                                    val file = getMediaFile(media)
                                    // The upload key ends in a millisecond timestamp so that each
                                    // upload gets its own path under avatarPath. If getMediaFile
                                    // returns null, uploadFile skips the item.
                                    uploadFile(file, key = "${viewModel.avatarPath}/${System.currentTimeMillis()}") { path ->
                                        viewModel.avatar = path
                                        // Runs only after the upload callback delivers a path, so
                                        // the profile keeps the old avatar until the upload
                                        // finishes.
                                        viewModel.modifyUserInfo {
                                            GlobalViewModel.instance.userInfo.value =
                                                GlobalViewModel.instance.userInfo.value?.apply { avatar = path }
                                            "更新成功".showToast()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Cancelling leaves the placeholder checked, so the next tap on it unchecks it
                    // instead of reopening the gallery.
                    override fun onCancel() {}
                })
        }
    }

    override fun observeData() {
        viewModel.avatarListLive.observe(this) { list ->
            binding.rvAvatar.addModels(list.map {
                // Every preset shares id "1"; the id only separates presets from the "-1"
                // placeholder.
                CommonItem(id = "1", iconRes = it)
            })
            // The index is within the loaded list, not the adapter. Example: presets [a, b, c] and
            // current avatar b give index 1 and adapter position 2, because the placeholder
            // occupies position 0.
            val defaultAvatarIndex =
                list.indexOfFirst { it == GlobalViewModel.instance.userInfo.value?.avatar }
            defaultAvatarIndex.takeIf { it != -1 }?.let {
                // This programmatic check reaches onChecked while avatarPicked is still false. It
                // therefore only loads the preview and does not call modifyUserInfo.
                binding.rvAvatar.bindingAdapter.setChecked(it + 1, true)
            }
            // From here on every check is the user's own choice and is saved.
            avatarPicked = true
        }
        GlobalViewModel.instance.userInfo.observe(this) {
            if (it != null) {
                binding.ivAvatar.loadImage(it.avatar)
                binding.tvName.text = it.nickname
                // 1 and 2 map to the two gender labels; any other value, including an unset one,
                // shows the choose-gender prompt.
                binding.tvGender.text = when (it.gender) {
                    1 -> {
                        "男"
                    }

                    2 -> {
                        "女"
                    }

                    else -> {
                        "选择性别"
                    }
                }
            }
        }
    }

    /**
     * Resolved through Koin, scoped to this activity.
     */
    override fun createViewModel(): BaseUserInfoViewModel = getViewModel()
}
