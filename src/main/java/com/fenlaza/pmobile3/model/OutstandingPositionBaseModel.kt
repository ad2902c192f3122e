/*
 * Open base class holding an expanded flag, true at start, that toggleExpand flips.
 */
package com.fenlaza.pmobile3.model

open class OutstandingPositionBaseModel{
    var isExpand = true
    fun toggleExpand() {
        isExpand = !isExpand
    }
}
