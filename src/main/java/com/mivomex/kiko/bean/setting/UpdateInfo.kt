/*
 * Holds an update's code, nullable content lines, necessary flag, path and version.
 */
package com.mivomex.kiko.bean.setting

data class UpdateInfo(
    val code: Int,
    val content:List<String>?,
    val necessary: Boolean,
    val path: String,
    val version: String
) {
}
