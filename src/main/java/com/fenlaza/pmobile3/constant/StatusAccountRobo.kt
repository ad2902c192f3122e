/*
 * Encodes robo account status as VALID 1, INVALID -1 and NONACC 0.
 */
package com.fenlaza.pmobile3.constant

enum class StatusAccountRobo (val status: Int) {
    INVALID(-1),
    VALID(1),
    NONACC(0)
}
