// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk) BaseResp: WeChat's answer to a
// request; errCode 0 is success, -2 (ERR_USER_CANCEL) is cancelled by the user.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String errStr;
    public String transaction;
}
