// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk) WXAPIFactory: makes the IWXAPI
// stand-in, which answers every request as cancelled.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    /**
     * appId and checkSignature are ignored here.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI(context);
    }
}
