/*
 * Block and unblock actions keyed by lowercase strings.
 */
package com.fenlaza.pmobile3.constant

enum class UserAction(val action: String) {
    BLOCK("block"),
    UNBLOCK("unblock")
}
