/*
 * Holds total quota and consumed counts, plus nullable restore text and number strings.
 */
package com.mivomex.kiko.bean.story

data class ConversationQuota(val totalQuota:Int,val totalConsume:Int,val restoreStr:String?,val restoreNum:String?){
}
