/*
 * Gives the UI access to USSO trading and portfolio requests: account and stock positions, US
 * holdings, today's and past orders with their dates and details, order withdrawal, and stock
 * transfer in and out, each transfer split into a validate call and a submit call. Every public
 * method launches a coroutine in viewModelScope. It passes requestApi from the base view model a
 * URL string and a lambda that wraps a package-level request function. It then collects the
 * returned flow with a collector constructed around this view model. The LiveData fields hold each
 * response type wrapped in USSOResource.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.model.usso.model.AccountPositionItemModel
import com.fenlaza.pmobile3.model.usso.model.StockPositionAccountModel
import com.fenlaza.pmobile3.model.usso.response.HoldingsUSResponse
import com.fenlaza.pmobile3.model.usso.response.OrderDetailsModel
import com.fenlaza.pmobile3.model.usso.response.OrderHistoryDateModel
import com.fenlaza.pmobile3.model.usso.response.PastOrderModel
import com.fenlaza.pmobile3.model.usso.response.TodayOrderModel
import com.fenlaza.pmobile3.model.usso.response.TransferSubmissionModel
import com.fenlaza.pmobile3.model.usso.response.TransferValidateResponse
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class TradingViewModel : USSOBaseViewModel() {


    /**
     * These fields are var, so assigning a new instance to one leaves existing observers attached
     * to the old object, and they receive nothing further.
     */
    var accountPositionList = MutableLiveData<USSOResource<List<AccountPositionItemModel>>>()

    /**
     * This is declared as SingleLiveEvent, as are the order-detail and transfer fields, while the
     * list, position and history fields are plain MutableLiveData.
     */
    var postWithdrawOrderLiveData = SingleLiveEvent<USSOResource<USSOBaseResponse>>()

    var todayOrderLiveData = MutableLiveData<USSOResource<TodayOrderModel>>()

    var orderHistoryDateLiveData = MutableLiveData<USSOResource<OrderHistoryDateModel>>()

    var pastOrderLiveData = MutableLiveData<USSOResource<PastOrderModel>>()

    var orderDetailLiveData = SingleLiveEvent<USSOResource<OrderDetailsModel>>()

    var stockPositionListLiveData =
        MutableLiveData<USSOResource<StockPositionAccountModel>>()

    var holdingUSLiveData = MutableLiveData<USSOResource<HoldingsUSResponse>>()

    var transferValidationLiveData =
        SingleLiveEvent<USSOResource<TransferValidateResponse>>()

    var transferSubmissionLiveData =
        SingleLiveEvent<USSOResource<TransferSubmissionModel>>()

    fun getAccountPositionList(showLoading: Boolean, onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            // onRecallApi gives requestApi a way to repeat this exact call with the same
            // showLoading and onLoading. The apiCall target is written fully qualified because,
            // inside this class, the unqualified name resolves to this two-parameter member.
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "usso/portfolio/accounts/positions",
                onRecallApi = {
                    getAccountPositionList(
                        showLoading = showLoading,
                        onLoading = onLoading
                    )
                },
                apiCall = { com.fenlaza.pmobile3.viewmodels.usso.getAccountPositionList() }
            ).collect(AccountPositionListCollector(this@TradingViewModel))
        }
    }

    /**
     * No isLoading or onLoading is passed, so requestApi's own defaults apply. All six strings go
     * unchanged to both the recall lambda and withdrawOrderRequest.
     */
    fun postWithdrawOrder(encryptedPIN: String, exchange: String, instrument: String, orderNo: String, product: String, withdrawBy: String) {
        viewModelScope.launch {
            requestApi(
                url = "usso/trade/withdraw",
                onRecallApi = { postWithdrawOrder(encryptedPIN, exchange, instrument, orderNo, product, withdrawBy) },
                apiCall = { withdrawOrderRequest(encryptedPIN, exchange, instrument, orderNo, product, withdrawBy) }
            ).collect(WithdrawOrderCollector(this@TradingViewModel))
        }
    }

    /**
     * product is captured by both lambdas, so a recall repeats the request for the same product.
     */
    fun getOrderToday(product: String, showLoading: Boolean,  onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "usso/order/today",
                onRecallApi = { getOrderToday(product, showLoading, onLoading) },
                apiCall = { orderTodayRequest(product) }
            ).collect(OrderTodayCollector(this@TradingViewModel))
        }
    }

    fun getOrderHistoryDate(showLoading: Boolean,  onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The function is again qualified by package: the unqualified name would resolve to
            // this member, which takes two parameters.
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "usso/order/history/dates",
                onRecallApi = { getOrderHistoryDate(showLoading, onLoading) },
                apiCall = { com.fenlaza.pmobile3.viewmodels.usso.getOrderHistoryDate() }
            ).collect(OrderHistoryDateCollector(this@TradingViewModel))
        }
    }

    /**
     * pastOrderDate is forwarded exactly as given; this method neither parses nor validates its
     * format.
     */
    fun getPastOrder(pastOrderDate: String, showLoading: Boolean,  onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "usso/order/pastOrders",
                onRecallApi = {
                    getPastOrder(
                        pastOrderDate,
                        showLoading,
                        onLoading
                    )
                },
                apiCall = { pastOrderRequest(pastOrderDate) }
            ).collect(PastOrderCollector(this@TradingViewModel))
        }
    }

    fun getOrderDetail(orderID: String, exchange: String, isToday : Boolean, orderSource: String) {
        viewModelScope.launch {
            // The qualification matters most here. The member has the same four parameter types as
            // the package-level function, so an unqualified call would invoke this member again.
            // That would launch another coroutine instead of sending a request.
            requestApi(
                url = "usso/order/details/{orderID}",
                onRecallApi = { getOrderDetail(orderID, exchange, isToday, orderSource) },
                apiCall = { com.fenlaza.pmobile3.viewmodels.usso.getOrderDetail(orderID, exchange, isToday, orderSource) }
            ).collect(OrderDetailCollector(this@TradingViewModel))
        }
    }

    /**
     * This method follows the same pattern as getAccountPositionList, but stockPositionRequest has
     * a distinct name, so no qualification is needed.
     */
    fun getStockPosition(showLoading: Boolean,  onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "usso/portfolio/accounts/stockpositions",
                onRecallApi = {
                    getStockPosition(
                        showLoading,
                        onLoading
                    )
                },
                apiCall = { stockPositionRequest() }
            ).collect(StockPositionCollector(this@TradingViewModel))
        }
    }

    /**
     * accType is forwarded to the package-level getHoldingUS. Its qualified name keeps the call
     * from binding back to this three-parameter member.
     */
    fun getHoldingUS(accType : String,showLoading: Boolean,  onLoading: (Boolean) -> Unit) {
        viewModelScope.launch {
            requestApi(
                isLoading = showLoading,
                onLoading = onLoading,
                url = "st/opt/portfolio/holding",
                onRecallApi = { getHoldingUS(accType, showLoading, onLoading) },
                apiCall = { com.fenlaza.pmobile3.viewmodels.usso.getHoldingUS(accType) }
            ).collect(HoldingUSCollector(this@TradingViewModel))
        }
    }

    /**
     * No onRecallApi is supplied for any of the four transfer calls, so requestApi is given no way
     * to repeat them itself. A null encryptedPIN is sent as an empty string rather than skipping
     * the request.
     */
    fun postTransferOutValidation(encryptedPIN: String?,counterID : String,quantity : Long, accType : String,instrument : String) {
        viewModelScope.launch {
            requestApi(
                url = "st/opt/onlineforms/transferout/validate",
                apiCall = { transferOutValidationRequest(encryptedPIN ?: "", counterID, quantity, accType, instrument) }
            ).collect(TransferOutValidationCollector(this@TradingViewModel))
        }
    }

    /**
     * A null authToken is replaced with an empty string before transferOutSubmissionRequest is
     * called. The other four arguments are passed unchanged.
     */
    fun postTransferOutSubmission(authToken: String?,counterID : String,quantity : Long,accType : String,instrument : String) {
        viewModelScope.launch {
            requestApi(
                url = "st/opt/onlineforms/transferout/submit",
                apiCall = { transferOutSubmissionRequest(authToken ?: "", counterID, quantity, accType, instrument) }
            ).collect(TransferOutSubmissionCollector(this@TradingViewModel))
        }
    }

    fun postTransferInValidation(encryptedPIN: String?,counterID : String,quantity : Long, accType : String,instrument : String,stockCode : String) {
        viewModelScope.launch {
            // The arguments are mapped by name: encryptedPIN becomes header, and instrument is
            // passed as invAccNumber.
            requestApi(
                url = "st/opt/onlineforms/transferin/validate",
                apiCall = { transferInValidationRequest(header = encryptedPIN ?: "", counterId = counterID, quantity = quantity, invAccNumber = instrument, accType = accType, stockCode = stockCode) }
            ).collect(TransferInValidationCollector(this@TradingViewModel))
        }
    }

    fun postTransferInSubmission(authToken: String?,counterID : String,quantity : Long,accType : String,instrument : String,stockCode : String) {
        viewModelScope.launch {
            // authToken becomes token, empty when null, and instrument is passed as invAcctNumber.
            // stockCode is forwarded alongside the fields shared with the transfer-out submission.
            requestApi(
                url = "st/opt/onlineforms/transferin/submit",
                apiCall = { transferInSubmissionRequest(token = authToken ?: "", counterId = counterID, quantity = quantity, invAcctNumber = instrument, accType = accType, stockCode = stockCode) }
            ).collect(TransferInSubmissionCollector(this@TradingViewModel))
        }
    }
}
