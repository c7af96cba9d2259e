/*
 * Holds thirty integer values, one per consecutive day, with each day spelled out as a property
 * name.
 */
package com.valtebex.aiyouxuan.model

/**
 * Property names are fixed day strings in backticks, so the set of days never shifts and a value
 * for any other day has no field here.
 */
data class Trend30(
    val `2023-01-17`: Int,
    val `2023-01-18`: Int,
    val `2023-01-19`: Int,
    val `2023-01-20`: Int,
    val `2023-01-21`: Int,
    val `2023-01-22`: Int,
    val `2023-01-23`: Int,
    val `2023-01-24`: Int,
    val `2023-01-25`: Int,
    val `2023-01-26`: Int,
    val `2023-01-27`: Int,
    val `2023-01-28`: Int,
    val `2023-01-29`: Int,
    val `2023-01-30`: Int,
    val `2023-01-31`: Int,
    val `2023-02-01`: Int,
    val `2023-02-02`: Int,
    val `2023-02-03`: Int,
    val `2023-02-04`: Int,
    val `2023-02-05`: Int,
    val `2023-02-06`: Int,
    val `2023-02-07`: Int,
    val `2023-02-08`: Int,
    val `2023-02-09`: Int,
    val `2023-02-10`: Int,
    val `2023-02-11`: Int,
    val `2023-02-12`: Int,
    val `2023-02-13`: Int,
    val `2023-02-14`: Int,
    val `2023-02-15`: Int
)
