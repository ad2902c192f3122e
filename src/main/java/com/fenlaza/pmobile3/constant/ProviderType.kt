/*
 * Lists the two provider types, each with its uppercase string value.
 */
package com.fenlaza.pmobile3.constant

enum class ProviderType(val value: String){
    MOOMENTS("MOOMENTS"),
    PHILLIP("PHILLIP")
}
