/*
 * Names backups as filename plus ".bak." plus index, for example app.log.bak.2.
 */
package storage.rotation;

public abstract class BackupNamer implements RotationPolicy {
    @Override
    public String backupName(String filename, int index) {
        return filename + ".bak." + index;
    }
}
