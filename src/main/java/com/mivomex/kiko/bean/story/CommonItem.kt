/*
 * Item record with all-nullable fields; check, type and action remain reassignable after
 * construction.
 */
package com.mivomex.kiko.bean.story

data class CommonItem(
    val name: String? = null,
    var check: Boolean? = null,
    val id: String? = null,
    var type: String? = null,
    val iconRes: Any? = null,
    var action:String?=null
){
}
