/*
 * Two data-free markers that tell withdrawing an option order from amending it.
 */
package com.fenlaza.pmobile3.constant

enum class OptionSubmitType {
    WITHDRAW,
    AMEND
}
