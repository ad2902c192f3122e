package com.fenlaza.pmobile3.utils

/**
 * The kinds of failure LoggerException records; the name is sent as the event name.
 */
enum class ExceptionLog {
    PARSE_OBJECT_ERROR,
    REQUEST_TIMEOUT,
    FAILED_RESPONSE,
    SERVER_ERROR,
    NETWORK_ERROR
}
