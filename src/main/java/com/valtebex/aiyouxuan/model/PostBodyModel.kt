/*
 * Groups optional orders, paging, params_data, type and period fields; each defaults to null, so
 * callers set only those they need.
 */
package com.valtebex.aiyouxuan.model

import java.util.ArrayList

data class PostBodyModel(
        val orders: ArrayList<com.valtebex.aiyouxuan.model.Order> ?= null,
        val page_no: Int ?= null,
        val page_size: Int ?= null,
        val params_data: ParamsData ?= null,
        val type: String ?= null,
        val period: String ?= null,
        val period_value: String ?= null
)
