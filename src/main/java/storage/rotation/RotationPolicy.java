package storage.rotation;

/**
 * Combines a size check with a backup count and a naming rule.
 */
public interface RotationPolicy extends FileSizeFilter{
    int DEFAULT_BACKUP_COUNT = 0;

    int getMaxBackupCount();

    /**
     * 备份文件名
     * @param filename 原文件名
     * @param index 第几个
     * @return 新的文件名
     */
    String backupName(String filename, int index);
}
