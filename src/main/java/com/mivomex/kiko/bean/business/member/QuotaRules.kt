/*
 * Holds quota rule texts and purchase descriptions, and getContentStr flattens content into one
 * newline-joined string.
 */
package com.mivomex.kiko.bean.business.member

data class QuotaRules(
    val content: List<String>?,
    val currentConversation: String,
    val desc: String,
    val buyDesc: String,
    val url:String,
    val toEnergy:Boolean?=false,
    val toEnergyTips:String?=null,
    val toEnergyDesc:String?=null
){
    fun getContentStr() :String{
        // Null or empty content yields an empty string.
        return if(content.isNullOrEmpty()){
            ""
        }else{
            content.joinToString("\n")
        }
    }
}
