// Stand-in for Qiniu com.qiniu.android.storage.UploadManager: put sends the file with okhttp as
// multipart/form-data (fields token, key, file and the options' extra fields) to
// api.Endpoints.baseUrl + "qiniu/upload", the backend replacement, which keeps the file and serves
// it; the completion handler gets the key, the HTTP outcome and the JSON body on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import api.Endpoints;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.http.dns.Dns;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadManager {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The configuration is ignored here, unlike Qiniu's UploadManager, which applies its region,
     * HTTPS, retry and resumable-upload settings; in this stub every put is one request with no
     * retry.
     */
    public UploadManager(Configuration config) {
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        String mimeType = options == null || options.mimeType == null ? "application/octet-stream" : options.mimeType;
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(mimeType)));
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> param : options.params.entrySet()) {
                body.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        Request request = new Request.Builder().url(Endpoints.baseUrl + "qiniu/upload").post(body.build()).build();
        Dns dns = GlobalConfiguration.getInstance().dns;
        OkHttpClient http = dns == null ? client : client.newBuilder().dns(dns::lookup).build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(new ResponseInfo(ResponseInfo.NETWORK_ERROR, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                JSONObject json;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    json = null;
                }
                complete(new ResponseInfo(response.code(), response.isSuccessful() ? null : text), json);
            }

            private void complete(ResponseInfo info, JSONObject json) {
                mainHandler.post(() -> handler.complete(key, info, json));
            }
        });
    }
}
