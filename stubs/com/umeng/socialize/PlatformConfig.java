// Stand-in for Umeng share com.umeng.socialize.PlatformConfig: keeps nothing, as no share
// platform is here.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
