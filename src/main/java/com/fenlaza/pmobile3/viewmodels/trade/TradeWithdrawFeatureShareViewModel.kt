/*
 * Holds a LiveData of ProductFlag that setOrderSuccessWithTradeFlag updates for its observers.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.ProductFlag

class TradeWithdrawFeatureShareViewModel: ViewModel() {
    val mWithdrawMessageSubmitDone = MutableLiveData<ProductFlag>()

    fun setOrderSuccessWithTradeFlag(productFlag: ProductFlag) {
        // Setting value requires the main thread and notifies observers even when the flag
        // repeats.
        mWithdrawMessageSubmitDone.value = productFlag
    }
}
