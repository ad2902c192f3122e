/*
 * Maps three levels to indexes 0 to 2, matching their ordinals.
 */
package com.fenlaza.pmobile3.constant

enum class AssetAllocationIntroRoboType(val index: Int) {
    LOW(0),
    MEDIUM(1),
    HIGH(2)
}
