/*
 * Describes one sort choice by column, direction and display label, with every field optional.
 */
package com.valtebex.aiyouxuan.model

data class Order(
    val asc: Boolean?= null,//是否是升序（true：升序）
    val column: String?= null,//排序的列名
    val label: String?= null//排序的中文名称
)
