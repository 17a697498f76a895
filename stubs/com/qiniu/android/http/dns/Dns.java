// Stand-in for Qiniu com.qiniu.android.http.dns.Dns: resolves the upload host (addresses as
// InetAddress); the UploadManager stand-in resolves through it when one is set globally.
package com.qiniu.android.http.dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface Dns {
    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
