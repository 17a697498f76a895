// Stand-in for MMKV (com.tencent:mmkv; served, but its native library loads only on Android): a key-value store
// on SharedPreferences with the members the project calls.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) {

    companion object {
        private lateinit var context: Context
        private val defaultInstance by lazy {
            MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }

        /** Returns the store's root directory. */
        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext ?: context
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = defaultInstance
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
