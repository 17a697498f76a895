// Stand-in for Aliyun push com.alibaba.sdk.android.push.CloudPushService. No push channel is here:
// no account is ever bound, so unbinding succeeds at once, and there is no launcher badge to set.
package com.alibaba.sdk.android.push;

import android.content.Context;

public class CloudPushService {

    /**
     * Succeeds at once, unlike Aliyun's server call.
     */
    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess("no account bound");
    }

    public void setBadgeNum(Context context, int num) {
    }
}
