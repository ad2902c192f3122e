/*
 * Enum of hotline contact kinds, each with its capitalised label.
 */
package com.fenlaza.pmobile3.constant

enum class HotlineType(val value: String) {
    PHONE("Phone"),
    EMAIL("Email")
}
