/*
 * Starts downloads in two ways: a Retrofit call whose body DownloadCallback writes to a given
 * path, or a system DownloadManager request saved under the app's external download folder. On the
 * DownloadManager path, enqueueDownload queues the request and schedules a DownloadTask every
 * second with the same context, id, executor and file Uri. queryStatus reads that download's row,
 * and once all bytes have arrived it opens the file with an APK install intent. It shuts the
 * executor down on completion, failure or a missing row, which ends the periodic runs.
 */
package app.download;

import android.net.Uri;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;


import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadManagerHelper {

    @NotNull
    public static final DownloadManagerHelper INSTANCE = new DownloadManagerHelper();

    /**
     * 直接下载文件
     */
    public final void download(@Nullable java.lang.String url, @NotNull java.lang.String path, @NotNull DownloadListener listener) {
        // A null or blank url returns silently, so the listener gets neither onSuccess nor
        // onError.
        if (url == null || url.trim().isEmpty()) {
            // 参数不合法
            return;
        }
        // Each call builds its own Retrofit and single-thread callback executor, so
        // DownloadCallback runs on that thread rather than the main thread; the actual address
        // goes to downloadFile.
        retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl("http://www.xxx.com")
                .callbackExecutor(java.util.concurrent.Executors.newSingleThreadExecutor())
                .build();
        app.download.DownloadApi downloadApi = retrofit.create(app.download.DownloadApi.class);
        retrofit2.Call<okhttp3.ResponseBody> call = downloadApi.downloadFile(url);
        call.enqueue(new app.download.DownloadCallback(path, listener));
    }

    /**
     * 检测文件下载状态
     */
    public final void queryStatus(android.content.Context context, long downloadId, ScheduledExecutorService executor, Uri fileUri) {
        android.app.DownloadManager downloadManager = context == null ? null : (android.app.DownloadManager) context.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(downloadId);
        android.database.Cursor cursor = null;
        try {
            try {
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int bytesSoFar = cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytesTotal = cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // Completion is judged only by equal byte counts, e.g. 4096 of 10240 bytes
                    // falls through to the status check and polling continues.
                    if (bytesSoFar == bytesTotal) {
                        app.ext.ToastExtKt.showToast("下载完成", false);
                        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
                        // NEW_TASK is required because the context here need not be an Activity.
                        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                        // 安装包的Mime类型
                        String type = "application/vnd.android.package-archive";
                        // Turns the file Uri into a File and back through UriUtils.file2Uri to get
                        // the Uri handed to the installer intent.
                        Uri fileUriForN = UriUtils.file2Uri(UriUtils.uri2File(fileUri));
                        com.quatevex.jump.basic.utils.IntentUtils.INSTANCE.setIntentDataAndType(context, intent, type, fileUriForN, true);
                        context.startActivity(intent);
                        // Shutting down a scheduled executor cancels its periodic tasks, so no
                        // further status checks run after the install screen opens.
                        executor.shutdown();
                    } else if (cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS)) == android.app.DownloadManager.STATUS_FAILED) {
                        executor.shutdown();
                    }
                } else {
                    // No row for the id means the download is gone, so polling stops.
                    executor.shutdown();
                }
            } catch (java.lang.Exception e) {
                // Exceptions only show a toast and leave the executor running, so the next
                // scheduled run retries.
                app.ext.ToastExtKt.showToast("下载异常：" + e.getMessage(), false);
            }
        } finally {
            // Closes the cursor on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 进入下载列表
     */
    public final void enqueueDownload(@Nullable android.content.Context context, @Nullable java.lang.String url, @Nullable java.lang.String fileName) {
        if (url == null || url.trim().isEmpty()) {
            // 参数不合法
            return;
        }
        java.util.concurrent.ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);
        String name = fileName == null ? url.substring(url.lastIndexOf('/') + 1) : fileName;
        Uri fileUri = Uri.fromFile(new java.io.File(PathUtils.getExternalAppDownloadPath(), name));

        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(android.net.Uri.parse(url));
        request.setTitle("下载中...");
        request.setDescription(name);
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE);
        // The same fileUri later goes to DownloadTask so the finished file can be found for
        // installing.
        request.setDestinationUri(fileUri);
        android.app.DownloadManager downloadManager = context == null ? null : (android.app.DownloadManager) context.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        long downloadId = downloadManager.enqueue(request);
        DownloadTask downloadTask = new DownloadTask(context, downloadId, executor, fileUri);
        // First check runs at once, then every second, until queryStatus shuts the executor down.
        executor.scheduleAtFixedRate(downloadTask, 0, 1, java.util.concurrent.TimeUnit.SECONDS);
    }

    public static void enqueueDownload$default(DownloadManagerHelper downloadManagerHelper, android.content.Context context, String url, String fileName, int defaultsMask, Object ignored) {
        // Bit 4 marks fileName as omitted, and null makes enqueueDownload derive the name from the
        // url.
        if ((defaultsMask & 4) != 0) {
            fileName = null;
        }
        downloadManagerHelper.enqueueDownload(context, url, fileName);
    }

    public static void queryStatus$default(DownloadManagerHelper downloadManagerHelper, android.content.Context context, long downloadId, ScheduledExecutorService executor, Uri fileUri, int defaultsMask, Object ignored) {
        // Bit 8 marks fileUri as omitted and passes null on to queryStatus.
        if ((defaultsMask & 8) != 0) {
            fileUri = null;
        }
        downloadManagerHelper.queryStatus(context, downloadId, executor, fileUri);
    }

    /**
     * Static entry point that forwards to the shared INSTANCE, with the same arguments
     * DownloadTask is built with.
     */
    public static final void checkDownload(android.content.Context context, long downloadId, ScheduledExecutorService executor, Uri fileUri) {
        INSTANCE.queryStatus(context, downloadId, executor, fileUri);
    }
}
