/*
 * Holds a reply's numeric code, message text and request id.
 */
package com.valtebex.aiyouxuan.model

data class PushWillQuickModel(val code:Int,val message:String,val request_id:String)
