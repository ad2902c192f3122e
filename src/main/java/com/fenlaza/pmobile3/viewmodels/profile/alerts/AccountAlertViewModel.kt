/*
 * Fetches four kinds of account alert lists from remote alert services and publishes each result
 * to its own LiveData for observers. Every fetch is asynchronous through enqueueWithLog; on
 * success it first saves the response's timestamp to preferences under a per-type key, then, only
 * if a body exists, sets the matching LiveData and calls the caller's callback. The stock and CFD
 * requests read their saved timestamp back and send it, so each call depends on what the previous
 * successful call stored.
 */
package com.fenlaza.pmobile3.viewmodels.profile.alerts

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.AlertAccountUTModel
import com.fenlaza.pmobile3.model.AlertFUTModel
import com.fenlaza.pmobile3.model.responseapimodel.AccountAlertsModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil

/**
 * Holds no request state of its own; the only state shared between calls lives in PrefUtil under
 * the timestamp keys.
 */
class AccountAlertViewModel : ViewModel() {
    /**
     * Each LiveData is set on the success path of exactly one fetch method; the stock and CFD
     * lists share the AccountAlertsModel type but use separate holders.
     */
    var mAccountStockAlertLiveData = MutableLiveData<AccountAlertsModel>()
    var mAlertAccountCFDModelLiveData = MutableLiveData<AccountAlertsModel>()
    var mAlertAccountFUTModelLiveData = MutableLiveData<AlertFUTModel>()
    var accountAlertsUTModelLiveData = MutableLiveData<AlertAccountUTModel>()

    /**
     * Sends the stored stock timestamp and the decrypted account type session, then stores the
     * returned timestamp under the same key for the next call.
     */
    fun getListAccountStockAlert(
        context: Context,
        callback: (() -> Unit),
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        BuildClient.getAlertService(context).getPriceAlertAccount(
            getAccountAlertTimeStamp(context, "KEY_ACCOUNT_STOCK_ALERT_TIME_STAMP"),
            EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()
        ).enqueueWithLog(
            onSuccess = {
                putAccountAlertTimeStamp(
                    context,
                    "KEY_ACCOUNT_STOCK_ALERT_TIME_STAMP",
                    it.body()?.timeStamp.toString()
                )
                it.body()?.let {
                    // Set through value, so this assumes enqueueWithLog delivers onSuccess on the
                    // main thread.
                    mAccountStockAlertLiveData.value = it
                    callback()
                }
            },
            onRecallApi = {},
            isShowDialogProgress = showLoading,
            onLoading = onLoading,
            context = context
        )
    }

    /**
     * Takes no request arguments, yet still saves the response timestamp under the FT key.
     */
    fun getAlertAccountFUT(
        context: Context,
        callback: (() -> Unit),
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        BuildClient.getAlertService(context).getAccountFUT()
            .enqueueWithLog(
                onSuccess = {
                    putAccountAlertTimeStamp(
                        context,
                        "KEY_ACCOUNT_FT_ALERT_TIME_STAMP",
                        it.body()?.timestamp.toString()
                    )
                    it.body()?.let {
                        mAlertAccountFUTModelLiveData.value = it
                        callback()
                    }
                },
                onRecallApi = {},
                isShowDialogProgress = showLoading,
                onLoading = onLoading,
                context = context
            )
    }

    /**
     * Unlike the others, it gets its service from BuildClientPhase1 without a context.
     */
    fun getAlertAccountCFD(
        context: Context,
        callback: (() -> Unit),
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        val alertService = BuildClientPhase1.getAlertService()
        alertService.getAccountCFD(
            getAccountAlertTimeStamp(
                context,
                "KEY_ACCOUNT_CFD_ALERT_TIME_STAMP"
            )
        ).enqueueWithLog(
            onSuccess = {
                putAccountAlertTimeStamp(
                    context,
                    "KEY_ACCOUNT_CFD_ALERT_TIME_STAMP",
                    it.body()?.timeStamp.toString()
                )
                it.body()?.let {
                    mAlertAccountCFDModelLiveData.value = it
                    callback()
                }
            },
            onRecallApi = {},
            context = context,
            isShowDialogProgress = showLoading,
            onLoading = onLoading
        )
    }

    /**
     * Like the FUT fetch, it sends no stored timestamp but writes one back under its own key.
     */
    fun getAlertAccountUT(
        context: Context,
        callback: (() -> Unit),
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        BuildClient.getAlertService(context).getAccountUT().enqueueWithLog(
            onSuccess = {
                putAccountAlertTimeStamp(
                    context,
                    "KEY_ACCOUNT_UT_ALERT_TIME_STAMP",
                    it.body()?.timeStamp.toString()
                )
                it.body()?.let {
                    accountAlertsUTModelLiveData.value = it
                    callback()
                }
            },
            onRecallApi = {},
            context = context,
            isShowDialogProgress = showLoading,
            onLoading = onLoading
        )
    }

    /**
     * Stores the value as text; reading it back goes through getAccountAlertTimeStamp.
     */
    private fun putAccountAlertTimeStamp(context: Context, key: String, value: String) {
        PrefUtil.getInstance(context).putValue(key, value)
    }

    /**
     * Reads the saved text, defaulting to an empty string when the key is absent, and turns it
     * into a Long through convertStringToNumber.
     */
    private fun getAccountAlertTimeStamp(context: Context, key: String): Long {
        return PrefUtil.getInstance(context).getValue(key, "").convertStringToNumber().toLong()
    }

}
