/*
 * Callbacks for reporting a download's start, integer progress, and either a success path or an
 * error message.
 */
package app.download;

import org.jetbrains.annotations.Nullable;

public interface DownloadListener {
    void onSuccess(@Nullable String path);
    void onError(@Nullable String msg);
    void onStart();

    void onProgress(int progress);
}
