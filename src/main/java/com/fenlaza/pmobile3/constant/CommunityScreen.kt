/*
 * Single screen constant mapped to type 1, not to its ordinal 0.
 */
package com.fenlaza.pmobile3.constant

enum class CommunityScreen(val type: Int) {
    IDEAS_TAB(1)
}
