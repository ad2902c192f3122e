/*
 * Holds one basket order in LiveData so that screens sharing this ViewModel observe the same data.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeBasketOrderModel

//For sharing trade basket order data
class TradeCastBasketShareViewModel : ViewModel() {
    val mBasketOrderDataShare = MutableLiveData<TradeBasketOrderModel>()
    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun setBasketOrder(data: TradeBasketOrderModel) {
        mBasketOrderDataShare.value = data
    }
}
