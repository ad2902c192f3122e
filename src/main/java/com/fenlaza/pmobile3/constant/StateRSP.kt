/*
 * Maps each RSP state to its capitalised status text.
 */
package com.fenlaza.pmobile3.constant

enum class StateRSP(val type: String) {
    STATE_PENDING("Pending"),
    STATE_ACTIVE("Active"),
    STATE_INACTIVE("Inactive"),
    STATE_OPEN("Open"),
    STATE_SUSPENDED("Suspended"),
    STATE_TERMINATED("Terminated")
}
