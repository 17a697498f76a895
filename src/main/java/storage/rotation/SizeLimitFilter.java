/*
 * Deprecated size check: a file exceeds the limit only when its byte length is greater than
 * maxSize.
 */
package storage.rotation;

import java.io.File;

@Deprecated
public class SizeLimitFilter implements FileSizeFilter {
    /** 最大文件 */
    public long maxSize;

    public SizeLimitFilter(long maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean exceedsLimit(File file) {
        return file.length() > maxSize;
    }
}
