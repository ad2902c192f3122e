/*
 * Enum of two list layouts that carries no values, only names.
 */
package com.fenlaza.pmobile3.constant

enum class Layout{
    LAYOUT_VERTICAL,
    LAYOUT_GRID
}
