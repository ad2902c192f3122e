/*
 * Encodes enabled as 1 and disabled as 0.
 */
package com.fenlaza.pmobile3.constant

enum class Status(val state: Int) {
    ENABLE(1),
    DISABLE(0)
}
