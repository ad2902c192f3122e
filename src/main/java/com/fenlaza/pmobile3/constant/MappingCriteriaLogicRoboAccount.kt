/*
 * Enum of account criteria mapping codes, with NO_TYPE for none.
 */
package com.fenlaza.pmobile3.constant

enum class MappingCriteriaLogicRoboAccount(val value: String) {
    R1("R1"),
    R2("R2"),
    R3("R3"),
    NO_TYPE("NO_TYPE")
}
