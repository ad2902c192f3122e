/*
 * Enum of HTML attribute names, each kept as lowercase text.
 */
package com.fenlaza.pmobile3.constant

enum class HTMLAttributeKey(val value: String){
    PROPERTY("property"),
    CONTENT("content"),
    HREF("href"),
    SRC("src")
}
