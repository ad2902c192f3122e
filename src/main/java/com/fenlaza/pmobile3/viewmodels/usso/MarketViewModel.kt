/*
 * Fetches market data and submits trades on top of USSOBaseViewModel, and exposes observable
 * holder fields for the results. Every public method follows the same path. It launches a
 * coroutine in viewModelScope and hands requestApi a URL path plus a lambda that calls
 * ussoApiService. It then collects the returned Flow with a dedicated collector built around this
 * view model. Calls are independent: nothing here orders them, and a repeated call does not cancel
 * an earlier request. Clearing the view model cancels all pending work.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.model.usso.model.TradeInfoUSSOModel
import com.fenlaza.pmobile3.model.usso.response.CommodityItemModel
import com.fenlaza.pmobile3.model.usso.response.ContractDetailModel
import com.fenlaza.pmobile3.model.usso.response.ExpiredDatesModel
import com.fenlaza.pmobile3.model.usso.response.PriceCounterInfoModel
import com.fenlaza.pmobile3.model.usso.response.TokenGenerateResponse
import com.fenlaza.pmobile3.model.usso.response.TradeValidateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MarketViewModel : USSOBaseViewModel() {
    /**
     * The holder fields are declared var. If one is replaced with a new instance, observers
     * attached earlier stay on the old instance and receive nothing further.
     */
    var commodityListLiveData: MutableLiveData<USSOResource<List<CommodityItemModel>>> =
        MutableLiveData()

    var expiryDateLiveData: MutableLiveData<USSOResource<ExpiredDatesModel>> =
        MutableLiveData()

    var priceCounterInfoLiveData: MutableLiveData<USSOResource<PriceCounterInfoModel>> =
        MutableLiveData()

    var tokenGenerateLiveData: MutableLiveData<USSOResource<TokenGenerateResponse>> =
        MutableLiveData()

    var contractDetailLiveData: MutableLiveData<USSOResource<ContractDetailModel>> =
        MutableLiveData()

    var postPlaceOrderLiveData: MutableLiveData<USSOResource<USSOBaseResponse>> =
        MutableLiveData()

    /**
     * The two trade-flow results use SingleLiveEvent, while the fields above use MutableLiveData.
     */
    var tradeValidateLiveData: SingleLiveEvent<USSOResource<TradeValidateResponse>> =
        SingleLiveEvent()

    var tradeInfoLiveData: SingleLiveEvent<USSOResource<TradeInfoUSSOModel>> = SingleLiveEvent()

    /**
     * showLoading and onLoading are forwarded positionally to requestApi. onLoading defaults to a
     * no-op, so a caller can pass showLoading alone. No onRecallApi is supplied here, unlike the
     * portfolio and trade calls further down.
     */
    fun getCommodityList(
        mainFeedCode: String,
        priceAccess: String,
        showLoading: Boolean,
        onLoading: ((Boolean) -> Unit) = {}
    ) {
        viewModelScope.launch {
            val flow =
                requestApi(showLoading, onLoading, "usso/price/counter/commodityList") {
                    ussoApiService.getCommodityList(mainFeedCode = mainFeedCode, priceAccess = priceAccess)
                }
            // this@MarketViewModel is required because a plain this inside launch refers to the
            // CoroutineScope, not the view model.
            flow.collect(CommodityListCollector(this@MarketViewModel))
        }
    }

    fun getExpiryDate(
        mainFeedCode: String,
        optionType: String,
        priceAccess: String,
        optindex: String,
        showLoading: Boolean,
        onLoading: ((Boolean) -> Unit) = {}
    ) {
        viewModelScope.launch {
            val flow =
                requestApi(showLoading, onLoading, "usso/price/counter/expiredDates") {
                    // All four query values are passed by name, so their order in this method's
                    // signature need not match the service declaration.
                    ussoApiService.getExpiryDate(mainFeedCode = mainFeedCode, optionType = optionType, priceAccess = priceAccess, optindex = optindex)
                }
            flow.collect(ExpiryDateCollector(this@MarketViewModel))
        }
    }

    fun getPriceCounterInfo(
        counterId: String,
        cp: Int,
        feedCode: String,
        lastDone: String,
        mainFeedCode: String,
        priceAccess: String,
        priceMode: Int,
        optionType: Int,
        market: String
    ) {
        viewModelScope.launch {
            // Only the URL is given, so loading behaviour here comes entirely from requestApi's
            // defaults.
            val flow =
                requestApi(url = "usso/price/counter/info") {
                    ussoApiService.getPriceCounterInfo(
                        counterId = counterId, cp = cp, feedCode = feedCode, lastDone = lastDone, mainFeedCode = mainFeedCode, priceAccess = priceAccess, priceMode = priceMode, optionType = optionType, market = market
                    )
                }
            flow.collect(PriceCounterInfoCollector(this@MarketViewModel))
        }
    }

    fun postTokenGenerate() {
        viewModelScope.launch {
            val flow =
                requestApi(url = "global/chart/generatetoken") {
                    // Takes no arguments; each call still starts a new coroutine and a new token
                    // request.
                    ussoApiService.postTokenGenerate()
                }
            flow.collect(TokenGenerateCollector(this@MarketViewModel))
        }
    }

    fun getContractDetail(
        contractCode: String
    ) {
        viewModelScope.launch {
             // The onRecallApi lambda calls getContractDetail again with the same contractCode.
             // That launches a fresh coroutine and a new Flow rather than resuming this one.
             val flow =
                     requestApi(
                         url = "usso/portfolio/accounts/contractdetail",
                         onRecallApi = { getContractDetail(contractCode) }
                     ) {
                         ussoApiService.getContractDetail(contractCode = contractCode)
                     }
            flow.collect(ContractDetailCollector(this@MarketViewModel))
        }
    }

    fun postNewOrder(
        authToken: String,
        orderType: String,
        clearingClient: String,
        instrument: String,
        action: String,
        orderQty: String,
        currency: String,
        payment: String,
        limitPrice: String,
        tradingClient: String,
        position: String,
        validity: String,
        dynamicTags: String
    ) {
        viewModelScope.launch {
            val flow =
                requestApi(
                    url = "usso/trade/submit",
                    onRecallApi = { postNewOrder(authToken, orderType, clearingClient, instrument, action, orderQty, currency, payment, limitPrice, tradingClient, position, validity, dynamicTags) }
                ) {
                    // The service receives its arguments positionally, in a different order from
                    // this method's parameters: authToken, then action, clearingClient, currency,
                    // dynamicTags and onward. Every value is a String, so a swapped argument still
                    // compiles. Any edit must keep this order matched to the service signature.
                    ussoApiService.postNewOrder(authToken, action, clearingClient, currency, dynamicTags, instrument, limitPrice, orderQty, orderType, payment, position, tradingClient, validity)
                }

            flow.collect(PostNewOrderCollector(this@MarketViewModel))
        }
    }

    fun postTradeValidate(
        encryptedPin: String,
        orderType: String,
        clearingClient: String,
        instrument: String,
        action: String,
        orderQty: String,
        currency: String,
        payment: String,
        limitPrice: String,
        tradingClient: String,
        position: String,
        validity: String,
        dynamicTags: String
    ) {
        viewModelScope.launch {
            val flow =
                requestApi(
                    url = "usso/trade/validate",
                    onRecallApi = { postTradeValidate(encryptedPin, orderType, clearingClient, instrument, action, orderQty, currency, payment, limitPrice, tradingClient, position, validity, dynamicTags) }
                ) {
                    // Uses the same positional remapping as postNewOrder, with encryptedPin in the
                    // first slot where authToken sits there.
                    ussoApiService.postTradeValidate(encryptedPin, action, clearingClient, currency, dynamicTags, instrument, limitPrice, orderQty, orderType, payment, position, tradingClient, validity)
                }
            flow.collect(TradeValidateCollector(this@MarketViewModel))
        }
    }

    fun getTradeInfo(
        counterId: String
    ) {
        viewModelScope.launch {
            val flow =
                    requestApi(
                        url = "usso/trade/info",
                        onRecallApi = { getTradeInfo(counterId) }
                    ) {
                        ussoApiService.getTradeInfo(counterId)
                    }
            flow.collect(TradeInfoCollector(this@MarketViewModel))
        }
    }

}
