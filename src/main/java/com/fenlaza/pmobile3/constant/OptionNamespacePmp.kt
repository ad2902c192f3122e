/*
 * Namespace strings for real-time and delayed data; each doubled backslash in the source is one
 * backslash at runtime.
 */
package com.fenlaza.pmobile3.constant

enum class OptionNamespacePmp(val value: String) {
    REAL_TIME("\\OPRA\\"),
    DELAY("\\OPRA.D\\")
}
