// Stand-in for Aliyun push com.alibaba.sdk.android.push.popup.PopupNotifyClickListener: told when a
// vendor-channel notification was opened.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
