/*
 * Holds a next-page cursor string, an Int total and a list of items.
 */
package com.valtebex.aiyouxuan.model

data class ListModelStr3<T>(var next_page_id: String,
                            var total: Int,
                            var list: List<T>)
