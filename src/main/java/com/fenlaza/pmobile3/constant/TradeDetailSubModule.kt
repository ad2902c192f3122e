/*
 * Trade detail sub-modules whose string value is identical to each constant's name, so the name
 * and the value are interchangeable.
 */
package com.fenlaza.pmobile3.constant

enum class TradeDetailSubModule(val tradeDetailSubModule: String) {
    ACCT_SUM_TYPE1("ACCT_SUM_TYPE1"),
    ACCT_SUM_TYPE2("ACCT_SUM_TYPE2"),
    ACCT_SUM_TYPE3("ACCT_SUM_TYPE3"),
    ACCTMGMT("ACCTMGMT"),
    TRAN_HIS("TRAN_HIS"),
    OUT_POS("OUT_POS"),
    REALIZEPL("REALIZEPL"),
}
