/*
 * Holds announcement text with a read flag; neither field accepts null.
 */
package com.valtebex.aiyouxuan.model

data class AnnouncementConfigBean(
    val details: String,
    val read: Boolean
) {
}
