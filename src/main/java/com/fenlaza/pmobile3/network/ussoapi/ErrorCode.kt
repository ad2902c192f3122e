/*
 * Negative error codes that stay distinct from any HTTP status code.
 */
package com.fenlaza.pmobile3.network.ussoapi

object ErrorCode {
    const val NETWORK_NOT_AVAILABLE = -100
    const val SERVER_EXCEPTION = -101
    const val UNKNOWN_ERROR = -102
}
