/*
 * Requests the account equity from the trade service through enqueueWithLog and publishes the
 * response body on mListAccountEquityLiveData. A null isShowProgress falls back to showing the
 * progress dialog, and the retry callback does nothing.
 */
package com.fenlaza.pmobile3.viewmodels.fxinvest

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.AccountEquityModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

class CurrencyEquityBalanceViewModel : ViewModel() {
    var mListAccountEquityLiveData : MutableLiveData<AccountEquityModel> = MutableLiveData()

    fun getListAccountEquity(context: Context, isShowProgress: Boolean?, onLoading: (isLoading:Boolean) -> Unit = {}) {
        val apiService = BuildClient.getTradeService(context)
        val callService = apiService.getAccountEquity()
        callService.enqueueWithLog(context, onSuccess = { response ->
            response.body()?.let {
                // A response without a body leaves the LiveData untouched, so observers keep the
                // previous value.
                mListAccountEquityLiveData.value = it
            }
        }, onLoading = onLoading, onRecallApi = {}, isShowDialogProgress = isShowProgress ?: true)
    }
}
