/*
 * Filter that never reports any file as over its limit.
 */
package storage.rotation;

import java.io.File;

public class NoneFileFilter implements FileSizeFilter {
    @Override
    public boolean exceedsLimit(File file) {
        return false;
    }
}
