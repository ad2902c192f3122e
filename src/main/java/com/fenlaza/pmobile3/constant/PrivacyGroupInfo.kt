/*
 * Maps group privacy and visibility settings to lowercase string codes.
 */
package com.fenlaza.pmobile3.constant

enum class PrivacyGroupInfo(val type: String) {
    PUBLIC("public"),
    PRIVATE("private"),
    VISIBLE("visible"),
    HIDDEN("hidden")

}
