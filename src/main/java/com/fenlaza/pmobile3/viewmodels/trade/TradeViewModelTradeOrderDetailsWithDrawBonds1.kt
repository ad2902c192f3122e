/*
 * Unwraps a bond order detail response and passes its msg, or an empty string, to the optional
 * onFinish.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel
import retrofit2.Response

internal class TradeViewModelTradeOrderDetailsWithDrawBonds1(private val onFinish: ((String) -> Unit)?) : (retrofit2.Response<TradeOrderDetailBondsModel>) -> Unit {
    override fun invoke(it: Response<TradeOrderDetailBondsModel>) {
        // No body returns before onFinish is touched.
        val result = it.body() ?: return
        onFinish?.invoke(result.msg ?: "")
    }
}
