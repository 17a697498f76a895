/*
 * A bottom sheet that shows a QR code image and lets the user save a copy to the photo album. It
 * observes the shared app config in GlobalViewModel and loads the shown image from
 * userPageNotice.getQrCodeUrl(). Saving instead reads userPageNotice.qrCodeSave from the config's
 * current value at click time, so the shown and saved images can come from different URLs. The
 * save runs in lifecycleScope: Coil downloads a bitmap on IO, ImageUtils writes it as PNG on IO,
 * then a toast reports the outcome.
 */
package com.mivomex.kiko.ui.user

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.lifecycleScope
import coil3.BitmapImage
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.blankj.utilcode.util.ImageUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.setting.AppConfig
import com.mivomex.kiko.config.base.BaseBottomSheetDialogFragment
import com.mivomex.kiko.databinding.WechatQrCodeDialogBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.loadResizedImage
import app.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 微信二维码底部弹出框
 * 用于显示二维码图片和保存功能
 */
class WeChatQRCodeDialog : BaseBottomSheetDialogFragment<WechatQrCodeDialogBinding>() {

    companion object {
        /**
         * 创建二维码弹出框实例
         *
         * @return WeChatQRCodeDialog 实例
         */
        fun createInstance(): WeChatQRCodeDialog = WeChatQRCodeDialog()
    }

    override fun getThemeResId(): Int? = null

    /**
     * 监听配置变化，从 GlobalViewModel 获取二维码地址
     */
    override fun observeData() {
        // Using the fragment as lifecycle owner re-runs the image load on every config update
        // while the fragment is active.
        GlobalViewModel.instance.appConfig.observe(this) { config ->
            applyQrCodeFromConfig(config)
        }
    }

    override fun initListener() {
        // 关闭按钮
        binding.closeButton.setOnSafeClickListener(::onCloseClick)

        // 保存按钮
        binding.submit.setOnSafeClickListener(::onSaveClick)
    }

    override fun initView() {
        // 设置按钮渐变背景
        binding.submit.applyGradientBackground(
            radius = 100f, // 圆角半径
            colors = R.color.colorPrimary// 渐变起始颜色
        )
    }

    private fun applyQrCodeFromConfig(config: AppConfig?) {
        // Any exception while reading the config or starting the load is caught and dropped, so
        // the previously shown image stays.
        runCatching {
            config?.userPageNotice?.getQrCodeUrl()?.let { url ->
                if (!url.isBlank()) {
                    binding.qrCode.loadResizedImage(url)
                }

            }
        }
    }

    private fun onSaveClick() {
        saveImageToGallery()
    }

    private fun onCloseClick() {
        // Dismisses even if the fragment's state has already been saved, instead of throwing.
        dismissAllowingStateLoss()
    }

    // 手动实现图片下载（将URL转为Bitmap）
    private suspend fun downloadImageAsBitmap(url: String): Bitmap? {
        // Download errors are logged and mapped to null, so the caller handles every failure
        // through one null check.
        return withContext(Dispatchers.IO) {
            try {
                val loader = requireContext().imageLoader
                val request = ImageRequest.Builder(requireContext())
                    .data(url)
                    .allowHardware(false) // 禁用硬件加速以获取Bitmap
                    .build()

                (loader.execute(request).image as? BitmapImage)?.bitmap
            } catch (e: Exception) {
                Log.e("WeChatQRCodeDialog", "图片下载失败", e)
                null
            }
        }
    }
    /**
     * Saves the image at userPageNotice.qrCodeSave, the saving copy of the QR code shown in the
     * dialog.
     */
    fun saveImageToGallery() {
        lifecycleScope.launch {
            // 1. 获取图片URL
            val imageUrl = GlobalViewModel.instance.appConfig.value
                ?.userPageNotice?.qrCodeSave
            // A missing config, a missing notice or a blank address all stop here, before any
            // download.
            if (imageUrl.isNullOrBlank()) {
                "图片地址无效，无法保存".showToast()
                return@launch
            }
            try {
                // 2. 下载图片（将URL转为Bitmap）
                val bitmap = downloadImageAsBitmap(imageUrl)
                if (bitmap == null) {
                    "图片下载失败".showToast()
                    return@launch
                }

                // 3. 保存Bitmap到相册
                val result = withContext(Dispatchers.IO) {
                    // A null return from save2Album is treated as failure below.
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)
                }

                // 4. 结果反馈
                if (result != null) {
                    "保存成功".showToast()
                    // The dialog closes only after a successful save; on failure it stays open so
                    // the user can try again.
                    dismissAllowingStateLoss()
                } else {
                    "保存失败".showToast()
                }
            } catch (e: Throwable) {
                "保存失败: ${e.message}".showToast()
            }
        }
    }
}
