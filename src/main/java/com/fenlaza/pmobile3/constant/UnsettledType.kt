/*
 * Unsettled list row types with view type codes 0 to 3.
 */
package com.fenlaza.pmobile3.constant

enum class UnsettledType(val type: Int) {
    TYPE_ITEM_HEADER_TIME(0),
    TYPE_ITEM_HEADER_UNIT(1),
    TYPE_ITEM_AMOUNT(2),
    TYPE_ITEM_HEADER(3),
}
