/*
 * String values written to a bookmark request's action field.
 */
package com.fenlaza.pmobile3.network.request

enum class BookMarkAction(val value: String) {
    Save("save"),
    UnSave("unsave")
}
