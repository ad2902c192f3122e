package com.fenlaza.pmobile3.utils

/**
 * Tells HTML markup from plain text.
 */
object HTMLHelper {
    private val HTML_TAG = Regex("<\\s*/?\\s*[a-zA-Z][a-zA-Z0-9]*(\\s[^>]*)?/?\\s*>|&[a-zA-Z]+;|&#\\d+;")

    /** True when the text holds a tag ("<p>", "</b>", "<br/>") or an entity ("&amp;"). */
    fun isHtmlString(text: String?): Boolean = text != null && HTML_TAG.containsMatchIn(text)
}
