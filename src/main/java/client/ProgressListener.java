/*
 * Reports progress as an Integer status code plus a URI string.
 */
package client;

public interface ProgressListener {
    int STATUS_RUNNING = 0;
    int STATUS_DONE = 1;

    void onProgress(Integer status, String uri);
}
