/*
 * Copies a selected item into the app sandbox with SandboxTransformUtils and passes the key and
 * the copied result to the callback.
 */
package compress;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public final class ResultSaver implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(@Nullable Context context, @Nullable String key, @Nullable String data, @Nullable OnKeyValueResultCallbackListener callback) {
        // Without a callback, copyPathToSandbox is never called and nothing is produced.
        if (callback != null) {
            // The copy finishes on the calling thread before the callback runs.
            callback.onCallback(key, SandboxTransformUtils.copyPathToSandbox(context, key, data));
        }
    }

}
