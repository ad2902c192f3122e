/*
 * Two switch states, each carrying a capitalised string value.
 */
package com.fenlaza.pmobile3.constant

enum class StatusSwitchCompat(val value: String) {
    ON("On"),
    OFF("Off"),
}
