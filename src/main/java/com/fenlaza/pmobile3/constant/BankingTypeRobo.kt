/*
 * Has the same shape as BankingType, with indexes 0 to 4 in the same order. Several constants
 * point to different drawable or label resources than their BankingType counterparts.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.TradeDepositModel

/**
 * Models are built once, when the enum initializes, and every reader of type shares them.
 */
enum class BankingTypeRobo(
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
            R.drawable.oc1x,
            1,
            R.string.ocbcBankLabel
        )
    ),
    UOB_MIGHTY_BANK(
        TradeDepositModel(
            R.drawable.ic_uob_sg_bank,
            2,
            R.string.uobMightyLabel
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
