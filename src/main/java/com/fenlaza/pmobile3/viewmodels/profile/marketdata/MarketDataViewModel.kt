/*
 * Builds a fixed, in-memory list of seven market data subscription rows and publishes it through
 * listMarketDataLD, with no network or repository call. The rows repeat one subscription name but
 * vary the flags, so the list covers several display cases: active and expired, auto renew, a
 * price with reward points, and a selected month count. Each call to getListMarketData replaces
 * the published value with a newly built list.
 */
package com.fenlaza.pmobile3.viewmodels.profile.marketdata

import androidx.lifecycle.MutableLiveData
import com.fenlaza.pmobile3.model.responseapimodel.MarketDataModel
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

class MarketDataViewModel : BaseViewModel() {

    /**
     * Exposed as MutableLiveData, so any holder of the ViewModel can also write it, not only
     * getListMarketData.
     */
    val listMarketDataLD = MutableLiveData<ArrayList<MarketDataModel>>()
    fun getListMarketData(){
        // A new list is built on every call, so observers never see rows from an earlier call.
        val list = ArrayList<MarketDataModel>()

        // isShowBottomLine alternates row by row, starting with true here, so rows one, three,
        // five and seven show a bottom line.
        list.add(MarketDataModel(subscriptionName = "NASDAQ / NYSE / AMEX Live Price", isExpired = false, subscribedStatus = false, monthSelect = false, status = "Expired", isChecked = false, isAutoRenew = false, isShowBottomLine = true))
        list.add(MarketDataModel(subscriptionName = "NASDAQ / NYSE / AMEX Live Price", isExpired = true, subscribedStatus = false, monthSelect = false, status = "Expired", isChecked = false, isAutoRenew = true, isShowBottomLine = false))
        // This is the only row that sets retailsPrice and rewardPoint.
        list.add(MarketDataModel(subscriptionName = "NASDAQ / NYSE / AMEX Live Price", isExpired = false, subscribedStatus = false, monthSelect = false, status = "", retailsPrice = "$9.00", rewardPoint = "25 Points", isChecked = false, isShowBottomLine = true))
        list.add(MarketDataModel(subscriptionName = "NASDAQ / NYSE / AMEX Live Price", isExpired = true, subscribedStatus = false, monthSelect = false, status = "Expired on 4/5/2022", isChecked = false, isShowBottomLine = false))
        // This is the only row with monthSelect true, and the only one that sets monthCount.
        list.add(MarketDataModel(subscriptionName = "NASDAQ / NYSE / AMEX Live Price", isExpired = true, subscribedStatus = false, monthSelect = true, status = "", monthCount = "12MTH", isChecked = false, isShowBottomLine = true))
        list.add(MarketDataModel(subscriptionName = "NASDAQ / NYSE / AMEX Live Price", isExpired = false, subscribedStatus = false, monthSelect = false, status = "", isChecked = false, isShowBottomLine = false))
        list.add(MarketDataModel(subscriptionName = "NASDAQ / NYSE / AMEX Live Price", isExpired = false, subscribedStatus = false, monthSelect = false, status = "", isChecked = false, isShowBottomLine = true))

        // Assigning value uses LiveData.setValue, which must run on the main thread.
        listMarketDataLD.value = list
    }


}
