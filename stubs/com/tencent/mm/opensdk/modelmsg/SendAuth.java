// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk) SendAuth: the sign-in request. WeChat answers it at the
// app's wxapi.WXEntryActivity, which the app doesn't have, so the IWXAPI stand-in gives it no answer.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
