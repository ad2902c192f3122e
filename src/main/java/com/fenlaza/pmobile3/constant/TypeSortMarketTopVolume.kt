/*
 * Top volume sort columns by index: name 0, price 1 and volume 2.
 */
package com.fenlaza.pmobile3.constant

enum class TypeSortMarketTopVolume(val value: Int) {
    NAME(0),
    PRICE(1),
    VOLUME(2),
}
