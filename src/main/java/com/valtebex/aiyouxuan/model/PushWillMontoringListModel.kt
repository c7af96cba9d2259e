/*
 * Holds one video row's figures and flags: roi is a Double, state is an Int paired with
 * state_name, and two Booleans mark triggered order rules.
 */
package com.valtebex.aiyouxuan.model

/**
 * Counts and amounts are Strings, so any arithmetic or sorting on them needs parsing first.
 */
data class PushWillMontoringListModel(val click_times:String,val comment_cnt:String,val consume_amount:String,val create_time:String,val dy_nick_name:String,val favoriting_cnt:String,val id:String,
                                      val new_follower_cnt:String, val order_remain_triggered:Boolean,val order_warning_rule_triggered:Boolean,val play_times:String,val roi:Double,val state:Int,val state_name:String,val transaction_amount:String,val transaction_cnt:String,val video_author:String
                                      ,val video_img_path:String,val video_title:String,val visit_cnt:String
        )
