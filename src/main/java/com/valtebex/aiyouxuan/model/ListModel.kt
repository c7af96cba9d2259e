/*
 * Wraps one page of T results with Int paging counts plus grade, maximum and type fields, all
 * mutable.
 */
package com.valtebex.aiyouxuan.model

data class ListModel<T>(var page_no: Int,
                        var page_size: Int,
                        var total_page:Int,
                        var total_record: Int,
                        var user_grade: String,
                        var data_max : Int,
                        var type: String,
                            var result: List<T>)
