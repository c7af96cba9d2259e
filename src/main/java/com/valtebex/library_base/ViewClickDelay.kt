/*
 * Throttle state shared by the click-delay extension helpers.
 */
package com.valtebex.library_base

object ViewClickDelay {
    var hash = 0
    var lastClickTime: Long = 0
    var SPACE_TIME: Long = 3000
    var isDelay = false
}
