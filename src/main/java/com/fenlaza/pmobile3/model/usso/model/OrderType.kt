/*
 * Maps order types to string codes; TYPE_LIMIT, with code "2", is the only entry.
 */
package com.fenlaza.pmobile3.model.usso.model

enum class OrderType(val code: String) {
    TYPE_LIMIT("2")
}
