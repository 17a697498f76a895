/*
 * Shows one web page in a WebView, taking its address from the intent extra "url". onCreate sets
 * the layout through BindingInflater, then initView sets up the toolbar and initData configures
 * and loads the page. Binding must be assigned before either runs, because the lazy toolbarBinding
 * reads binding.root. SystemWebClient keeps link navigation inside the same WebView, and onDestroy
 * blanks and destroys the view.
 */
package com.mivomex.kiko.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.drake.statusbar.immersive
import com.drake.statusbar.statusPadding
import com.mivomex.kiko.databinding.LayoutToolbarBinding
import com.mivomex.kiko.databinding.WebSysActBinding
import app.ext.ViewPaddingHelper
import app.ext.inflateViaReflection

class SystemWebActivity : AppCompatActivity() {

    companion object {
        /**
         * A null context makes this do nothing; a null or default empty url is passed through and
         * later loaded as an empty string.
         */
        fun start(context: Context?, url: String? = "") {
            if (context == null) return
            val intent = Intent(context, SystemWebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    lateinit var binding: WebSysActBinding

    /** toolbar相关 */
    private val toolbarBinding: LayoutToolbarBinding by lazy {
        // Lazy so binding.root is read only after onCreate has assigned binding; reading it
        // earlier throws because the lateinit is still unset.
        LayoutToolbarBinding.bind(binding.root)
    }

    fun initView() {
        immersive(darkMode = true)
        ViewPaddingHelper.setInsetsListener(binding.root, null, null)
        toolbarBinding.toolbarLayout.statusPadding()

        // Back steps through WebView history first, so only the first loaded page closes the
        // activity.
        toolbarBinding.ivBackToolbar.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingInflater().invoke()

        initView()
        initData()
    }

    private inner class BindingInflater : () -> WebSysActBinding {
        override fun invoke(): WebSysActBinding {
            val inflater = this@SystemWebActivity.layoutInflater
            val binding: WebSysActBinding = inflateViaReflection(WebSysActBinding::class.java, inflater)

            this@SystemWebActivity.setContentView(binding.root)
            return binding
        }

    }

    override fun onDestroy() {
        // The page is replaced with blank content and history is cleared before destroy releases
        // the view; super.onDestroy runs last.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webView.clearHistory()
        binding.webView.destroy()
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initData() {
        val webSettings = binding.webView.settings
        // 设置与Js交互的权限
        webSettings.javaScriptEnabled = true

        webSettings.apply {
            domStorageEnabled = true
            webSettings.loadWithOverviewMode = true;  //缩放至屏幕的大小
            webSettings.useWideViewPort = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            webSettings.allowFileAccess = true
            webSettings.allowContentAccess = true
        }

        binding.webView.let {
            // 设置Web视图
            it.webViewClient = SystemWebClient()
            // A missing extra falls back to an empty string.
            it.loadUrl(intent.getStringExtra("url") ?: "")
        }

    }

    class SystemWebClient : WebViewClient() {

        /**
         * Returning true cancels the default handling, and loading the url into this same view
         * keeps navigation here instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && view != null) {
                view.loadUrl(url)
            }
            return true
        }
    }
}
