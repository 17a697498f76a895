// Stand-in for Umeng share com.umeng.socialize.media.BaseMediaObject: shared content with a thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    public void setThumb(UMImage thumb) {
    }
}
