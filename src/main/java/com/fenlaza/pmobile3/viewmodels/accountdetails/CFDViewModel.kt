/*
 * A view model that loads CFD account-detail data from the trade service and exposes it to the UI
 * through four LiveData holders. Each public loader starts a performance trace, sends one request
 * through enqueueWithLog, and on success shapes the response body (sorting, parsing or mapping to
 * labelled rows) before setting the matching LiveData. On failure, each loader calls itself again
 * with the same arguments. The dates and currencies it loads are what callers can later pass back
 * as the report date and currency for getAccountDetails, though the class itself does not enforce
 * that order.
 */
package com.fenlaza.pmobile3.viewmodels.accountdetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.AmountModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCFD
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCFDTopModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailCurrency
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.formatSimpleDate
import com.fenlaza.pmobile3.utils.parseSimpleDate
import java.util.Date

/**
 * Holds no request state of its own; every call takes a Context and reports progress through the
 * onLoading callback it is given.
 */
class CFDViewModel : ViewModel() {

    /**
     * Only set when a response body is present, so a null body keeps whatever value was set
     * before.
     */
    val accountDetailTopLiveData = MutableLiveData<AccountDetailCFDTopModel>()
    /**
     * Set after every successful date response, including with an empty list.
     */
    val datesLiveData = MutableLiveData<List<Date>>()
    val currenciesLiveData = MutableLiveData<List<AccountDetailCurrency>>()
    /**
     * Holds either the six-row summary or the fifteen-row detail, depending on the isTop flag of
     * the last successful getAccountDetails call.
     */
    val accountDetailLiveData = MutableLiveData<List<AmountModel>>()

    /**
     * Never shows the progress dialog, unlike the other loaders, which let the caller choose
     * through showProgressLoading.
     */
    fun getAccountDetailCfdTop(context: Context, onLoading: (background: Boolean) -> Unit) {
        // The same key string is passed as keyLogPerformance below, so the trace and the logging
        // share one name.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cfd]/cfd/portfolio/v2/accountdetails")
        BuildClient.getTradeService(context).getAccountDetailCfdTop()
            .enqueueWithLog(
                context,
                { response ->
                    response.body()?.let {
                        accountDetailTopLiveData.value = it
                    }
                },
                onLoading = onLoading,
                onRecallApi = { },
                isShowDialogProgress = false,
                keyLogPerformance = "[api_loading][trade_cfd]/cfd/portfolio/v2/accountdetails",
                onFailure = { getAccountDetailCfdTop(context, onLoading) })
    }

    /**
     * Fetches the history dates that can be reported on and publishes them as parsed Date objects.
     */
    fun getDateList(context: Context, showProgressLoading: Boolean, onLoading: (background: Boolean) -> Unit) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cfd]/cfd/portfolio/accountdetails/date")
        BuildClient.getTradeService(context).getAccountDetailCfdDates()
            .enqueueWithLog(
                context,
                { response ->
                    val dates = response.body()?.historyDates?.sorted()?.mapNotNull {
                        parseSimpleDate(it)
                    } ?: emptyList()
                    // Set even when the list is empty, so observers always receive a result for a
                    // successful call.
                    datesLiveData.value = dates
                },
                onLoading = onLoading,
                onRecallApi = { },
                isShowDialogProgress = showProgressLoading,
                keyLogPerformance = "[api_loading][trade_cfd]/cfd/portfolio/accountdetails/date",
                onFailure = {
                    getDateList(context, showProgressLoading, onLoading)
                })
    }

    /**
     * A null reportDate is sent to the service as a null date string rather than a formatted one.
     */
    fun getAccountDetailCurrencyList(
        context: Context,
        reportDate: Date? = null,
        showProgressLoading: Boolean,
        onLoading: (background: Boolean) -> Unit
    ) {
        // The same key string is passed as keyLogPerformance below, so the trace and the logging
        // share one name.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cfd]/cfd/portfolio/accountdetails/currency")
        BuildClient.getTradeService(context)
            .getAccountDetailCfdCurrencyList(reportDate?.let { formatSimpleDate(it) })
            .enqueueWithLog(
                context,
                { response ->
                    val currencies = response.body()?.currencyList?.sortedBy { currencyModel ->
                        currencyModel.sequence ?: 0
                    } ?: emptyList()
                    currenciesLiveData.value = currencies
                },
                onLoading = onLoading,
                onRecallApi = { },
                isShowDialogProgress = showProgressLoading,
                keyLogPerformance = "[api_loading][trade_cfd]/cfd/portfolio/accountdetails/currency",
                onFailure = {
                    getAccountDetailCurrencyList(context, reportDate, showProgressLoading, onLoading)
                })
    }

    /**
     * Loads one currency's figures for an optional date and maps them to labelled rows.
     */
    fun getAccountDetails(
        context: Context,
        date: Date? = null,
        currency: AccountDetailCurrency,
        isTop: Boolean = false,
        showProgressLoading: Boolean,
        onLoading: (background: Boolean) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cfd]/cfd/portfolio/accountdetailbycurrency")
        // A currency with a null currencyCode is requested with an empty code string.
        BuildClient.getTradeService(context).getAccountDetailCfdData(date?.let { formatSimpleDate(it) }, currency.currencyCode ?: "")
            .enqueueWithLog(
                context,
                { response ->
                    response.body()?.accountDetail?.let {
                        // isTop chooses between the short summary layout and the full ledger
                        // layout for the same response type.
                        accountDetailLiveData.value = if (isTop)
                            it.toAmountModelsTop(context) else it.toAmountModels(context)
                    }
                },
                onLoading = onLoading,
                onRecallApi = { },
                isShowDialogProgress = showProgressLoading,
                keyLogPerformance = "[api_loading][trade_cfd]/cfd/portfolio/accountdetailbycurrency",
                onFailure = {
                    getAccountDetails(context, date, currency, isTop, showProgressLoading, onLoading)
                })
    }

    /**
     * Builds six rows in a fixed display order. Any missing field is shown as "0". Only the
     * realised P/L, unrealised P/L and exposure-limit-left rows set colorChange to true.
     */
    private fun AccountDetailCFD?.toAmountModelsTop(context: Context) =
        listOf(
            AmountModel(
                title = context.getString(R.string.accDetailInitialMargin),
                amount = this?.initialMargin ?: "0"
            ),
            AmountModel(
                title = context.getString(R.string.accDetailMargincall),
                amount = this?.marginCall ?: "0"
            ),
            AmountModel(
                title = context.getString(R.string.accDetailExposureLimit),
                amount = this?.creditLimit ?: "0"
            ),
            AmountModel(
                title = context.getString(R.string.accDetailRealizedPl),
                amount = this?.realisedPL ?: "0",
                colorChange = true
            ),
            AmountModel(
                title = context.getString(R.string.accDetailUnrealizedPl),
                amount = this?.unrealisedPL ?: "0",
                colorChange = true
            ),
            AmountModel(
                title = context.getString(R.string.accDetailExposureLimitLeft),
                amount = this?.creditLimitLeft ?: "0",
                colorChange = true
            )
        )

    /**
     * Builds fifteen rows in a fixed display order, each defaulting to "0" when its field is
     * missing. Collateral, initial margin and maintenance margin leave colorChange at the
     * AmountModel default. The others set it explicitly: true for commission GST, realised P/L,
     * unrealised P/L and unrealised FC, and false for the rest.
     */
    private fun AccountDetailCFD?.toAmountModels(context: Context) =
        listOf(
            AmountModel(
                title = context.getString(R.string.accDetailLedgerBF),
                amount = this?.ledgerBF ?: "0",
                colorChange = false
            ),
            AmountModel(
                title = context.getString(R.string.accDetailAdjustment),
                amount = this?.adjustment ?: "0",
                colorChange = false
            ),
            AmountModel(
                title = context.getString(R.string.accDetailCommissionGst),
                amount = this?.commissionGST ?: "0",
                colorChange = true
            ),
            AmountModel(
                title = context.getString(R.string.accDetailRealizedPl),
                amount = this?.realisedPL ?: "0",
                colorChange = true
            ),
            AmountModel(
                title = context.getString(R.string.accDetailLedgerCf),
                amount = this?.ledgerCF ?: "0",
                colorChange = false
            ),
            AmountModel(
                title = context.getString(R.string.accDetailUnrealizedPl),
                amount = this?.unrealisedPL ?: "0",
                colorChange = true
            ),
            AmountModel(
                title = context.getString(R.string.accDetailUnrealizedFc),
                amount = this?.unrealisedFC ?: "0",
                colorChange = true
            ),
            AmountModel(
                title = context.getString(R.string.accDetailCollateral),
                amount = this?.collateral ?: "0"
            ),
            AmountModel(
                title = context.getString(R.string.accDetailEquityBalance),
                amount = this?.equityBalance ?: "0",
                colorChange = false
            ),
            AmountModel(
                title = context.getString(R.string.accDetailInitialMargin),
                amount = this?.initialMargin ?: "0"
            ),
            AmountModel(
                title = context.getString(R.string.accDetailMaintenanceMargin),
                amount = this?.maintenanceMargin ?: "0"
            ),
            AmountModel(
                title = context.getString(R.string.accDetailMarginExcess),
                amount = this?.marginExcessDeficit ?: "0",
                colorChange = false
            ),
            AmountModel(
                title = context.getString(R.string.accDetailLedgerDeficit),
                amount = this?.ledgerDeficit ?: "0",
                colorChange = false
            ),
            AmountModel(
                title = context.getString(R.string.accDetailMargincall),
                amount = this?.marginCall ?: "0",
                colorChange = false
            ),
            AmountModel(
                title = context.getString(R.string.accDetailAvailableCash),
                amount = this?.availableCash ?: "0",
                colorChange = false
            )
        )
}
