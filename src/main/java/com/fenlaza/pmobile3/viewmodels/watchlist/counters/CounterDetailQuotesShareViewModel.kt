/*
 * Fetches details of one trading counter (general info, fund, futures, FX, trade fund and remarks)
 * over the network and publishes each result through its own LiveData field for screens to
 * observe. Every fetch builds a service call and hands it to enqueueWithLog; on success the
 * response body, if not null, is written into the matching field. Error bodies and connection
 * failures go to shared handlers that show dialogs. Because writes use LiveData.value, both
 * setters and callbacks must run on the main thread.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.counters

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.CounterInfoFundModel
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.DetailFXModel
import com.fenlaza.pmobile3.model.responseapimodel.DetailFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.ProductModel
import com.fenlaza.pmobile3.model.responseapimodel.RemarkDescModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.handleOnNonSuccessCounterDetail
import com.fenlaza.pmobile3.network.handleRetryDialog
import com.fenlaza.pmobile3.constant.IndicesMarket

import unnamed.AppDataManager

/**
 * Holds no request state of its own, so several fetches can be in flight at once, and whichever
 * response arrives last decides what each field shows.
 */
class CounterDetailQuotesShareViewModel : ViewModel() {
    companion object {
        /**
         * Compared exactly, case included, with the server message; only this text is swapped for
         * the localized counter-unavailable alert.
         */
        private const val INVALID_PRODUCT = "Invalid Product."
    }

    /**
     * Filled by getCounterInformation and set to an empty CounterInformationModel on any error, so
     * observers drop stale data; clearCounterInformationLive sets it to null instead.
     */
    val mCounterInformationModelLivaData: MutableLiveData<CounterInformationModel> =
        MutableLiveData()

    val mTradeFundInfoModelLivaData: MutableLiveData<TradeFundInfoModel> = MutableLiveData()

    //Fund
    val mCounterInformationFundLivaData: MutableLiveData<CounterInfoFundModel> = MutableLiveData()
    val mSelectIndexTabDetailFundLiveData: MutableLiveData<Int> = MutableLiveData()

    val mCounterInForDetailFutures: MutableLiveData<DetailFuturesModel> = MutableLiveData()
    /**
     * Written by both the FX and the mini FX fetch, so observers cannot tell which endpoint
     * produced the current value.
     */
    val mCounterInForDetailFX: MutableLiveData<DetailFXModel> = MutableLiveData()

    val mQuantityCFDLiveData: MutableLiveData<String?> = MutableLiveData()
    /**
     * A plain property, not LiveData, so nothing is notified when it changes; it stays an empty
     * ProductModel until the first successful getCounterInformation.
     */
    var mProductLiveData: ProductModel = ProductModel()

    private val _dividendSwitchSell = MutableLiveData<String>()
    val dividendSwitchSell: LiveData<String> = _dividendSwitchSell

    private val _fundSourceSwitchSell = MutableLiveData<Int>()
    val fundSourceSwitchSell: LiveData<Int> = _fundSourceSwitchSell

    /**
     * Only replaced when a response body is present; failures leave the previous remark in place.
     */
    val remarkViewModel = MutableLiveData<RemarkDescModel?>()

    fun setFundSourceSwitchSell(value: Int) {
        // Uses setValue, which dispatches to active observers at once and requires the main
        // thread.
        _fundSourceSwitchSell.value = value
    }

    fun setDividendSwitchSell(value: String) {
        _dividendSwitchSell.value = value
    }

    fun setSelectIndex(index: Int) {
        mSelectIndexTabDetailFundLiveData.value = index
    }

    fun clearCounterInformationLive() {
        mCounterInformationModelLivaData.value = null
    }

    fun getRemarkDesc(
        context: Context,
        tradingAcct: String,
        type: String?,
        onLoading: (Boolean) -> Unit = { _ -> }
    ) {
        // A null type is sent as an empty string; loading and failure callbacks are empty, so
        // errors are silent.
        BuildClient.getCounterService(context).getRemarkDescList(tradingAcct, type ?: "")
            .enqueueWithLog(context, onSuccess = {
                it.body()?.let { model ->
                    remarkViewModel.value = model
                }
            }, onLoading = {}, onFailure = {})
    }

    fun getCounterInformation(
        context: Context,
        counterID: String,
        priceMode: Int = 2,
        onOkDismiss: (() -> Unit)? = null,
        onLoading: (Boolean) -> Unit = { _ -> },
        callBack: (() -> Unit)
    ) {
        // The same name is passed to enqueueWithLog as keyLogPerformance, tying the started trace
        // to this request.
        val traceName = "[api_loading][counter_detail]/global/counter/info"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        val tmpCounterService =
            BuildClientPhase1.getCounterService(context)

        // The path comes from AppDataManager at call time, so it can differ between calls.
        tmpCounterService.getCounterInformation(
            AppDataManager.getPathCounterInformation(), counterID, priceMode = priceMode
        ).enqueueWithLog(context, onSuccess = {
            it.body()?.let { result ->
                result.counterID = counterID
                //Get the correct market
                result.market = IndicesMarket.getCorrectMarket(result.market)

                // Ordering matters: setValue notifies observers synchronously, so an observer of
                // this LiveData still sees the previous mProductLiveData, while callBack runs
                // after both are updated. With a null body neither field changes and callBack is
                // not called.
                this.mCounterInformationModelLivaData.value = result
                // Built from the already normalized market, so product and counter info agree on
                // the market value.
                this.mProductLiveData = ProductModel(
                    product = result.product,
                    productIcon = result.productIcon,
                    market = result.market,
                )
                callBack()
            }
        }, onLoading = onLoading, onNonSuccess = { response ->
            this.mCounterInformationModelLivaData.value = CounterInformationModel()
            val baseResponse = JsonHelper.getObject<BaseResponseModel>(
                JsonHelper.saveObject(response.body()), BaseResponseModel::class.java
            )
            baseResponse?.let {
                // Only the message text is rewritten; the rewritten model is then passed with the
                // raw response to handleOnNonSuccessCounterDetail.
                if (INVALID_PRODUCT == it.msg) {
                    it.msg = context.getString(R.string.alertAvailableCounterMessage)
                }
            }
            handleOnNonSuccessCounterDetail(baseResponse, response, context, onOkDismiss)
        }, onFailure = { request ->
            //Remove old Data when call API error
            this.mCounterInformationModelLivaData.value = CounterInformationModel()
            val message = context.getString(R.string.wrongConnectToServer)
            context.handleRetryDialog(message, request.first, request.second, true)
        }, isShowDialogProgress = false, false,
            keyLogPerformance = traceName,
            onDismiss = onOkDismiss
        )
    }

    /**
     * Has no non-success or failure handling; on error the fund LiveData keeps its last value, and
     * showLoading alone decides whether the progress dialog appears.
     */
    fun getCounterInfoFund(
        context: Context,
        counterID: String,
        priceMode: Int = 2,
        showLoading: Boolean,
        onLoading: (Boolean) -> Unit
    ) {
        // Uses BuildClient, unlike getCounterInformation, which uses BuildClientPhase1.
        BuildClient.getCounterService(context)
            .getCounterInfoFund(counterID, priceMode = priceMode)
            .enqueueWithLog(context, onSuccess = {
                it.body()?.let { result ->
                    mCounterInformationFundLivaData.value = result
                }
            }, isShowDialogProgress = showLoading,
                onFailure = {},
                onLoading = onLoading
            )
    }

    /**
     * Defaults priceMode to 1, whereas getCounterInformation and getCounterInfoFund default to 2;
     * callers relying on defaults get different price modes per product type.
     */
    fun getCounterInfoFuturesDetail(
        context: Context,
        counterID: String,
        priceMode: Int = 1,
        onLoading: (Boolean) -> Unit = { _ -> },
        onOkDismiss: (() -> Unit)? = null
    ) {
        // Unlike getCounterInformation, errors here do not reset mCounterInForDetailFutures, so
        // the old contract stays visible after a failed reload.
        val traceName = "[api_loading][trade_ticket]/ft/contract"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)

        BuildClient.getCounterService(context).getDetailFutures(
            counterID, priceMode = priceMode
        ).enqueueWithLog(context, onSuccess = {
            it.body()?.let { result ->
                this.mCounterInForDetailFutures.value = result
            }
        }, onLoading = onLoading, onNonSuccess = { response ->
            val baseResponse = JsonHelper.getObject<BaseResponseModel>(
                JsonHelper.saveObject(response.body()), BaseResponseModel::class.java
            )
            handleOnNonSuccessCounterDetail(baseResponse, response, context, onOkDismiss)
        }, onFailure = { request ->
            val message = context.getString(R.string.wrongConnectToServer)
            context.handleRetryDialog(message, request.first, request.second, true)
        }, isShowDialogProgress = false, false, keyLogPerformance = traceName, onDismiss = onOkDismiss
        )
    }

    /**
     * A null isShowProgress is treated as true, so only an explicit false hides the progress
     * dialog.
     */
    fun getCounterInfoFXDetail(
        context: Context,
        counterID: String,
        priceMode: Int = 1,
        isShowProgress: Boolean? = true,
        onLoading: (Boolean) -> Unit = { _ -> },
        onOkDismiss: (() -> Unit)? = null
    ) {
        val traceName = "[api_loading][trade_ticket]/fx/contract"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)

        BuildClient.getCounterService(context).getDetailCounterFX(
            counterID, priceMode = priceMode
        ).enqueueWithLog(context, onSuccess = {
            it.body()?.let { result ->
                this.mCounterInForDetailFX.value = result
            }
        }, onLoading = onLoading, onNonSuccess = { response ->
            val baseResponse = JsonHelper.getObject<BaseResponseModel>(
                JsonHelper.saveObject(response.body()), BaseResponseModel::class.java
            )
            handleOnNonSuccessCounterDetail(baseResponse, response, context, onOkDismiss)
        }, onFailure = { request ->
            val message = context.getString(R.string.wrongConnectToServer)
            context.handleRetryDialog(message, request.first, request.second, true)
        }, isShowDialogProgress = isShowProgress ?: true, false,
            keyLogPerformance = traceName,
            onDismiss = onOkDismiss
        )
    }

    /**
     * Same flow as getCounterInfoFXDetail against the mini FX endpoint, but no performance trace
     * is started or passed.
     */
    fun getCounterInfoMiniFXDetail(
        context: Context,
        counterID: String,
        priceMode: Int = 1,
        isShowProgress: Boolean? = true,
        onLoading: (Boolean) -> Unit = { _ -> },
        onOkDismiss: (() -> Unit)? = null
    ) {
        BuildClient.getCounterService(context).getDetailCounterMiniFX(
            counterID, priceMode = priceMode
        ).enqueueWithLog(context, onSuccess = {
            it.body()?.let { result ->
                this.mCounterInForDetailFX.value = result
            }
        }, onLoading = onLoading, onNonSuccess = { response ->
            val baseResponse = JsonHelper.getObject<BaseResponseModel>(
                JsonHelper.saveObject(response.body()), BaseResponseModel::class.java
            )
            handleOnNonSuccessCounterDetail(baseResponse, response, context, onOkDismiss)
        }, onFailure = { request ->
            val message = context.getString(R.string.wrongConnectToServer)
            context.handleRetryDialog(message, request.first, request.second, true)
        }, isShowDialogProgress = isShowProgress ?: true, false, onDismiss = onOkDismiss
        )
    }

    /**
     * onRecallApi calls this method again with the same arguments, so each retry is a fresh
     * request; results and failures are handled the same way each time, with failures ignored.
     */
    fun getTradeFundInfo(context: Context, counterID: String) {
        BuildClient.getTradeService(context).getOrderTradeInfo(counterID = counterID)
            .enqueueWithLog(context, onSuccess = {
                it.body()?.let { result ->
                    mTradeFundInfoModelLivaData.value = result
                }
            }, onFailure = {}, onRecallApi = {
                getTradeFundInfo(context, counterID)
            })
    }
}
