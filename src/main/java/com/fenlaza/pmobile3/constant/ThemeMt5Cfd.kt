package com.fenlaza.pmobile3.constant

/**
 * Light and dark themes, each with a one-character string code.
 */
enum class ThemeMt5Cfd(val value: String) {
    LIGHT(value = "1"),
    DARK(value = "2");

}
