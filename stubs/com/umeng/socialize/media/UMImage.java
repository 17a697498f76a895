// Stand-in for Umeng share com.umeng.socialize.media.UMImage: an image to share (URL, resource or bytes).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, byte[] data) {
    }
}
