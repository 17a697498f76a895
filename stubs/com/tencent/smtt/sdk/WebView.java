// Stand-in for Tencent X5 (tbssdk) com.tencent.smtt.sdk.WebView: here the platform
// android.webkit.WebView itself, so loading, history, settings and JavaScript are the platform's.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
