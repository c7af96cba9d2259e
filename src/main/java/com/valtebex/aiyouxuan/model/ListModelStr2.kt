/*
 * Holds one page of T with string paging counts, except data_max, which stays an Int; result is a
 * read-only List.
 */
package com.valtebex.aiyouxuan.model

data class ListModelStr2<T>(var page_no: String,
                            var page_size: String,
                            var total_page:String,
                            var total_record: String,
                            var user_grade: String,
                            var data_max: Int,
                            var result: List<T>)
