/*
 * Two API modes, each carrying a one-character string code.
 */
package com.fenlaza.pmobile3.constant

enum class StatusSensitive(val value: String) {
    MODE_API_SENSITIVE("0"),
    MODE_API_NON_SENSITIVE("1"),
}
