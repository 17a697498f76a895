// Stand-in for Tencent X5 (tbssdk) com.tencent.smtt.export.external.interfaces.WebResourceRequest:
// the request passed to WebViewClient.shouldOverrideUrlLoading; the app reads nothing from it.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest {
}
