// Stand-in for MMKV (com.tencent:mmkv; served, but its native library loads only on Android): a key-value store
// on SharedPreferences with the members the project calls.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) {

    companion object {
        private var defaultInstance: MMKV? = null

        /** Returns the store's root directory. */
        @JvmStatic
        fun initialize(context: Context): String {
            val app = context.applicationContext ?: context
            defaultInstance = MMKV(app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
            // Values live in SharedPreferences; the returned directory is never created or used
            // here, unlike MMKV's.
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = checkNotNull(defaultInstance) { "MMKV is not initialized" }
    }

    fun encode(key: String, value: String?): Boolean = preferences.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = preferences.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = preferences.edit().putInt(key, value).commit()

    fun decodeString(key: String): String? = preferences.getString(key, null)

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun clearAll() {
        preferences.edit().clear().commit()
    }

    /** Values are read from SharedPreferences, which keeps no cache this store could drop. */
    fun clearMemoryCache() {
    }
}
