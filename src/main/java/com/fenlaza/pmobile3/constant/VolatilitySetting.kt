/*
 * Pairs each volatility filter with a label, a string code from "0" to "3", and a progress
 * position; ALL and LOW share progress 2.
 */
package com.fenlaza.pmobile3.constant

enum class VolatilitySetting(val nameDisplay: String, val value: String, val progress: Int) {
    ALL("ALL", "0", 2),
    LOW("LOW", "1", 2),
    MEDIUM("MED", "2", 1),
    HIGH("HIGH", "3", 0)
}
