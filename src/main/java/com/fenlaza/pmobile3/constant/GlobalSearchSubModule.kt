/*
 * Enum of global search sub-module names, each keeping its name as text.
 */
package com.fenlaza.pmobile3.constant

enum class GlobalSearchSubModule(val globalSearchSubModule: String) {
    COUNTERS("COUNTERS"),
    NEWS("NEWS"),
    ARTICLES("ARTICLES"),
    COMMUNITIES("COMMUNITIES")
}
