// Stand-in for Umeng common com.umeng.commonsdk.UMConfigure: records nothing. No OAID provider is
// here, so the OAID listener is never called, and no Umeng server assigns a UMID, so it is empty.
package com.umeng.commonsdk;

import android.content.Context;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
    }

    public static String getUMIDString(Context context) {
        return "";
    }
}
