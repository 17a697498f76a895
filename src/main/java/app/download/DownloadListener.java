package app.download;

import ue.m_2;

public interface DownloadListener {
    void onSuccess(@m_2 String path);
    void onError(@m_2 String msg);
    void onStart();

    void onProgress(int progress);
}
