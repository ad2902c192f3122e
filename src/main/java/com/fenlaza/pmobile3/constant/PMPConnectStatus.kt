/*
 * Connection states; each number is a bare constructor parameter, not a property, so nothing can
 * read it.
 */
package com.fenlaza.pmobile3.constant

enum class PMPConnectStatus(value: Int){
    INIT(0),
    ACTIVE(1),
    DOWN(2),
    RECONNECTING(3),
    UNAUTHORISED(4),
    MAX_CLIENT_EXCEEDED(5),
    TIME_OUT(6),
}
