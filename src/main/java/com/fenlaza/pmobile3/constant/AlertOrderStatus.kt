/*
 * Maps alert order states to capitalized status strings.
 */
package com.fenlaza.pmobile3.constant

enum class AlertOrderStatus(val status: String) {
    WITHDRAWN("Withdrawn"),
    RECEIVED("Received"),
    REJECTED("Rejected")
}
