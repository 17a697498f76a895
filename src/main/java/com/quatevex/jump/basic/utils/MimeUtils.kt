package com.quatevex.jump.basic.utils

import android.webkit.MimeTypeMap

object MimeUtils {
    /** Mime type from the file extension of the path, or null when unknown. */
    fun getMimeType(path: String?): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path ?: return null)
        // Lowercased, so "PHOTO.JPG" and "photo.jpg" look up the same extension.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
