/*
 * Names the counts zero to three, each holding its integer in value.
 */
package com.fenlaza.pmobile3.constant

enum class NumberNo(val value: Int) {
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3)
}
