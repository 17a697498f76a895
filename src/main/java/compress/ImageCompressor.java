package compress;

import a5.l_2;

import android.content.Context;
import android.net.Uri;

import gh.g_2;
import gh.j_2;

import java.io.File;
import java.util.ArrayList;

import y4.b_2;

public class ImageCompressor implements b_2 {

    @Override
    public void a(Context context, ArrayList<Uri> dataList, l_2 callback) {

        // Results reach the callback one item at a time. A success passes the source and the
        // compressed file's absolute path; a failure passes the path and null.
        g_2.o(context)
            .z(dataList)
            .p(100)
            .C(new j_2() {
                @Override
                public void onStart() {

                }

                @Override
                public void a(String path, Throwable containsSuccessSourceUri) {
                    if(callback!=null) {
                        callback.a(path,null);
                    }
                }

                @Override
                public void b(String sourceUri, File compressFile) {
                    if(callback!=null) {
                        callback.a(sourceUri,compressFile.getAbsolutePath());
                    }
                }
            }).r();

    }

}
