/*
 * Hide and unhide actions, each holding its lowercase string value.
 */
package com.fenlaza.pmobile3.constant

enum class TypeHidePost(val viewType: String) {
    HIDE("hide"),
    UN_HIDE("unhide"),
}
