/*
 * Loads the details of the trading account into five LiveData fields, one per request. Each
 * request starts a Firebase trace and calls one trade service endpoint. On a response with a body,
 * it sets its own LiveData. It passes itself as onRecallApi, so a retry repeats it with the same
 * arguments. The requests share no state except the stored account number, which is read afresh on
 * every call, so they can run in any order.
 */
package com.fenlaza.pmobile3.viewmodels.accountdetails

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.AccountDetailsTypeThreeModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetail
import com.fenlaza.pmobile3.model.responseapimodel.AccountDetailFeatureFxDataModel
import com.fenlaza.pmobile3.model.responseapimodel.Ledger
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog

/**
 * Account details of the trading account held in "TRADING_ACCOUNT_NUMBER": the stock and bond
 * account details (three layouts by account type), the futures/FX account and the account
 * management page. Shared across the trade screens of the dashboard graph.
 */
class AccountDetailViewModel : ViewModel() {

    /**
     * Each field keeps only its latest successful result. A response without a body leaves the
     * earlier value.
     */
    val mListAccountDetailLiveData = MutableLiveData<ArrayList<AccountDetail>>()
    val mLedgerDetailLiveData = MutableLiveData<ArrayList<Ledger>>()
    /**
     * These are the currencies of the third account-detail layout.
     */
    val mAccountSummaryLiveData = MutableLiveData<ArrayList<AccountDetailsTypeThreeModel.Currencies>>()
    val mAccountDetailFeatureFtLiveData = MutableLiveData<AccountDetailFeatureFxDataModel>()
    /**
     * This holds the address of the account management page, as given in the response's url.
     */
    val mAccountManagementLiveData = MutableLiveData<String>()

    /**
     * When no account number is stored this is an empty string, and the request is still sent with
     * it.
     */
    private fun tradingAccount(context: Context): String =
        PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", "")

    /**
     * Publishes the account details list of the response.
     */
    fun getTradeAccountDetail(context: Context, isShowProgress: Boolean, onLoading: (Boolean) -> Unit) {
        val traceName = "[api_loading][trade]/st/portfolio/accountdetails"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        BuildClient.getTradeService(context).getTradeAccountDetail(tradingAccount(context)).enqueueWithLog(
            context,
            { it.body()?.let { model -> mListAccountDetailLiveData.value = model.accountDetails } },
            onLoading = onLoading,
            isShowDialogProgress = isShowProgress,
            keyLogPerformance = traceName,
            onRecallApi = { getTradeAccountDetail(context, isShowProgress, onLoading) }
        )
    }

    /**
     * Calls the client ledger endpoint and publishes its ledgers.
     */
    fun getTradeAccountDetailTwo(context: Context, isShowProgress: Boolean, onLoading: (Boolean) -> Unit) {
        val traceName = "[api_loading][trade]/st/portfolio/clientledger"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        BuildClient.getTradeService(context).getTradeAccountDetailTwo(tradingAccount(context)).enqueueWithLog(
            context,
            { it.body()?.let { model -> mLedgerDetailLiveData.value = model.ledgers } },
            onLoading = onLoading,
            isShowDialogProgress = isShowProgress,
            keyLogPerformance = traceName,
            onRecallApi = { getTradeAccountDetailTwo(context, isShowProgress, onLoading) }
        )
    }

    /**
     * Calls the third account-details endpoint and publishes its currencies.
     */
    fun getTradeAccountDetailThree(context: Context, isShowProgress: Boolean, onLoading: (Boolean) -> Unit) {
        val traceName = "[api_loading][trade]/st/portfolio/accountdetailstype3"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        BuildClient.getTradeService(context).getTradeAccountDetailThree(tradingAccount(context)).enqueueWithLog(
            context,
            { it.body()?.let { model -> mAccountSummaryLiveData.value = model.currencies } },
            onLoading = onLoading,
            isShowDialogProgress = isShowProgress,
            keyLogPerformance = traceName,
            onRecallApi = { getTradeAccountDetailThree(context, isShowProgress, onLoading) }
        )
    }

    /**
     * This request takes no account number and never shows the progress dialog. Only the body's
     * data is published, so a body without data leaves the old value.
     */
    fun getTradeAccountDetailFeatureFT(context: Context, onLoading: (Boolean) -> Unit) {
        val traceName = "[api_loading][trade_future_fx]/FT/account"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        BuildClient.getTradeService(context).getTradeAccountDetailFeatureFT().enqueueWithLog(
            context,
            { it.body()?.data?.let { data -> mAccountDetailFeatureFtLiveData.value = data } },
            onLoading = onLoading,
            isShowDialogProgress = false,
            keyLogPerformance = traceName,
            onRecallApi = { getTradeAccountDetailFeatureFT(context, onLoading) }
        )
    }

    /**
     * Publishes only the url of the response, for the screen that opens the account management
     * page.
     */
    fun getTradeAccountManagementURL(context: Context, isShowProgress: Boolean, onLoading: (Boolean) -> Unit) {
        val traceName = "[api_loading][trade]/global/onlineforms/acctmanagement"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        BuildClient.getTradeService(context).getTradeAccountManagement(tradingAccount(context)).enqueueWithLog(
            context,
            { it.body()?.let { model -> mAccountManagementLiveData.value = model.url } },
            onLoading = onLoading,
            isShowDialogProgress = isShowProgress,
            keyLogPerformance = traceName,
            onRecallApi = { getTradeAccountManagementURL(context, isShowProgress, onLoading) }
        )
    }
}
