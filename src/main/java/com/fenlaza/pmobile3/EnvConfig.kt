/*
 * Holds two compile-time boolean switches, both set to true.
 */
package com.fenlaza.pmobile3

object EnvConfig {
    const val IS_ADD_ACCOUNT_PARAM:Boolean = true
    const val IS_SHOW_POEMS_SQUARE:Boolean = true
}
