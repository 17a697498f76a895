/*
 * Runnable that, each time it runs, passes its stored context, download id, scheduled executor and
 * file Uri to DownloadManagerHelper.checkDownload.
 */
package app.download;

import android.net.Uri;

import java.util.concurrent.ScheduledExecutorService;

public final class DownloadTask implements Runnable {
    public final android.content.Context context;
    public final long downloadId;
    public final java.util.concurrent.ScheduledExecutorService executor;
    public final Uri fileUri;

    public DownloadTask(android.content.Context context, long downloadId, ScheduledExecutorService executor, Uri fileUri) {
        this.context = context;
        this.downloadId = downloadId;
        this.executor = executor;
        this.fileUri = fileUri;
    }

    /**
     * Every field is final and set once in the constructor, so repeated runs check the same
     * download with the same arguments.
     */
    @Override public void run() {
        DownloadManagerHelper.checkDownload(context, downloadId, executor, fileUri);
    }
}
