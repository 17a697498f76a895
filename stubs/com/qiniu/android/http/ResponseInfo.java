// Stand-in for Qiniu com.qiniu.android.http.ResponseInfo: the outcome of an upload request.
// statusCode is the HTTP status, or NETWORK_ERROR when no response came.
package com.qiniu.android.http;

public class ResponseInfo {
    public static final int NETWORK_ERROR = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /**
     * Only the status decides here; Qiniu also requires no error and a request id.
     */
    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", error:" + error + "}";
    }
}
