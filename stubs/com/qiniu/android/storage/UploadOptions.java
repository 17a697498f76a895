// Stand-in for Qiniu com.qiniu.android.storage.UploadOptions: extra form fields and the file's MIME
// type. The app passes no CRC check, progress handler or cancellation signal (their types are left
// as Object).
package com.qiniu.android.storage;

import java.util.Map;

public class UploadOptions {
    final Map<String, String> params;
    final String mimeType;

    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
            Object progressHandler, Object cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
    }
}
