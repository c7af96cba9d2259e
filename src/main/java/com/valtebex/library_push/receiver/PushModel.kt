/*
 * JSON payload parsed from a push message's extra field by JPushReceiver.
 */
package com.valtebex.library_push.receiver

data class PushModel(val title:String,val image:String,val content:String,val linkUrl:String)
