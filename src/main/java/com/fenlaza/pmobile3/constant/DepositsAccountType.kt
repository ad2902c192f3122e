/*
 * Names the Cash and SRS deposit account types by their string values, and the type is declared
 * Serializable.
 */
package com.fenlaza.pmobile3.constant

import java.io.Serializable

enum class DepositsAccountType(val value: String) : Serializable {
    CASH_ACCOUNT_TYPE("Cash"),
    SRS_ACCOUNT_TYPE("SRS")
}
