/*
 * Holds one process-wide nullable accode; clear() sets it back to null.
 */
package com.fenlaza.pmobile3.utils

object USSOSession {
    var accode: String? = null

    fun clear() {
        accode = null
    }
}
