/*
 * Keeps every link tap inside the WebView, because returning false lets the WebView load each
 * requested URL itself.
 */
package com.mivomex.kiko.ui.business.member

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ExplainWebClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }
}
