/*
 * Deletes the plain files in the app's external pictures, movies and music folders, or in any
 * folder given by path, and reports each deletion in one of two ways. The public entry points all
 * funnel into clearMediaDirs, clearTypeDirs or clearDirectoryWithCallback with a needScan flag and
 * an optional listener. With needScan true each deleted path goes to a media scanner on the
 * ThreadUtils IO pool; otherwise the listener, if any, gets the absolute path on the caller's
 * thread. Subfolders are left in place, and a file whose delete fails is skipped without notice.
 */
package files;

import com.luck.picture.lib.interfaces.OnCallbackListener;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;

import java.io.File;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * 处理媒体文件删除
 *
 */

public class MediaFileCleaner {


    /**
     * 清理所有媒体资源文件
     */
    public static void clearAllMedia(Context context) {
        // needScan false and no listener, so the deletion is silent.
        clearMediaDirs(context,false,null);
    }
    /**
     * 清理所有媒体资源文件
     */
    public static void clearAllMediaWithCallback(Context context,OnCallbackListener<String> deleteActionListener) {
        // The listener gets one call per deleted file: pictures first, then movies, then music.
        clearMediaDirs(context,false,deleteActionListener);
    }

    /**
     *  清除数据 是否需要扫描
     */
    public static void clearMediaDirs(Context context,boolean needScan,OnCallbackListener<String>deleteActionListener){
        // 图片目录（应用私有目录）
        File pictureDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; this folder is then
        // skipped and the other two are still cleared.
        if (pictureDir != null) {
            // listFiles gives null on an I/O error or a non-directory, which is handled like an
            // empty folder.
            File[] files = pictureDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // isFile skips subfolders, and the && means delete runs only on plain files;
                    // when delete returns false the file gets neither a scan nor a callback.
                    if (file.isFile() && file.delete()) {
                        // 删除成功后自动通知媒体库更新（可选）
                        if (needScan) {
                            // When needScan is true the callback is never invoked, even if one was
                            // passed. The scan runs on the IO pool after the delete has finished.
                            ThreadUtils.getIoPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Constructing the scanner connection is the whole task; it
                                    // receives the path of the file just deleted, which the
                                    // Runnable can capture because the loop variable is
                                    // effectively final.
                                    new PictureMediaScannerConnection(context, file.getAbsolutePath());
                                }
                            });
                        }else{
                            // Called synchronously inside the loop, so a slow listener holds up
                            // the rest of the cleanup and one that throws stops it.
                            if (deleteActionListener!=null)deleteActionListener.onCall(file.getAbsolutePath());
                        }
                    }
                }
            }
        }

        // 视频目录（DIRECTORY_MOVIES）
        File videoDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // Same steps as the pictures block; the three blocks are copies, so a change to one
        // belongs in all of them.
        if (videoDir != null) {
            File[] files = videoDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.delete()) {
                        if (needScan) {
                            ThreadUtils.getIoPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    new PictureMediaScannerConnection(context, file.getAbsolutePath());
                                }
                            });
                        }else{
                            if (deleteActionListener!=null)deleteActionListener.onCall(file.getAbsolutePath());
                        }
                    }
                }
            }
        }

        // 音频目录（DIRECTORY_MUSIC）
        File audioDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (audioDir != null) {
            File[] files = audioDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.delete()) {
                        if (needScan) {
                            ThreadUtils.getIoPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    new PictureMediaScannerConnection(context, file.getAbsolutePath());
                                }
                            });
                        }else{
                            if (deleteActionListener!=null)deleteActionListener.onCall(file.getAbsolutePath());
                        }
                    }
                }
            }
        }
    }

    /**
     * 清理所有媒体资源文件并扫描
     */
    public static void clearAllMediaAndScan(Context context) {
        // With needScan true no listener can be given; only the media scanner learns of each
        // deletion.
        clearMediaDirs(context,true,null);
    }


    /**
     * 清理某类媒体资源文件
     */
    public static void clearTypeDir(Context context,int type) {
        // No scan and no listener, so the caller learns nothing about which files were removed.
        clearTypeDirs(context,type,false,null);
    }
    /**
     * 清理某类媒体资源文件并回调
     */
    public static void clearTypeDirWithCallback(Context context,int type,OnCallbackListener<String> deleteActionListener) {
        clearTypeDirs(context,type,false,deleteActionListener);
    }
    /**
     * 清理某类媒体资源文件并扫描
     */
    public static void clearTypeDirAndScan(Context context,int type) {
        clearTypeDirs(context,type,true,null);
    }
    /**
     * 清理某类媒体资源文件
     */
    public static void clearTypeDirs(Context context,int type,boolean needScan,OnCallbackListener<String> deleteActionListener) {
        // 按类型选择图片或视频目录
        File directory = context.getExternalFilesDir(type == SelectMimeType.ofImage() ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        // Any type other than SelectMimeType.ofImage() maps to the movies directory, so this method
        // never clears the music directory.
        if (directory != null) {
            // The loop body matches each block in clearMediaDirs, applied to the single folder
            // chosen above.
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.delete()) {
                        if (needScan) {
                            ThreadUtils.getIoPool().execute(new Runnable() {
                                @Override
                                public void run() {
                                    new PictureMediaScannerConnection(context, file.getAbsolutePath());
                                }
                            });
                        }else{
                            if (deleteActionListener!=null)deleteActionListener.onCall(file.getAbsolutePath());
                        }
                    }
                }
            }
        }
    }

    public static void clearDirectory(String directoryPath) {
        clearDirectoryWithCallback(directoryPath,null);
    }

    public static void clearDirectoryWithCallback(String directoryPath, OnCallbackListener<String> deleteActionListener) {
        // new File does no checking; a null path throws NullPointerException here, while a missing
        // path or a regular file makes listFiles return null so nothing happens.
        File directory = new File(directoryPath);
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.delete()) {
                    // There is no scan branch here; the listener is the only notice of a deletion.
                    if (deleteActionListener != null) deleteActionListener.onCall(file.getAbsolutePath());
                }
            }
        }
    }

}
