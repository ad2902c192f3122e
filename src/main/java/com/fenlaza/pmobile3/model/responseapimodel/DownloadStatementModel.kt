/*
 * Pairs an integer code and message with a text buffer and its capacity, length, position and
 * flags.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DownloadStatementModel(
    val code: Int,
    val msg: String,
    var buffer: String,
    var capacity: Int,
    var expandable: Boolean,
    var exposable: Boolean,
    var identity: String,
    var isOpen: Boolean,
    var length: Int,
    var origin: Int,
    var position: Int,
    var writable: Boolean
)
