// Stand-in for Aliyun push com.alibaba.sdk.android.push.popup.OnPushParseFailedListener: told when
// the opening intent carries no push data or data that cannot be read.
package com.alibaba.sdk.android.push.popup;

import android.content.Intent;

public interface OnPushParseFailedListener {
    void onNotPushData(Intent intent);

    void onParseFailed(Intent intent);
}
