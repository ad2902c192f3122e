/*
 * Fetches one page of a counter's intraday time-and-sales under a performance trace and publishes
 * it to mStockTimeSalesLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.StockTimeSalesModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class TimeAndSaleViewModel : ViewModel() {

    val mStockTimeSalesLiveData = MutableLiveData<StockTimeSalesModel>()

    /**
     * page defaults to 1 and is forwarded unchanged to the service call.
     */
    fun getStockIntraDayTimeSales(context: Context, counterID: String, page: Int = 1, onLoading: ((isLoading: Boolean) -> Unit)) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/st/counter/intradaytimesales")
        // A successful call with a null body leaves the LiveData untouched, a non-success response
        // publishes an empty model, and the fourth positional callback does nothing, so observers
        // may get no update at all.
        BuildClient.getCounterService(context).getStockIntraDayTimeSales(counterID, page = page).enqueueWithLog(context, onSuccess = {
            it.body()?.let { model ->
                mStockTimeSalesLiveData.value = model
            }
        }, onLoading = onLoading, onNonSuccess = {
            mStockTimeSalesLiveData.value = StockTimeSalesModel()
        }, {}, false, false, "[api_loading][counter_detail]/st/counter/intradaytimesales")
    }

}
