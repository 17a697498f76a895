/*
 * Compresses images picked in the picture selector with Luban and reports each result to the
 * selector's key-value callback, keyed by the source.
 */
package compress;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import android.content.Context;
import android.net.Uri;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import java.io.File;
import java.util.ArrayList;

public class ImageCompressor implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> dataList, OnKeyValueResultCallbackListener callback) {

        Luban.with(context)
            .load(dataList)
            .ignoreBy(100)
            .setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onError(String path, Throwable e) {
                    // On failure, the path is reported with a null value.
                    if(callback!=null) {
                        callback.onCallback(path,null);
                    }
                }

                @Override
                public void onSuccess(String sourceUri, File compressFile) {
                    // On success, the value is the compressed file's absolute path; with a null
                    // callback, results are dropped.
                    if(callback!=null) {
                        callback.onCallback(sourceUri,compressFile.getAbsolutePath());
                    }
                }
            }).launch();

    }

}
