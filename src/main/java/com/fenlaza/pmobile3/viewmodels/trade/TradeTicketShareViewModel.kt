package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TradeTicketShareViewModel : ViewModel() {
    val mOrderSuccessfullyTradeFlagDataShare = MutableLiveData<String>()

    /**
     * Uses value, not postValue, so it must be called on the main thread.
     */
    fun setOrderSuccessWithTradeFlag(flag: String) {
        mOrderSuccessfullyTradeFlagDataShare.value = flag
    }

    /** Tells the screens of the dashboard graph that an order was withdrawn. */
    val mWithdrawOrderSuccessDataShare = MutableLiveData<Int>()

    fun postWithdrawOrderSuccess(value: Int) {
        mWithdrawOrderSuccessDataShare.postValue(value)
    }

}
