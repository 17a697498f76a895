// Stand-in for Aliyun push com.alibaba.sdk.android.push.noonesdk.PushServiceFactory: gives the one
// CloudPushService stand-in.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
