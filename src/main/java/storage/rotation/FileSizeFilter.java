/*
 * Single check that decides whether a file has outgrown its limit.
 */
package storage.rotation;

import java.io.File;

public interface FileSizeFilter {
    //是否超出了大小限制
    boolean exceedsLimit(File file);
}
