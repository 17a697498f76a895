/*
 * Deletes and measures this app's local storage, holding no state of its own. Each clean method
 * resolves a directory and passes it to deleteFilesByDirectory, which removes that directory's
 * direct children but keeps the directory itself. Only the cache directories go through the
 * recursive deleteDir. clearWebAndAppCache runs clearAllCache and then cleanWebCache, which also
 * clears the QbSdk WebView cache and Coil's memory cache. getCacheSize adds up the internal and
 * external cache directories with the recursive getFolderSize and turns the byte count into a
 * string with getFormatSize.
 */
package app.account

import android.content.Context
import android.os.Environment
import app.ext.logToFileWithLevel
import coil3.SingletonImageLoader
import com.tencent.smtt.sdk.QbSdk
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object DataCleanManager {
    /**
     * Runs the four clean-ups in order; databases and files use the shallow mode, so any non-empty
     * subdirectory there survives because File.delete fails on it.
     */
    fun clearAllCache(context: Context) {
        cleanInternalCache(context)
        cleanExternalCache(context)
        cleanDatabases(context)
        cleanFiles(context)
    }

    /** Logout clean-up: the app caches and files, then the web and image caches. */
    fun clearWebAndAppCache(context: Context) {
        clearAllCache(context)
        cleanWebCache(context)
    }

    @JvmOverloads
    fun cleanDatabases(context: Context) {
        // The path is built from the package name, and deep keeps its default false, so only files
        // and empty subfolders are removed.
        deleteFilesByDirectory(File("/data/data/" + context.packageName + "/databases"))
    }

    fun cleanInternalCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir, true)
    }

    fun cleanExternalCache(context: Context) {
        // The external cache is only touched when storage is MEDIA_MOUNTED; a null
        // externalCacheDir is skipped by deleteFilesByDirectory.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteFilesByDirectory(context.externalCacheDir, true)
        }
    }

    @JvmOverloads
    fun cleanSharedPreference(context: Context) {
        deleteFilesByDirectory(File("/data/data/" + context.packageName + "/shared_prefs"))
    }

    @JvmOverloads
    fun cleanDatabaseByName(context: Context, dbName: String?) {
        // Context.deleteDatabase also removes the database's journal files; its boolean result is
        // ignored here.
        context.deleteDatabase(dbName)
    }

    @JvmOverloads
    fun cleanFiles(context: Context) {
        deleteFilesByDirectory(context.filesDir)
    }

    @JvmOverloads
    fun cleanCustomCache(filePath: String?) {
        deleteFilesByDirectory(if (filePath != null) File(filePath) else null)
    }

    @JvmOverloads
    fun cleanWebCache(context: Context?) {
        // runCatching swallows any SDK failure, and because it is inline, the return below leaves
        // cleanWebCache itself.
        kotlin.runCatching {
            if (context == null) {
                return
            }
            "clear cache".logToFileWithLevel()
            if (QbSdk.isTbsCoreInited()) {
                QbSdk.clearAllWebViewCache(context,true)
            }
            // memoryCache is nullable, so this is skipped when the loader has none; only in-memory
            // image entries are cleared here.
            SingletonImageLoader.get(context).memoryCache?.clear()
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                // Unlike cleanExternalCache, deleteDir removes the externalCacheDir folder itself,
                // not just its contents.
                deleteDir(context.externalCacheDir)
            }
        }
    }

    /**
     * 递归删除
     */
    private fun deleteDir(directory: File?): Boolean {
        // Depth-first: children go before their parent, because File.delete fails on a non-empty
        // directory; the first failure stops the walk and returns false.
        if (directory != null && directory.isDirectory) {
            val children: Array<String> = directory.list() ?: return true
            for (child in children) {
                if (!deleteDir(File(directory, child))) {
                    return false
                }
            }
        }
        // Reached for plain files, and for directories once their children are gone.
        return directory!!.delete()
    }

    // 只删除目录下的直接子项，不删除目录本身
    private fun deleteFilesByDirectory(directory: File?, deep: Boolean = false) {
        if (directory != null && directory.exists() && directory.isDirectory) {
            val files = directory.listFiles()
            // Each child gets a single File.delete, which removes files and empty subdirectories;
            // with deep (the caches), deleteDir empties subdirectories first. Failures are ignored.
            if (files != null && files.isNotEmpty()) {
                for (file in directory.listFiles()!!) {
                    if (deep) deleteDir(file) else file.delete()
                }
            }
        }
    }

    //----------------------------------- 获取缓存--------------------------------------------

    @Throws(Exception::class)
    fun getFolderSize(dir: File?): Long {
        // Sums file lengths recursively; if an exception is thrown part-way, it is caught and the
        // partial sum is returned, and a null dir gives 0.
        var size: Long = 0
        try {
            val files = dir!!.listFiles() ?: return size
            for (file in files) {
                size += if (file.isDirectory) {
                    getFolderSize(file)
                } else {
                    file.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    //转换文件大小，保留两位小数
    private fun getFormatSize(size: Double): String {
        // Each unit divides by 1024, e.g. 1,572,864 bytes gives 1536 K and then 1.5 M, so the
        // result is "1.50M"; anything under 1024 bytes gives "0K".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Going through the double's string form lets setScale(2, HALF_UP) round the decimal
            // digits as they print.
            return BigDecimal(kiloByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "M"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }

    @Throws(Exception::class)
    fun getCacheSize(context: Context): String {
        // The external cache is added only when storage is mounted; a null externalCacheDir adds 0
        // through getFolderSize's catch.
        var cacheSize = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize.toDouble())
    }
}
