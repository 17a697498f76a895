/*
 * Holds one message entry; only typeStr may be null, and it defaults to null.
 */
package com.mivomex.kiko.bean.msg

data class MsgItem(
    val title: String,
    val content: String,
    val tag: String,
    val cover: String,
    val param: String,
    val typeStr: String? = null
)
