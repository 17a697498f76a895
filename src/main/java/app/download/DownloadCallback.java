/*
 * Downloads a Retrofit response body into a file at a fixed path and reports the outcome to a
 * DownloadListener. Any failure is reported as a fixed message string, and success hands back the
 * same path.
 */
package app.download;

import com.blankj.utilcode.util.FileIOUtils;

public final class DownloadCallback implements retrofit2.Callback<okhttp3.ResponseBody> {

    public final java.lang.String path;
    public final DownloadListener listener;

    public DownloadCallback(java.lang.String path, DownloadListener listener) {
        this.path = path;
        this.listener = listener;
    }

    /**
     * 下载失败回调
     */
    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, java.lang.Throwable t) {
        // Every transport failure maps to the same message, and the Throwable is not passed on, so
        // the listener can't tell causes apart.
        this.listener.onError("网络错误～");
    }

    /**
     * 下载成功回调
     */
    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        java.io.File file = new java.io.File(this.path);
        // 写入文件
        okhttp3.ResponseBody responseBody = response.body();
        // A missing body passes a null stream, and the boolean from writeFileFromIS alone decides
        // between onSuccess and onError.
        boolean written = FileIOUtils.writeFileFromIS(file, responseBody == null ? null : responseBody.byteStream());
        if (written) {
            this.listener.onSuccess(this.path);
        } else {
            this.listener.onError("下载失败～");
        }
    }
}
