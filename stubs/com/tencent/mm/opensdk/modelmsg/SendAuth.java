// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk) SendAuth: the sign-in request. Like every request
// sent through the IWXAPI stand-in, it is answered as cancelled by the user.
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
