/*
 * Represents a transaction history section as one of three variants, each carrying a title, a
 * priority index and a nullable list of its own model type.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.AllocationSbpModel
import com.fenlaza.pmobile3.model.responseapimodel.HoldingSbpModel
import com.fenlaza.pmobile3.model.responseapimodel.LedgerSbpModel

/**
 * Sealed, so a when over these subtypes needs no else branch.
 */
sealed class SealedTransactionHistoryRSP {
    data class CashLedger(
        val title: String,
        val list: List<LedgerSbpModel>?, val priorityIndex: Int
    ) : SealedTransactionHistoryRSP()

    data class ShareHolding(
        val title: String, val list: List<HoldingSbpModel>?, val priorityIndex: Int
    ) : SealedTransactionHistoryRSP()

    data class Allocation(
        val title: String, val list: List<AllocationSbpModel>?, val priorityIndex: Int
    ) : SealedTransactionHistoryRSP()
}
