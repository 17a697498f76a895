package app.utils

import android.os.Build

/**
 * Holds no state; the result depends only on the running device's API level.
 */
object StorageUtils {
    /** Scoped storage applies from Android 10 (Q) on. */
    fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
