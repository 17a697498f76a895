// Stand-in for Tencent X5 (tbssdk) com.tencent.smtt.sdk.WebChromeClient: a platform
// WebChromeClient that hands the platform callbacks on to the X5-typed ones the app overrides.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient extends android.webkit.WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        // The cast throws if this client serves a plain platform WebView, not this package's
        // subclass.
        onReceivedTitle((WebView) view, title);
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> filePathCallback,
            android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        return onShowFileChooser((WebView) view, filePathCallback::onReceiveValue,
                fileChooserParams == null ? null : new FileChooserParams(fileChooserParams));
    }

    /** The page's file-input request, read from the platform's params. */
    public static class FileChooserParams {
        private final android.webkit.WebChromeClient.FileChooserParams params;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            this.params = params;
        }

        public boolean isCaptureEnabled() {
            return params.isCaptureEnabled();
        }

        public String[] getAcceptTypes() {
            return params.getAcceptTypes();
        }
    }
}
