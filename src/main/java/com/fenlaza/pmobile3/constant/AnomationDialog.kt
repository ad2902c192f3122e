/*
 * Maps two dialog animation options to lower-case string values.
 */
package com.fenlaza.pmobile3.constant

enum class AnomationDialog(val anomation: String) {
    DEFAULT("default"),
    NONE("none")
}
