// Stand-in for Aliyun push com.alibaba.sdk.android.push.popup.PopupNotifyClick. No vendor push
// channel delivers notifications here, so an opening intent never carries push data: the listener,
// if it is also an OnPushParseFailedListener, is told so.
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;

public class PopupNotifyClick {
    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    /**
     * Unlike Aliyun, never calls onSysNoticeOpened.
     */
    public void onNewIntent(Intent intent) {
        if (listener instanceof OnPushParseFailedListener) {
            ((OnPushParseFailedListener) listener).onNotPushData(intent);
        }
    }
}
