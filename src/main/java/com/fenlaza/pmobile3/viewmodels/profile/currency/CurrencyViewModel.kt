/*
 * Drives a currency conversion form through calls that share state held in this view model.
 * getCurrencyConversion or getProfileItem records the account type, which the later validate and
 * submit calls send. validateOnlineForm sends the encrypted password with the form values from
 * mConvertCurrencyModify and stores the auth token it gets back. submitOnlineForms then sends that
 * token in place of the password, so it has to follow a validation that returned a body. The two
 * load calls run as coroutines that feed ResourceLiveData, while validate and submit are enqueued
 * calls on BuildClient, which takes a Context.
 */
package com.fenlaza.pmobile3.viewmodels.profile.currency

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.ConvertCurrencyModify
import com.fenlaza.pmobile3.model.CurrencyConversionModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.utils.EncryptUtil

import kotlinx.coroutines.launch

/**
 * Currency conversion online form of a product account: the form info, the FX conversion page
 * (opt-in multi currency), and the two-step request: validate with the encrypted password, then
 * submit with the auth token the validation returned. The form values are the ones the screen
 * put in mConvertCurrencyModify.
 */
class CurrencyViewModel : ViewModel() {

    /**
     * Form info from getCurrencyConversion, with the loading state reported through onLoading.
     */
    val mCurrencyConversionLiveData = ResourceLiveData<CurrencyConversionModel?>()
    /**
     * Holds only the page URL taken from the FX response, and is written here only on success.
     */
    val mAlertsCurrencyLiveData = ResourceLiveData<String?>()
    /**
     * Filled by the screen. Validate and submit read its current value and fall back to a blank
     * ConvertCurrencyModify, and each null field is then sent as an empty string.
     */
    val mConvertCurrencyModify = MutableLiveData<ConvertCurrencyModify>()

    /**
     * Set by either load call, and stays empty until one of them has run.
     */
    private var mAccountType = ""
    /**
     * Written only when a validation response has a body, and sent by submitOnlineForms as
     * whatever value it holds at that moment.
     */
    private var mAuthToken = ""

    fun getCurrencyConversion(accountType: String, product: String, onLoading: (Boolean) -> Unit) {
        // Stored before the launch, so it is kept even if the request then fails.
        mAccountType = accountType
        viewModelScope.launch {
            // The product is part of the path; for example, product "x" gives
            // "[api_loading][me_currency]/x/onlineforms/currencyconversion".
            val traceName = "[api_loading][me_currency]/$product/onlineforms/currencyconversion"
            FirebasePerformanceManager.createAndStartTracePerformance(traceName)
            BuildClientPhase1.getWithdrawService()
                .getStockCurrencyConversion(product, accountType)
                .collectToResource(mCurrencyConversionLiveData, keyLogPerformance = traceName, onLoading = onLoading)
        }
    }

    /**
     * The FX currency conversion page for the product, in the app's theme (1 light, 2 dark).
     */
    fun getProfileItem(accountType: String, product: String, theme: Int) {
        mAccountType = accountType
        viewModelScope.launch {
            // Unlike getCurrencyConversion, this trace name has a fixed global path and does not
            // contain the product.
            val traceName = "[api_loading][me_currency]/global/onlineforms/fxcurrencyconversion"
            FirebasePerformanceManager.createAndStartTracePerformance(traceName)
            // No LiveData is given to collectToResource here; the URL reaches
            // mAlertsCurrencyLiveData only through doOnSuccess.
            BuildClientPhase1.getAlertService()
                .getAlertCurrency(product = product, accountType = accountType, theme = theme)
                .collectToResource(
                    keyLogPerformance = traceName,
                    doOnSuccess = { mAlertsCurrencyLiveData.success(it.url) }
                )
        }
    }

    /**
     * Validates the form; callback gets the confirmation text to show before submitting.
     */
    fun validateOnlineForm(context: Context, pass: String, product: String, callback: (String) -> Unit) {
        // The form is read once, at call time, so later edits are not part of this request.
        val form = mConvertCurrencyModify.value ?: ConvertCurrencyModify()
        val traceName = "[api_loading][me_currency]/$product/onlineforms/currencyconversion/validate"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        // If encryptPassWord returns null, an empty PIN is sent.
        BuildClient.getWithdrawService(context).validateOnlineForms(
            product = product,
            accountType = mAccountType,
            encryptedPIN = EncryptUtil.encryptPassWord(context, pass) ?: "",
            processDate = form.processDate ?: "",
            conversionType = form.conversionType ?: "",
            sourceCurrency = form.sourceCurrency ?: "",
            sourceAmount = form.sourceAmount ?: "",
            targetCurrency = form.targetCurrency ?: "",
            targetAmount = form.targetAmount ?: "",
            offsetSourceCurrency = form.offsetSourceCurrency ?: "",
            offsetTargetCurrency = form.offsetTargetCurrency ?: "",
            remarks = form.remark ?: ""
        ).enqueueWithLog(
            context,
            { response ->
                response.body()?.let {
                    // Kept for submitOnlineForms. A body without authToken stores an empty string
                    // and replaces any earlier token.
                    mAuthToken = it.authToken ?: ""
                    // The text is confirmMessage, else msg, else an empty string. The callback
                    // does not run when the body is null.
                    callback(it.confirmMessage ?: it.msg ?: "")
                }
            },
            keyLogPerformance = traceName
        )
    }

    /**
     * onSuccess receives no data; the response body is not read.
     */
    fun submitOnlineForms(context: Context, product: String, onSuccess: () -> Unit) {
        val form = mConvertCurrencyModify.value ?: ConvertCurrencyModify()
        val traceName = "[api_loading][me_currency]/$product/onlineforms/currencyconversion/submit"
        FirebasePerformanceManager.createAndStartTracePerformance(traceName)
        // Sends the same form fields as validateOnlineForm, read again at this moment, with the
        // stored auth token in place of the encrypted password.
        BuildClient.getWithdrawService(context).submitOnlineForms(
            product = product,
            accountType = mAccountType,
            authToken = mAuthToken,
            processDate = form.processDate ?: "",
            conversionType = form.conversionType ?: "",
            sourceCurrency = form.sourceCurrency ?: "",
            sourceAmount = form.sourceAmount ?: "",
            targetCurrency = form.targetCurrency ?: "",
            targetAmount = form.targetAmount ?: "",
            offsetSourceCurrency = form.offsetSourceCurrency ?: "",
            offsetTargetCurrency = form.offsetTargetCurrency ?: "",
            remarks = form.remark ?: ""
        ).enqueueWithLog(
            context,
            { onSuccess() },
            keyLogPerformance = traceName
        )
    }
}
