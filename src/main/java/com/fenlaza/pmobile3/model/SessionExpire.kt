/*
 * Holds a session expiry option as a display text plus its value.
 */
package com.fenlaza.pmobile3.model

data class SessionExpire(val text : String, val value : String)
