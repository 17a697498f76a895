// Stand-in for Qiniu com.qiniu.android.storage.UpCompletionHandler: called on the main thread when
// an upload ends, with the key, the outcome and the JSON response (null if there is none).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;
import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
