/*
 * Immutable event that carries an integer code and an optional payload.
 */
package com.valtebex.library_base.event

data class EventMessage<T>(val code: Int, val data: T?)
