/*
 * Enumerates account sub-modules. Each meSubModule string equals its constant's name, but it is
 * stored as a separate field, so string lookups do not depend on the Kotlin name or the ordinal.
 */
package com.fenlaza.pmobile3.constant

enum class AccountSubModule(val meSubModule: String) {
    FPXPAYMENT("FPXPAYMENT"),
    WITHDRAW_FUNDS("WITHDRAW_FUNDS"),
    CURRENT_CONVERSION("CURRENT_CONVERSION"),
    PORTFOLIO("PORTFOLIO"),
    HOLDINGS("HOLDINGS"),
    ESTATEMENT_TYPE1("ESTATEMENT_TYPE1"),
    ESTATEMENT_TYPE2("ESTATEMENT_TYPE2"),
    DEPOSIT_FUNDS("DEPOSIT_FUNDS"),
    ENET_HISTORY("ENET_HISTORY"),
    BANK_INF("BANK_INF"),
    OS_POSITION("OS_POSITION"),
    ME_ACCTMGMT("ME_ACCTMGMT"),
    TRAN_HIS("TRAN_HIS"),
    REALIZEDPL("REALIZEDPL")
}
