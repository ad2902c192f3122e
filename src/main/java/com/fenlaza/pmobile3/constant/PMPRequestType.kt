package com.fenlaza.pmobile3.constant

// PMP request type
// 1: SUBSCRIBE
// 2: UNSUBSCRIBE
// 3: QUERY
enum class PMPRequestType(val value: Int) {
    /**
     * The value is the protocol code, 1 to 3, and is not the ordinal.
     */
    STREAMING_SUBSCRIBE(1),
    STREAMING_UNSUBSCRIBE(2),
    STREAMING_QUERY(3)
}
