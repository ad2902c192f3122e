/*
 * Failure handler for bond validation calls: whatever call and callback pair arrives, it shows one
 * alert with the wrongLabel string.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.TradeBondValidateResponse
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import retrofit2.Call
import retrofit2.Callback

internal class TradeViewModelTradeOrderDetailsAmenBonds2(private val context: Context) :
    (kotlin.Pair<retrofit2.Call<com.fenlaza.pmobile3.model.TradeBondValidateResponse>, retrofit2.Callback<com.fenlaza.pmobile3.model.TradeBondValidateResponse>>) -> Unit {
    override fun invoke(it: Pair<Call<TradeBondValidateResponse>, Callback<TradeBondValidateResponse>>) {
        // The pair is not read, so the alert text is the same for every failure.
        context.showAlertDialog(context.getString(R.string.wrongLabel))
    }
}
