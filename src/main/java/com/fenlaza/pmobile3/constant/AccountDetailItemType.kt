/*
 * Maps account detail row kinds to int codes 0 to 3, matching their ordinals.
 */
package com.fenlaza.pmobile3.constant

enum class AccountDetailItemType(val type: Int) {
    TYPE_HEADER_DATE(0),
    TYPE_HEADER_DESCRIPTION(1),
    TYPE_AMOUNT(2),
    TYPE_LAST_UPDATED(3)
}
