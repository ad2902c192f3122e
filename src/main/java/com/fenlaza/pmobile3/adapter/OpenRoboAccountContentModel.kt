/*
 * Holds one header, its content text, optional list lines and a selection flag.
 */
package com.fenlaza.pmobile3.adapter

data class OpenRoboAccountContentModel(
    var header: String,
    var headerContent: String,
    var listContent: ArrayList<String>? = null,
    var isSelected: Boolean = false
)
