/*
 * Holds one page of T with paging counts stored as strings and a MutableList of results.
 */
package com.valtebex.aiyouxuan.model

data class ListModelStr<T>(var page_no: String,
                        var page_size: String,
                        var total_page:String,
                        var total_record: String,
                        var user_grade: String,
                            var result: MutableList<T>)
