// Stand-in for Qiniu com.qiniu.android.common.AutoZone: the upload region found from the token.
// Uploads here go to one backend, so there is no region to find.
package com.qiniu.android.common;

public class AutoZone {
}
