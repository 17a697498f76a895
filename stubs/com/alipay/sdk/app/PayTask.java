// Stand-in for the Alipay SDK com.alipay.sdk.app.PayTask. No Alipay app is here, so every payment
// ends as cancelled by the user (resultStatus "6001"). Only a test may change the status, through
// setNextResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus of the next payments ("9000" = paid). */
    public static void setNextResultStatusForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", nextResultStatus);
        result.put("memo", "6001".equals(nextResultStatus) ? "用户取消" : "");
        result.put("result", "");
        return result;
    }
}
