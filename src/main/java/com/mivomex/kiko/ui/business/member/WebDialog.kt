/*
 * Shows a bottom-sheet dialog that holds a WebView and a close image. Factory.create stores the
 * page URL and the close drawable through FragmentArgumentDelegate properties. initView reads them
 * to show the image and load the page. The close click dismisses the sheet.
 */
package com.mivomex.kiko.ui.business.member

import androidx.annotation.DrawableRes
import app.ext.FragmentArgumentDelegate
import app.ext.loadResizedImage
import com.mivomex.kiko.R
import com.mivomex.kiko.config.base.BaseBottomSheetDialogFragment
import com.mivomex.kiko.databinding.MemberExplainDialogBinding
import com.quatevex.jump.basic.ext.setOnSafeClickListener

/**
 * 会员介绍弹窗
 */
class WebDialog : BaseBottomSheetDialogFragment<MemberExplainDialogBinding>(true) {

    private var url by FragmentArgumentDelegate("")
    private var closeRes by FragmentArgumentDelegate<Int>()

    override fun initView() {
        binding.close.loadResizedImage(closeRes)

        binding.webView.loadUrl(url)
        // ExplainWebClient makes links inside the loaded page open in this WebView.
        binding.webView.webViewClient = ExplainWebClient()
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.close.setOnSafeClickListener {
            // Dismisses even when the host's state is already saved, rather than throwing.
            dismissAllowingStateLoss()
        }
    }

    companion object Factory {
        fun create(url: String, @DrawableRes closeRes: Int? = null): WebDialog {
            return WebDialog().apply {
                this.url = url
                // Falls back to R.mipmap.close when no drawable is passed, so initView always has
                // an image to load.
                this.closeRes = closeRes ?: R.mipmap.close
            }
        }
    }
}
