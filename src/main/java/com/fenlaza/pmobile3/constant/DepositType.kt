/*
 * Lists the two deposit methods. Each one bundles a drawable, a label string resource and a
 * content string resource in a single TradeDepositModel that is built once per constant.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.TradeDepositModel

enum class DepositType(val type: TradeDepositModel) {
    PAY_NOW(TradeDepositModel(R.drawable.ic_paynow, R.string.payNowLabel, R.string.contentPayNow)),
    E_NETS(TradeDepositModel(R.drawable.ic_enets, R.string.eNetsLabel, R.string.contentEnets)),
}
