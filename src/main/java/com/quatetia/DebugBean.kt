/*
 * Serializable record of one request: URL, method, parameters, time and response body.
 */
package com.quatetia

import java.io.Serializable

class DebugBean(
    var url: String,
    var method: String,
    var parameter: String,
    var time: Long,
    var responseBody: String
) :
    Serializable {


    /**
     * Returns the default class-name-and-hash text, not the field values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
