package com.fenlaza.pmobile3.constant

/**
 * The string values equal ThemeApp constant names, so getThemeApp accepts them directly.
 */
enum class ThemeType(val value: String) {
    LIGHT(value = "Light"),
    DARK(value = "Dark")
}
