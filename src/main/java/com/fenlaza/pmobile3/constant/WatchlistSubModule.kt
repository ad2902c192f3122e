/*
 * Holds a single home submodule key, whose string equals its constant name.
 */
package com.fenlaza.pmobile3.constant

enum class WatchlistSubModule(val homeSubModule: String) {
    INDICES("INDICES")
}
