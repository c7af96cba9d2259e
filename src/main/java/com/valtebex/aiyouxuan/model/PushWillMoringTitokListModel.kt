/*
 * Holds a bound account's ids, bind state, names and avatar URL.
 */
package com.valtebex.aiyouxuan.model

data class PushWillMoringTitokListModel (val id:Int,val bind_id:Int,val bind_state:Int,val nick_name:String,val avatar_url:String,val dy_uid:String,val team_nick_name:String) {
    /**
     * uid and nickname store nothing; they return dy_uid and nick_name.
     */
    val uid: String get() = dy_uid
    val nickname: String get() = nick_name
}
