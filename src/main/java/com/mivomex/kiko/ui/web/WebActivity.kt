/*
 * Shows one web page in a Tencent X5 WebView, opened through start with the address in the "url"
 * extra. initData sets up the WebView, adds the JS bridge and installs two clients. The chrome
 * client sends the page's file inputs to PictureSelector, using the camera when capture is
 * requested and otherwise a single-pick gallery, and keeps the page's callback in
 * filePathCallback. onActivityResult turns the picked media into file Uris and hands them back
 * through that callback, or hands back null. System back steps back through the page history, with
 * a double-press rule for leaving early.
 */
package com.mivomex.kiko.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UriUtils
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.WebActBinding
import com.mivomex.kiko.ui.base.BaseActivity
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.utils.MediaUtils
import com.drake.statusbar.statusPadding
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import compress.ImageCompressor
import compress.ResultSaver
import engine.ImageLoadEngine
import app.ext.ViewPaddingHelper
import app.ext.logToFile
import app.ext.showToast
import app.utils.StorageUtils
import java.io.File
import jsbridge.JsBridgeApi

class WebActivity : BaseActivity<WebActBinding>(mutableListOf("Web")) {

    companion object {
        /**
         * A null context does nothing. A context that is not an Activity gets
         * FLAG_ACTIVITY_NEW_TASK, because starting an activity from outside an activity requires
         * it.
         */
        fun start(context: Context?, url: String? = "") {
            if (context == null) return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /** toolbar相关 */
    private val toolbarBinding: LayoutToolbarBinding by lazy {
        // Built lazily so that binding.root exists by the time the toolbar views are first
        // touched.
        LayoutToolbarBinding.bind(binding.root) // XXXBinding.bind(binding.root) 获取include进来的_include.xml布局信息
    }

    /**
     * Written by onShowFileChooser and read by onActivityResult. It is not cleared after a value
     * is delivered.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private fun handleBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Called through webView.post in initData, so it runs from the view's message queue after
     * loadUrl has been issued.
     */
    private fun injectJsBridge() {
        binding.webView.addJavascriptObject(JsBridgeApi(this@WebActivity), null)
    }

    class WebActivityClient : WebViewClient() {

        /**
         * Returning false lets this WebView load every navigation itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }
    }

    /**
     * Set on the first quick repeat press and never cleared here. After the hint has shown once,
     * any later quick repeat closes the page.
     */
    private var backPressedOnce = false
    /**
     * Updated only when the WebView steps back, so "quick" is measured from the last goBack.
     */
    private var lastBackTime = 0L

    private fun handleBackPress() {
        ("back stack:"+binding.webView.copyBackForwardList().size).logToFile()

        if (binding.webView.canGoBack()) {
            val currentTime = System.currentTimeMillis()
            // Example: goBack at t=0, a press at t=300 shows the hint, and a press at t=450
            // finishes the page. A press at t=700 instead steps back again and resets the timer.
            if (currentTime - lastBackTime <= 500) {
                // 双击事件
                if (!backPressedOnce) {
                    backPressedOnce = true
                    "双击可快速退出".showToast()
                } else {
                    finish()
                }
            } else {
                binding.webView.goBack()
                lastBackTime = currentTime
            }
        } else {
            // With no history left, back closes the activity at once.
            finish()
        }
    }

    private fun initListeners() {
        // The toolbar arrow sends a back press through the dispatcher, so it reaches the same
        // handling as the system back.
        toolbarBinding.ivBackToolbar.setOnSafeClickListener { handleBackClick() }
        ViewPaddingHelper.addAppCompatBackCallback(this, true) { handleBackPress() }
    }

    override fun initData() {
        val webSettings = binding.webView.settings
        // A setter that throws skips the settings after it without stopping initData.
        kotlin.runCatching {
            webSettings.setAllowUniversalAccessFromFileURLs(false);  //设置H5的访问权限
            webSettings.setAllowFileAccessFromFileURLs(false)
            webSettings.setSupportMultipleWindows(false);  //设置是否支持启动新的WebView
            webSettings.javaScriptCanOpenWindowsAutomatically = true   //js打开新页面
        }

        binding.webView.post { injectJsBridge() }
        // A missing extra loads an empty string.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        binding.webView.webViewClient = WebActivityClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            // 显示网页标题
            override fun onReceivedTitle(webView: WebView?, title: String?) {
                super.onReceivedTitle(webView, title)
                // Blank titles and titles starting with "http", such as a bare address, leave the
                // previous toolbar text in place.
                if (!title.isNullOrBlank() && !title.startsWith("http")){
                    toolbarBinding.tvTitleToolbar.text = title
                }
            }

            // 监听内嵌 H5
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                kotlin.runCatching {
                    // Stored before any picker opens, so the result can be routed back to this
                    // page.
                    this@WebActivity.filePathCallback = filePathCallback
                    if (fileChooserParams != null && fileChooserParams.isCaptureEnabled){
                        PictureSelector.create(this@WebActivity).openCamera(
                            when{
                                fileChooserParams.acceptTypes?.firstOrNull { it.startsWith("video") } != null -> SelectMimeType.ofVideo()
                                fileChooserParams.acceptTypes?.firstOrNull { it.startsWith("image") } != null -> SelectMimeType.ofImage()
                                else -> SelectMimeType.ofAll()
                            }
                        ).setRecordVideoMaxSecond(300)
                            .setSandboxFileEngine(ResultSaver())
                            .setCompressEngine(ImageCompressor())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST)
                    }else{
                        // The gallery path allows a single pick and uses the same request code as
                        // the camera.
                        PictureSelector.create(this@WebActivity).openGallery(
                            when{
                                fileChooserParams?.acceptTypes?.firstOrNull { it.startsWith("video") } != null -> SelectMimeType.ofVideo()
                                fileChooserParams?.acceptTypes?.firstOrNull { it.startsWith("image") } != null -> SelectMimeType.ofImage()
                                else -> SelectMimeType.ofAll()
                            }
                        )
                            .setImageEngine(ImageLoadEngine.create())
                            .setMinSelectNum(1)
                            .setSelectorUIStyle(GlobalViewModel.instance.getSelectorStyle(this@WebActivity))
                            .setImageSpanCount(4)
                            .isWithSelectVideoImage(false)
                            .isCameraRotateImage(false)
                            .isDisplayCamera(true)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .setSandboxFileEngine(ResultSaver())
                            .setCompressEngine(ImageCompressor())
                            .isLoopAutoVideoPlay(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }.onFailure {
                    "文件选择失败".showToast()
                }
                // Returns true even when the picker fails to open. In that case the stored
                // callback gets no answer here.
                return true
            }
        }
    }

    override fun initView(){
        toolbarBinding.toolbarLayout.statusPadding()
        KeyboardUtils.fixAndroidBug5497(this)
        initListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not OK, or has a different request code, answers the page with null
        // so its file input is released.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val result = PictureSelector.obtainSelectorList(data)
                if (result.isNullOrEmpty().not()) {
                    "onResult not null".logToFile()

                    result?.forEach { media ->
                        val path = when{
                            media.sandboxPath.isNullOrBlank().not() -> media.sandboxPath
                            media.isCompressed -> if (StorageUtils.isScopedStorage()) UriUtils.uri2File(Uri.parse(media.compressPath)).path else media.compressPath
                            else -> if (StorageUtils.isScopedStorage()) UriUtils.uri2File(Uri.parse(media.path)).path else media.path
                        }

                        // For video, the page gets two Uris: the video and its generated thumbnail
                        // file.
                        if (PictureMimeType.isHasVideo(media.mimeType)) {
                            filePathCallback?.onReceiveValue(
                                arrayOf(
                                    UriUtils.file2Uri(File(path)),
                                    UriUtils.file2Uri(File(MediaUtils.getVideoThumbnail(this, path).videoThumbnail))
                                )
                            )
                        } else {
                            // onReceiveValue runs once per selected item. The single-pick gallery
                            // yields one item.
                            filePathCallback?.onReceiveValue(
                                arrayOf(UriUtils.file2Uri(File(path)))
                            )
                        }
                    }
                } else {
                    "onResult  null".logToFile()
                    // An OK result with an empty list is also reported to the page as null.
                    filePathCallback?.onReceiveValue(null)
                }
            } else {
                filePathCallback?.onReceiveValue(null)
            }
        } else {
            filePathCallback?.onReceiveValue(null)
        }
    }
}
