/*
 * Loads market-depth data for a stock counter over the network and maps pushed PMP key/value
 * updates to row positions for the depth view. The API call publishes its result through a
 * LiveData and publishes server error messages through a separate read-only LiveData. The two PMP
 * methods each launch a coroutine in viewModelScope and report every recognised entry through a
 * caller-supplied callback. That callback receives a row index together with either a typed
 * single-entry map or a futures field.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.MarketDepthField
import com.fenlaza.pmobile3.constant.MarketDepthType
import com.fenlaza.pmobile3.constant.getMarketDepthFutures
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.StockCounterMarketDepthModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import kotlinx.coroutines.launch

class MarketDepthViewModel : ViewModel() {

    companion object {
        /**
         * Offset back from lastIndex, so the two digits that precede a key's final character are
         * read.
         */
        private const val MINUS_INDEX = 2
    }

    val mMarketDepthLiveData = MutableLiveData<StockCounterMarketDepthModel>()

    private val _marketDepthErrorState = MutableLiveData<String>()
    val marketDepthErrorState: LiveData<String> = _marketDepthErrorState

    fun getStockCounterMarketDepth(context: Context, counterID: String, onLoading: (isLoading: Boolean) -> Unit = {}) {
        // The same trace name is passed as the last argument to enqueueWithLog.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]/st/counter/marketdepth")

        BuildClient
                .getCounterService(context)
                .getStockCounterMarketDepth(counterID)
                .enqueueWithLog(context, onSuccess = { response ->
                    if (response.body() == null) {
                        // A missing body is replaced by an empty model, so observers always
                        // receive a value.
                        mMarketDepthLiveData.value = StockCounterMarketDepthModel()
                    } else {
                        mMarketDepthLiveData.value = response.body()
                    }
                }, onLoading = onLoading, onNonSuccess = {
                    if (it.body()?.code == -1) {
                        // An error message is posted only when the body's code is -1 and its msg
                        // is non-null; the empty model is still emitted afterwards.
                        it.body()?.msg?.let { msg -> _marketDepthErrorState.postValue(msg) }
                    }

                    mMarketDepthLiveData.value = StockCounterMarketDepthModel()
                }, {
                    // On call failure an empty model is also emitted, so the observer behaves as
                    // it does for an empty result.
                    mMarketDepthLiveData.value = StockCounterMarketDepthModel()
                }, false, false, "[api_loading][counter_detail]/st/counter/marketdepth")
    }

    fun getDataMarketDepthPMP(hashMapFromPmp: HashMap<String, String>, callBack: ((Int, LinkedHashMap<String, String>) -> Unit)? = null) {
        // viewModelScope runs on the main dispatcher, and HashMap iteration order is unspecified,
        // so callbacks can arrive in any key order.
        viewModelScope.launch {
            for (map in hashMapFromPmp) {
                if (map.key.length < 5) {
                    continue
                }
                // The first matching branch wins, so the order of the checks matters. A key that
                // matches nothing gets an empty type but is still reported.
                val typePmp = when {
                    map.key.endsWith(MarketDepthType.BUY_VOL.type) || map.key.startsWith(MarketDepthType.MY_MARKET_BUY_VOL.type) -> MarketDepthType.BUY_VOL.type
                    map.key.endsWith(MarketDepthType.BUY.type) || map.key.startsWith(MarketDepthType.MY_MARKET_BUY.type) -> MarketDepthType.BUY.type
                    map.key.endsWith(MarketDepthType.SELL.type) || map.key.startsWith(MarketDepthType.MY_MARKET_SELL.type) -> MarketDepthType.SELL.type
                    map.key.endsWith(MarketDepthType.SEL_VOL.type) || map.key.startsWith(MarketDepthType.MY_MARKET_SELL_VOL.type) -> MarketDepthType.SEL_VOL.type
                    map.key.endsWith(MarketDepthType.ORDS_LEFT.type) || map.key.startsWith(MarketDepthType.MY_MARKET_ORDS_LEFT.type) -> MarketDepthType.ORDS_LEFT.type
                    map.key.endsWith(MarketDepthType.ORDS_RIGHT.type) || map.key.startsWith(MarketDepthType.MY_MARKET_RIGHT.type) -> MarketDepthType.ORDS_RIGHT.type
                    else -> ""
                }

                val index = getPositionOfPmpItem(map.key)

                val valueMap = LinkedHashMap<String, String>()
                // Each callback receives a fresh single-entry map.
                valueMap[typePmp] = map.value

                callBack?.invoke(index, valueMap)
            }
        }
    }

    fun getDataMarketDepthPMPFuture(
        hashMapFromPmp: HashMap<String, String>,
        callBack: ((Int, MarketDepthField) -> Unit?)? = null
    ) {
        viewModelScope.launch {
            for (map in hashMapFromPmp) {
                // Keys with no matching futures field are skipped. A matched field has its value
                // overwritten before it is passed with its own index.
                val field = getMarketDepthFutures().firstOrNull { it.key == map.key }

                field?.value = map.value

                if (field != null) {
                    callBack?.invoke(field.index, field)
                }
            }
        }

    }

    // index is the last character for my-market keys, otherwise the two characters before the last one
    private fun getPositionOfPmpItem(itemPosition: String): Int {
        return if (itemPosition.length >= 5) {
            if (itemPosition.contains(MarketDepthType.MY_MARKET_ANNOTATION.type)) {
                itemPosition.last().toString().convertStringToNumber().toInt()
            } else {
                // For "ABCD05Z", lastIndex is 6, so subSequence(4, 6) yields "05", which is then
                // converted.
                itemPosition.subSequence(itemPosition.lastIndex - MINUS_INDEX, itemPosition.lastIndex).toString().convertStringToNumber().toInt()
            }
        } else {
            0
        }
    }

}
