package com.quatevex.jump.basic.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

object IntentUtils {
    /** Sets data and type; from Android N on, also grants read (and write) access to the uri. */
    fun setIntentDataAndType(context: Context, intent: Intent, type: String, uri: Uri, writeable: Boolean) {
        intent.setDataAndType(uri, type)
        // Grant flags are added only from Android N on; write access is added only when writeable
        // is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (writeable) intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }
}
