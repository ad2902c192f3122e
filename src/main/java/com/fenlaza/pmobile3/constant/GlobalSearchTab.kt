/*
 * Enum of two global search tabs that carries no values, only names.
 */
package com.fenlaza.pmobile3.constant

enum class GlobalSearchTab{
    POSITION_GLOBAL_SEARCH_TAB,
    ORDER_GLOBAL_SEARCH_TAB
}
