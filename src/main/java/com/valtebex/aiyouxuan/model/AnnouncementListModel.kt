package com.valtebex.aiyouxuan.model

/**
 * read is immutable; marking an entry read means copy(read = true).
 */
data class AnnouncementListModel(
        val details: String,//公告内容
        val id: String,//id 对应id已读
        val created_at: String,//时间
        val read: Boolean//是否已读
) {
}
