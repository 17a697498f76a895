/*
 * Shows a bottom sheet where the user picks a gender and an avatar and enters a nickname. initView
 * sets up a horizontal single-choice avatar list, and initData fills it with one placeholder item.
 * initListener writes gender choices into the view model, and the maleSelectedLive observer in
 * observeData restyles the two gender buttons. Checking a non-placeholder avatar asks for camera
 * and media permissions, then opens a one-image gallery picker. Each picked image is uploaded, and
 * its URL is saved on the view model, sent through modifyUserInfo and copied into the global user
 * info.
 */
package com.mivomex.kiko.ui.user.update

import android.Manifest
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.EncryptUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.config.base.BaseVMBottomSheetDialogFragment
import com.mivomex.kiko.databinding.UserCompleteInfoAvatarItemBinding
import com.mivomex.kiko.databinding.UserCompleteInfoDialogBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.user.BaseUserInfoViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import compress.ImageCompressor
import engine.ImageLoadEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import org.koin.androidx.viewmodel.ext.android.getViewModel
import permission.PermissionHelper
import app.ext.loadImage
import app.ext.resolveColor
import app.ext.showToast
import upload.UploadFileUtil

class UserCompleteInfoDialogFra : BaseVMBottomSheetDialogFragment<BaseUserInfoViewModel, UserCompleteInfoDialogBinding>() {
    
    companion object {
        /**
         * Takes no arguments and sets no bundle, so the dialog's state comes only from the view
         * model and GlobalViewModel.
         */
        fun newInstance(): UserCompleteInfoDialogFra = UserCompleteInfoDialogFra()
    }
    
    override fun initView() {
        binding.tvSubmit.applyGradientBackground(
            colors = R.color.colorPrimary,
            radius = 100f
        )
        // 设置头像选择列表
        binding.rvAvatar.runCatching {
            // runCatching wraps the whole list setup, so an exception thrown while configuring the
            // adapter is captured and dropped instead of crashing the dialog.
            linear(RecyclerView.HORIZONTAL)
            setup {
                addType<CommonItem>(R.layout.user_complete_info_avatar_item)
                onBind {
                    // If the row's binding or model is missing, binding stops and the row stays as
                    // it was.
                    val itemBinding = getBindingOrNull<UserCompleteInfoAvatarItemBinding>() ?: return@onBind
                    val model = getModelOrNull<CommonItem>() ?: return@onBind
                    itemBinding.ivAvatar.loadImage(model.iconRes)
                    // The "-1" placeholder never gets the gradient ring, even when checked.
                    // Unchecked rows have their background cleared because a recycled view would
                    // otherwise keep the previous ring.
                    if (model.check == true && model.id != "-1") {
                        itemBinding.clRoot.applyGradientBackground(
                            colors = R.color.colorPrimary,
                            radius = 100f
                        )
                    }else{
                        itemBinding.clRoot.background = null
                    }
                }
                // Toggles through setChecked rather than writing check directly, so onChecked runs
                // and singleMode can clear the previously checked row.
                onClick(R.id.ivAvatar) {
                    if (getModel<CommonItem>().check == true) {
                        setChecked(modelPosition, false)
                    } else {
                        setChecked(modelPosition, true)
                    }
                }
                // Copies the adapter's checked state into CommonItem.check so onBind can draw it,
                // then rebinds that row.
                onChecked { position, checked, allChecked ->
                    val model = getModel<CommonItem>(position)
                    model.check = checked
                    notifyItemChanged(position)
                    // Only a newly checked non-placeholder item opens the picker. Checking the
                    // placeholder copies its icon into the header avatar, and unchecking does
                    // nothing here.
                    if (model.id != "-1" && checked) {
                        // 选择了头像
                        requestPickPermissions()
                    } else if (model.id == "-1" && checked) {
                        binding.ivAvatar.loadImage(model.iconRes)
                    }
                }
                // Keeps at most one avatar checked at a time.
                singleMode = true
            }
        }
    }
    
    override fun createViewModel(): BaseUserInfoViewModel = getViewModel()
    
    /**
     * The list starts with one placeholder item whose id is "-1", the id that onBind and onChecked
     * treat specially.
     */
    override fun initData() {
        // 初始化选择列表数据
        binding.rvAvatar.models = listOf(
            CommonItem(iconRes = R.mipmap.user_info_complete_avatar_holder, id = "-1")
        )

    }
    
    override fun initListener() {
        binding.ivClose.setOnSafeClickListener {
            // Allows dismissal even after the state has been saved, so closing does not throw once
            // onSaveInstanceState has run.
            dismissAllowingStateLoss()
        }
        
        // Only sets the flag; the button styling is done by the observer in observeData.
        binding.tvMale.setOnSafeClickListener {
            // 点击男性
            viewModel.maleSelectedLive.value = true
        }
        
        binding.tvFemale.setOnSafeClickListener {
            // 点击女性
            viewModel.maleSelectedLive.value = false
        }

        binding.tvSubmit.setOnSafeClickListener {
            val nickname = binding.etName.text.toString()
  
        }
    }
    
    override fun observeData() {
        // The observer is tied to the fragment's lifecycle. A null value matches neither branch,
        // so both buttons keep their layout styling until a gender is picked.
        viewModel.maleSelectedLive.observe(this) {
            if(it==true){
                // The selected button gets a white gradient with black text, and the other goes
                // back to input_bg with white text.
                binding.tvFemale.setBackgroundResource(R.drawable.input_bg)
                binding.tvMale.applyGradientBackground(
                    colors = R.color.white,
                    radius = 12f
                )
                binding.tvFemale.setTextColor(R.color.white.resolveColor(context))
                binding.tvMale.setTextColor(R.color.black.resolveColor(context))
            }
            // Same as the male case, with the two buttons' roles swapped.
            if(it==false){
                binding.tvMale.setBackgroundResource(R.drawable.input_bg)
                binding.tvFemale.applyGradientBackground(colors = R.color.white, radius = 12f)
                binding.tvMale.setTextColor(R.color.white.resolveColor(context))
                binding.tvFemale.setTextColor(R.color.black.resolveColor(context))
            }
        }
    }
    
    fun requestPickPermissions() {
        // From Android 13 (TIRAMISU), media access uses the READ_MEDIA_* permissions, so
        // READ_EXTERNAL_STORAGE is requested only below it. CAMERA is requested in both cases
        // because the picker shows a camera entry.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // openImagePicker runs only from the helper's callback, not directly from the click.
        PermissionHelper.request(
            this@UserCompleteInfoDialogFra,
            permissions,
            "用于在用户信息场景中拍照、读取和写入相册和文件内容"
        ) { openImagePicker() }
    }

    private fun openImagePicker(){
            // Asks for exactly one still image, allows GIFs but not WebP, and passes the chosen
            // file through ImageCompressor before the result callback.
            PictureSelector.create(this@UserCompleteInfoDialogFra)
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
                    override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
                        // A null or empty result returns before any toast or upload.
                        if (list.isNullOrEmpty()) return
                        "图片上传中...".showToast()
                        list.forEach { media ->
                            with(UploadFileUtil) {
                                val file = getMediaFile(media)
                                val currentUser = GlobalViewModel.instance.userInfo.value
                                // The folder is the lowercase hex MD5 of the user id with "kiko"
                                // appended. For id 42 the hashed text is "42kiko", giving keys
                                // like avatar/<hash>/<millis>, and the millisecond suffix makes
                                // each upload key unique.
                                val folder = EncryptUtils.encryptMD5ToString("${currentUser?.id}kiko").lowercase()
                                uploadFile(file, key = "avatar/$folder/${System.currentTimeMillis()}") { url ->
                                    viewModel.avatar = url
                                    viewModel.modifyUserInfo {
                                        val userInfoLive = GlobalViewModel.instance.userInfo
                                        // The avatar is changed in place on the current object,
                                        // which LiveData does not detect. Calling setValue with
                                        // the same object then makes observers fire.
                                        userInfoLive.value?.avatar = url
                                        userInfoLive.setValue(userInfoLive.value)
                                        "更新成功".showToast()
                                    }
                                }
                            }
                        }
                    }

                    // Cancelling the picker leaves the list's checked state and the current avatar
                    // unchanged.
                    override fun onCancel() {
                    }
                })
    }
}
