// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk) IWXAPI. No WeChat app is here, so a
// request is answered at once as cancelled by the user: sendReq opens the app's
// <package>.wxapi.WXPayEntryActivity with the answer to a PayReq, and handleIntent hands it to the
// handler. WeChat answers other requests (the login's SendAuth) at <package>.wxapi.WXEntryActivity,
// which the app doesn't have, so they get no answer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class IWXAPI {
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean sendReq(BaseReq req) {
        if (context == null) return false;
        if (!(req instanceof PayReq)) return true;
        Intent intent = new Intent()
                .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtra(EXTRA_ERR_CODE, BaseResp.ERR_USER_CANCEL)
                .putExtra(EXTRA_TRANSACTION, req.transaction)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (!intent.hasExtra(EXTRA_ERR_CODE)) return false;
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ERR_USER_CANCEL);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
