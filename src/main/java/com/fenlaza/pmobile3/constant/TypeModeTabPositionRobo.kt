/*
 * Robo position tabs with their tab indexes: deposits is 0 and holdings is 1.
 */
package com.fenlaza.pmobile3.constant

enum class TypeModeTabPositionRobo(val value:Int) {
    DEPOSITS(0),
    HOLDINGS(1),
    ;
}
