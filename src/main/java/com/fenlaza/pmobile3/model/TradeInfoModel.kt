/*
 * Holds the trade-ticket data for one counter: price limits, lot sizes, payment and settlement
 * options, pre-market flags and account flags, with defaults for the optional fields. Its one
 * method combines the force-key eligibility code with the selected order tab, so callers must pass
 * that tab's type string.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.model.responseapimodel.TradeBidSize

/**
 * Only currency and isOptPreMarket are var and can change after construction.
 */
data class TradeInfoModel(
        val actions:List<PayMentModel>,
        val bidSize:String,
        val bidSizeItems:List<BidSizeItem>,
        val buyLotSize:String,
        val code:Int,
        val companyCode: String,
        val companyName: String,
        val counterID:String,
        var currency:String?,
        val exchange:String,
        val exchangeDisplay: String,
        val expireDate: String,
        val lastDone:String,
        val lotSize: String,
        val lowerLimit:String,
        val market: String,
        val msg: String,
        val passwordRequire: Boolean,
        val paymentMode: List<PayMentModel>? = null,
        val securitySubType: String,
        val securityType: String,
        val sellLotSize: String,
        val settlementCurrency: List<PayMentModel>? = null,
        val symbol: String,
        val isPreMarket:Boolean,
        var isOptPreMarket:String,
        val twoFARequire: String,
        val upperLimit:String,
        val isOptMultiCurrency: Boolean,
        val forceKeyEligible: Int? = null,
        val bidSizes:List<TradeBidSize>,
        val isPTPCounter: Boolean? = false,
        val hasCPF: Boolean? = false,
        val hasSRS: Boolean? = false,
        val cpfNote: String? = "",
        val warningMsgUSPTP: String? = "",
        val srsNote: String? = ""
){
    companion object{
        /**
         * Force-key is on only for this exact code; any other value, or null, leaves it off.
         */
        private const val FORCE_KEY_ENABLE = 1
    }
    /**
     * Gives true only when eligibility is 1 and currentTab is the limit-order type. For example,
     * eligibility 1 on the limit tab gives true, and eligibility 1 on another tab gives false.
     */
    fun isForceKeyEnable(currentTab: String): Boolean {
        forceKeyEligible?.let {
            if (it == FORCE_KEY_ENABLE && currentTab == OrderTypeTradeTicket.LIMIT_ORDER.type) {
                return true
            }
        }
        // Reached when forceKeyEligible is null or either check fails.
        return false
    }

}
