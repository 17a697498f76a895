package channel

import android.content.Context
import android.content.pm.PackageManager

/** The distribution channel: the manifest's `UMENG_CHANNEL` meta-data, "" when none is set. */
fun Context.getChannelName(): String =
    runCatching {
        // runCatching turns a failed lookup into the same fallback as a missing key.
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString("UMENG_CHANNEL")
    }.getOrNull() ?: ""
