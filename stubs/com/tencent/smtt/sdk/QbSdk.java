// Stand-in for Tencent X5 (tbssdk) com.tencent.smtt.sdk.QbSdk: the web core is the platform
// WebView, which is always ready; clearing the cache clears the platform WebView's storage, cookies and
// HTTP cache (the last needs the main thread, as a WebView does).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

public class QbSdk {

    public static boolean isTbsCoreInited() {
        return true;
    }

    public static void clearAllWebViewCache(Context context, boolean isClearCookie) {
        WebStorage.getInstance().deleteAllData();
        if (isClearCookie) {
            CookieManager.getInstance().removeAllCookies(null);
        }
        new android.webkit.WebView(context).clearCache(true);
    }
}
