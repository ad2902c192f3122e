/*
 * Pairs each banking option with a TradeDepositModel built from a drawable, an int index and a
 * label resource. The indexes run 0 to 4 in declaration order, so each equals its constant's
 * ordinal.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.TradeDepositModel

/**
 * Each model is created once, when the enum class initializes, and every reader of type shares
 * that instance.
 */
enum class BankingType(
    val type: TradeDepositModel
) {
    DBS_DI_GI_BANK(
        TradeDepositModel(
            R.drawable.ic_dbs_digibank,
            0,
            R.string.dbsDigibankLabel
        )
    ),
    OCBC_BANK(
        TradeDepositModel(
            R.drawable.ocbc_bank,
            1,
            R.string.ocbcDigitalLabel
        )
    ),
    UOB_MIGHTY_BANK(
        TradeDepositModel(
            R.drawable.ic_uob_tmrw,
            2,
            R.string.uobMightyBankLabel
        )
    ),
    SC_MOBILE_SINGAPORE(
        TradeDepositModel(
            R.drawable.ic_mobile_singapore,
            3,
            R.string.scMobileSingaporeLabel
        )
    ),
    OTHER_BANK(
        TradeDepositModel(
            R.drawable.ic_other_bank,
            4,
            R.string.otherBankLabel
        )
    )
}
