/*
 * Carries a period, its list of values, a list type and a type.
 */
package com.valtebex.aiyouxuan.model

data class PostUserCheckModel(val period:String,val period_value:MutableList<String>,val list_type:String,val type:String)
