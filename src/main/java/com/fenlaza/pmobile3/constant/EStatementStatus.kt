/*
 * Maps each e-statement status to a one-letter code, so a code is read by matching it against
 * status.
 */
package com.fenlaza.pmobile3.constant

enum class EStatementStatus(val status: String) {
    LINKED_ACCOUNT("Y"),
    EMAIL("E"),
    NOT_AVAILABLE("I"),
    DOWNLOAD("N")
}
