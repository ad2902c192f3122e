package com.fenlaza.pmobile3.constant

/**
 * Each constant's string equals its name. For example, TRAN_HIS maps to "TRAN_HIS".
 */
enum class MeSubModule(val meSubModule: String) {
    ACTIVITY("ACTIVITY"),
    ACCOUNT("ACCOUNT"),
    SUPPORT("SUPPORT"),
    TRAN_HIS("TRAN_HIS"),
    REALIZEDPL("REALIZEDPL")
}
