/*
 * Group member states keyed by lowercase strings, including the combined active_muted.
 */
package com.fenlaza.pmobile3.constant

enum class TypeUserGroup(val value: String) {
    ACTIVE_MUTED("active_muted"),
    ACTIVE("active"),
    BLOCKED("blocked"),
    MUTED("muted"),
    INVITED("invited"),
    MEMBER("member")
}
