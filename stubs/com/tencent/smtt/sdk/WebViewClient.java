// Stand-in for Tencent X5 (tbssdk) com.tencent.smtt.sdk.WebViewClient: a platform WebViewClient
// that hands the platform callbacks on to the X5-typed ones the app overrides.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient extends android.webkit.WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        // The cast throws for a plain platform WebView.
        return shouldOverrideUrlLoading((WebView) view, new WebResourceRequest() {});
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished((WebView) view, url);
    }
}
