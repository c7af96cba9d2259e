/*
 * Holds a required page number and page size, both non-null.
 */
package com.valtebex.aiyouxuan.model

data class PostSubAccountList(
        val page_no: Int,
        val page_size: Int
)
