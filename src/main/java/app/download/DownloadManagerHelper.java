package app.download;

import android.net.Uri;

import com.blankj.utilcode.util.o1_2;
import com.blankj.utilcode.util.r0_2;

import hd.q0_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import ue.l_2;
import ue.m_2;

public final class DownloadManagerHelper {

    @l_2
    public static final DownloadManagerHelper INSTANCE = new DownloadManagerHelper();

    /**
     * 直接下载文件
     */
    public final void download(@m_2 java.lang.String url, @l_2 java.lang.String path, @l_2 DownloadListener listener) {
        if (url == null || q0_2.Q3(url)) {
            // 参数不合法
            return;
        }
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
        Object obj = context == null ? null : context.getSystemService("download");
        android.app.DownloadManager downloadManager = (android.app.DownloadManager) obj;
        android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(downloadId);
        android.database.Cursor cursor = null;
        try {
            try {
                cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int bytesSoFar = (int) cursor.getInt(cursor.getColumnIndexOrThrow("bytes_so_far"));
                    int bytesTotal = (int) cursor.getInt(cursor.getColumnIndexOrThrow("total_size"));

                    if (bytesSoFar == bytesTotal) {
                        app.ext.ToastUtils.show("下载完成", null, 1, null);
                        android.content.Intent intent = new android.content.Intent("android.intent.action.VIEW");
                        intent.addFlags(268435456);
                        // 安装包的Mime类型
                        String type = "application/vnd.android.package-archive";
                        Uri fileUriForN = o1_2.h(fileUri);
                        com.quatevex.jump.basic.utils.IntentUtils.INSTANCE.setIntentDataAndType(context, intent, type, fileUriForN, true);
                        executor.shutdown();
                    }
                }
            } catch (java.lang.Exception e) {
                app.ext.ToastUtils.show("下载异常：" + e.getMessage(), null, 1, null);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 进入下载列表
     */
    public final void enqueueDownload(@m_2 android.content.Context context, @m_2 java.lang.String url, @m_2 java.lang.String fileName) {
        if (url == null || q0_2.Q3(url)) {
            // 参数不合法
            return;
        }
        java.util.concurrent.ScheduledExecutorService executor = Executors.newScheduledThreadPool(3);
        String name = fileName;
        String urlFileName = url.substring(q0_2.Z3(url, '/', 0, false, 6, null) + 1);
        name = name == null ? urlFileName : name;
        Uri fileUri = Uri.fromFile(new java.io.File(r0_2.l(), name));

        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(android.net.Uri.parse(url));
        request.setTitle("下载中...");
        request.setDescription(name);
        request.setNotificationVisibility(0);
        request.setDestinationUri(fileUri);
        Object systemService = context == null ? null : context.getSystemService("download");
        android.app.DownloadManager downloadManager = (android.app.DownloadManager) systemService;
        long downloadId = downloadManager.enqueue(request);
        DownloadTask downloadTask = new DownloadTask(context, downloadId, executor, fileUri);
        executor.scheduleAtFixedRate(downloadTask, 0, 1, java.util.concurrent.TimeUnit.SECONDS);
    }

    public static void enqueueDownload$default(DownloadManagerHelper downloadManagerHelper, android.content.Context context, String url, String fileName, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            fileName = null;
        }
        downloadManagerHelper.enqueueDownload(context, url, fileName);
    }

    public static void queryStatus$default(DownloadManagerHelper downloadManagerHelper, android.content.Context context, long downloadId, ScheduledExecutorService executor, Uri fileUri, int i2, Object obj) {
        if ((i2 & 8) != 0) {
            fileUri = null;
        }
        downloadManagerHelper.queryStatus(context, downloadId, executor, fileUri);
    }

    public static final void checkDownload(android.content.Context context, long downloadId, ScheduledExecutorService executor, Uri fileUri) {
        INSTANCE.queryStatus(context, downloadId, executor, fileUri);
    }
}
