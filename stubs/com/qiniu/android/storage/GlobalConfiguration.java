// Stand-in for Qiniu com.qiniu.android.storage.GlobalConfiguration: settings shared by all uploads.
package com.qiniu.android.storage;

import com.qiniu.android.http.dns.Dns;

public class GlobalConfiguration {
    private static final GlobalConfiguration INSTANCE = new GlobalConfiguration();

    /** Resolver for the upload host; null means the system resolver. */
    public Dns dns;

    public static GlobalConfiguration getInstance() {
        return INSTANCE;
    }
}
