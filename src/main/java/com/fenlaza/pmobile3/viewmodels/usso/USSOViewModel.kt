/*
 * Starts the app's USSO account, options and price requests and holds LiveData slots for their
 * results. Each action launches a coroutine in viewModelScope and calls requestApi with an
 * endpoint path, loading settings and a lambda that performs the request. It then collects the
 * returned flow with a collector built from this view model, so the collector can reach the
 * LiveData fields declared at the top. No action needs another to run first. Calling an action
 * again starts a separate coroutine and does not cancel one that is still running.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.usso.model.InterestRateResponse
import com.fenlaza.pmobile3.model.usso.model.MessageSubmitRDSandRWSModel
import com.fenlaza.pmobile3.model.usso.response.AccountBalanceItemResponse
import com.fenlaza.pmobile3.model.usso.response.CounterPriceListModel
import com.fenlaza.pmobile3.model.usso.response.HistoryItemModel
import com.fenlaza.pmobile3.model.usso.response.RDSStatusModel
import com.fenlaza.pmobile3.model.usso.response.StatusAccountModel
import com.fenlaza.pmobile3.model.usso.response.W8BenFormModel
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Every request is launched in viewModelScope, so any that are still running are cancelled when
 * this view model is cleared.
 */
class USSOViewModel : USSOBaseViewModel() {

    // region: Production Live Data
    var messageSubmitRDSandRWSLiveData = SingleLiveEvent<USSOResource<MessageSubmitRDSandRWSModel>>()
    var rdsStatusLiveData = MutableLiveData<USSOResource<RDSStatusModel>>()
    var statusAccountLiveData = MutableLiveData<USSOResource<StatusAccountModel>>()
    var w8BenFormLiveData = SingleLiveEvent<USSOResource<W8BenFormModel>>()
    var counterPriceListLiveData = MutableLiveData<USSOResource<CounterPriceListModel>>()
    var historyListLiveData = MutableLiveData<USSOResource<List<HistoryItemModel>>>()
    var accountBalance = MutableLiveData<USSOResource<AccountBalanceItemResponse>>()
    /**
     * Unlike the fields above, this one is val, so it can never be swapped for a new instance.
     */
    val interestRateLiveData = MutableLiveData<USSOResource<InterestRateResponse>>()
    // endregion: Production Live Data

    // region: Production Action

    fun postRDSAcknowLedge(acknowledge: Boolean, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            // isLoading is always false here, whatever the caller wants, but onLoading is still
            // forwarded. The acknowledge flag goes straight into rdsAcknowledgeRequest.
            requestApi(
                isLoading = false,
                onLoading = onLoading,
                url = "global/options/rds/acknowledge",
                apiCall = { rdsAcknowledgeRequest(acknowledge) }
            ).collect(RdsAcknowledgeCollector(this@USSOViewModel))
        }
    }

    fun postRWSAcknowLedge(rwsStatus: String) {
        viewModelScope.launch {
            // Neither isLoading nor onLoading is passed, so requestApi's own defaults decide the
            // loading behaviour. rwsStatus is forwarded unchanged.
            requestApi(
                url = "global/rws/submitacknowledgeform",
                apiCall = { rwsAcknowledgeRequest(rwsStatus) }
            ).collect(RwsAcknowledgeCollector(this@USSOViewModel))
        }
    }

    fun getRDSStatus(showLoading: Boolean = true, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            // showLoading defaults to true, so a bare getRDSStatus() asks for the loading
            // indicator.
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "global/options/rds/status",
                apiCall = { fetchRdsStatus() }
            ).collect(RdsStatusCollector(this@USSOViewModel))
        }
    }

    fun getAccountBalance(showLoading: Boolean = true, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            // This is the only action here given onRecallApi. The retry calls this method again
            // with the same showLoading and onLoading, which launches a fresh coroutine and a new
            // collector.
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "usso/portfolio/accounts/balance",
                // Repeats the same request when the base model asks for a retry
                onRecallApi = { getAccountBalance(showLoading, onLoading) },
                apiCall = { fetchAccountBalance() }
            ).collect(AccountBalanceCollector(this@USSOViewModel))
        }
    }

    fun getStatusAccount(exchange: String? = null, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            // isLoading is fixed to false. A null exchange becomes an empty string, so
            // getStatusAccount() sends "" to statusAccountRequest.
            requestApi(
                isLoading = false,
                onLoading = onLoading,
                url = "global/options/status/account",
                apiCall = { statusAccountRequest(exchange ?: "") }
            ).collect(StatusAccountCollector(this@USSOViewModel))
        }
    }

    fun getW8BenForm() {
        viewModelScope.launch {
            // Like postRWSAcknowLedge, this relies on requestApi's loading defaults. It takes no
            // input and gives the caller no loading callback.
            requestApi(
                url = "global/options/w8BenForm",
                apiCall = { w8BenFormRequest() }
            ).collect(W8BenFormCollector(this@USSOViewModel))
        }
    }

    /**
     * Unlike getRDSStatus and getAccountBalance, showLoading has no default here, so every caller
     * must choose it.
     */
    fun getInterestRate(showLoading: Boolean, onLoading: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "usso/price/counter/interestrate",
                apiCall = { fetchInterestRate() }
            ).collect(InterestRateCollector(this@USSOViewModel))
        }
    }

    fun getCounterPriceList(
        counterId: String,
        cp: Int,
        expiredDate: String,
        lastDone: String,
        strikePrice: String,
        mainFeedCode: String,
        optionType: String,
        indicator: Int,
        noofrows: Int,
        market: String,
        priceAccess: String,
        priceMode: Int,
        optindex: String,
        showLoading: Boolean,
        onLoading: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // All thirteen query values are passed unchanged as named arguments. Because they are
            // named, their order in the fetchCounterPriceList call (market after priceMode) does
            // not have to match this method's signature.
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "usso/price/counter/pricelistbystrike",
                apiCall = {
                    fetchCounterPriceList(
                        counterId = counterId,
                        cp = cp,
                        expiredDate = expiredDate,
                        lastDone = lastDone,
                        strikePrice = strikePrice,
                        mainFeedCode = mainFeedCode,
                        optionType = optionType,
                        indicator = indicator,
                        noofrows = noofrows,
                        priceAccess = priceAccess,
                        priceMode = priceMode,
                        market = market,
                        optindex = optindex
                    )
                }
            ).collect(CounterPriceListCollector(this@USSOViewModel))
        }
    }

    /**
     * showLoading and onLoading have no defaults here. accType and historyMonth are forwarded to
     * historyListRequest as the given strings.
     */
    fun postHistoryList(accType: String, historyMonth: String, showLoading: Boolean, onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "st/opt/onlineforms/stocktransfer/history",
                apiCall = { historyListRequest(accType, historyMonth) }
            ).collect(HistoryListCollector(this@USSOViewModel))
        }
    }

    // endregion: Production Action
}
