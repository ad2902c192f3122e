/*
 * Enum of languages, each mapped to a three-letter language code.
 */
package com.fenlaza.pmobile3.constant

enum class LanguageString(val text: String) {
    ENGLISH("eng"),
    CHINESE("chi"),
    JAPANESE("jpn")
}
