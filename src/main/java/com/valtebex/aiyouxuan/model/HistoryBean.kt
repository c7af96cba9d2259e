/*
 * Wraps a list of history entries, each holding goods identity, image and time as mutable strings.
 */
package com.valtebex.aiyouxuan.model

data class HistoryBean(val hist : List<HotLiveBusines>){
    data class HotLiveBusines(var goodsID: String,
                              var goodsName: String,
                              var goodsImage: String,
                              var time: String)
}
