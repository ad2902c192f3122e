/*
 * Loads trade positions from the trade service and hands results either to a shared LiveData list
 * or to per-call callbacks. The summary call reshapes the response into up to three grouped
 * sections before publishing, while the per-position calls pass the response body straight
 * through. Each request goes through enqueueWithLog, and the calls that open a Firebase
 * performance trace pass the same key to it as keyLogPerformance.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.NetPositionModel
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryFeatureModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryFeatureModifyModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class TradePositionFeatureViewModel : ViewModel() {
    /**
     * Holds the latest grouped summary and is assigned with value, not postValue.
     */
    val mListTradePositionLiveData = MutableLiveData<ArrayList<TradeSummaryFeatureModifyModel>>()

    fun getTradeAllNetPositionSummary(
        context: Context, onLoading: (loading: Boolean) -> Unit = {}
    ) {
        // The same string both starts the trace and is passed as keyLogPerformance, so both uses
        // must stay in step.
        val urlLog = "[api_loading][trade_future_fx]/ft/position/all"
        FirebasePerformanceManager.createAndStartTracePerformance(urlLog)
        BuildClient.getTradeService(context).getTradeAllNetPositionSummary().enqueueWithLog(
            context,
            onSuccess = {
                it.body()?.data?.apply {
                    // Runs only when both body and data are non-null; otherwise the previous list
                    // stays in place.
                    mListTradePositionLiveData.value = this.handleTradePosition()
                }
            },
            onLoading = { onLoading(it) },
            onDismiss = { },
            keyLogPerformance = urlLog
        )
    }

    fun getTradePositionRegFx(
        context: Context, orderId: String, symbol: String,
        transactionID: String, callback: ((data: TradePositionFuturesModel) -> Unit)
    ) {
        // Arguments go out as orderId, transactionID, symbol, which is not the parameter order.
        BuildClient.getTradeService(context).getTradePositionRegFX(orderId, transactionID, symbol).enqueueWithLog(
            context,
            onSuccess = {
                it.body()?.let { position ->
                    callback.invoke(position)
                }
            },
            onDismiss = { }
        )
    }

    fun getTradePositionMiniFX(
        context: Context, orderId: String, symbol: String, transactionID: String,
        callback: ((data: TradePositionFuturesModel) -> Unit)
    ) {
        // Same argument order and null-body handling as the regular FX call, but no performance
        // trace is started.
        BuildClient.getTradeService(context).getTradePositionMiniFX(orderId, transactionID, symbol).enqueueWithLog(
            context,
            onSuccess = {
                it.body()?.let { position ->
                    callback.invoke(position)
                }
            },
            onDismiss = { }
        )
    }

    fun getTradePositionFutureFX(
        context: Context, model: NetPositionModel, callback: ((data: TradePositionFuturesModel) -> Unit)
    ) {
        // Missing month or year ends the call before any request is made, and the callback never
        // runs.
        val month = model.month ?: return
        val year = model.year ?: return
        val urlLog = "[api_loading][trade_future_fx]/FT/position/[symbol]/{transactionID}/[orderID]"
        FirebasePerformanceManager.createAndStartTracePerformance(urlLog)
        // Kotlin toString on a null field yields the text "null", which is what gets sent.
        BuildClient.getTradeService(context).getTradePositionFT(
            model.orderID.toString(),
            model.transactionID.toString(),
            model.symbol.toString(),
            exchangeCode = model.exchange.toString(),
            month = month.toInt(),
            year = year.toInt()
        ).enqueueWithLog(
            context,
            onSuccess = {
                it.body()?.let { position ->
                    callback.invoke(position)
                }
            },
            onDismiss = { },
            keyLogPerformance = urlLog
        )
    }

    /**
     * Builds one section for each of ft, fx and fxmn, in that order. Each section is titled by the
     * first item's productIcon and holds only the first productIcon group. groupBy keeps
     * first-seen order, so for ft = [A(x), B(y), C(x)] the title is x, the data is [A, C], and B
     * is dropped.
     */
    private fun TradeSummaryDataModel.handleTradePosition(): ArrayList<TradeSummaryFeatureModifyModel> {
        return ArrayList(arrayListOf<TradeSummaryFeatureModifyModel>().apply {
            add(
                TradeSummaryFeatureModifyModel(
                    this@handleTradePosition.ft?.getOrNull(0)?.productIcon.orEmpty(),
                    this@handleTradePosition.ft?.groupBy { it.productIcon }?.values?.firstOrNull()
                            as? ArrayList<TradeSummaryFeatureModel>
                )
            )
            add(
                TradeSummaryFeatureModifyModel(
                    this@handleTradePosition.fx?.getOrNull(0)?.productIcon.orEmpty(),
                    this@handleTradePosition.fx?.groupBy { it.productIcon }?.values?.firstOrNull()
                            as? ArrayList<TradeSummaryFeatureModel>
                )
            )
            add(
                TradeSummaryFeatureModifyModel(
                    this@handleTradePosition.fxmn?.getOrNull(0)?.productIcon.orEmpty(),
                    this@handleTradePosition.fxmn?.groupBy { it.productIcon }?.values?.firstOrNull()
                            as? ArrayList<TradeSummaryFeatureModel>
                )
            )

        }.filter {
            // Drops sections whose list is null, empty or failed the safe cast, so the result
            // holds zero to three entries.
            !it.data.isNullOrEmpty()
        })
    }
}
