/*
 * Rotation policy that caps backups at maxBackups and flags a file once its byte length is
 * strictly above maxSize, so a file of exactly maxSize bytes passes.
 */
package storage.rotation;

import java.io.File;

public class CountAndSizePolicy extends BackupNamer {
    public long maxSize;
    public int maxBackups;

    public CountAndSizePolicy(long maxFileSize,int maxBackups) {
        this.maxSize = maxFileSize;
        this.maxBackups = maxBackups;
    }

    @Override
    public int getMaxBackupCount() {
        return maxBackups;
    }

    @Override
    public boolean exceedsLimit(File file) {
        return file.length() > maxSize;
    }
}
