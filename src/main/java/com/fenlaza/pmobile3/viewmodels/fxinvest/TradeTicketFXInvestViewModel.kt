/*
 * Loads FX invest data for the trade ticket into LiveData, and sends order validation and order
 * submission requests that carry an encrypted password. Every method starts a performance trace
 * named by its log string, then enqueues a request from the FX invest service through
 * enqueueWithLog. On response, the body goes either to a LiveData field or to the caller's
 * callback. Before validating or submitting with a password, the caller must set publicKey and
 * randomNo, because both feed the password encryption.
 */
package com.fenlaza.pmobile3.viewmodels.fxinvest

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.TopCounterFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoAccountFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFxInvestModel
import com.fenlaza.pmobile3.model.responseapimodel.ValidateOrderFX
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil

class TradeTicketFXInvestViewModel : ViewModel() {

    /**
     * Passed to EncryptUtil.encryptPassWord by both submit and validate. Nothing in this class
     * assigns these two fields, so the caller must set them first.
     */
    var publicKey: String? = null
    var randomNo: String? = null

    /**
     * Set only from successful responses. A response without a body leaves the previous value
     * unchanged.
     */
    val mTradeInfoFxInvestModel = MutableLiveData<TradeInfoFxInvestModel>()
    val mTradeInfoAccountFxInvestLiveData = MutableLiveData<TradeInfoAccountFxInvestModel>()
    val mTopCounterInfoFxInvestModel = MutableLiveData<TopCounterFxInvestModel>()

    fun getTopInfoFxInvest(context: Context, counterId: String) {
        // apply lets the trace methods be called without qualifying them. The same log string
        // names the trace started here and is passed as keyLogPerformance.
        FirebasePerformanceManager.apply {
            val log = "[api_loading][me_fx_invest]/NFX/contract"
            createAndStartTracePerformance(log)
            BuildClient.getFxInvestService(context).getTopCounterFxInvest(counterId).enqueueWithLog(
                context,
                {
                    it.body()?.let {data ->
                        mTopCounterInfoFxInvestModel.value = data
                    }
                }, onRecallApi = {}, keyLogPerformance = log
            )
        }
    }

    /**
     * Fetches trade info for one counter in the given currency and publishes it to
     * mTradeInfoFxInvestModel.
     */
    fun getTradeInfoCounterFxInvest(context: Context, counterId: String, currency: String) {
        FirebasePerformanceManager.apply {
            val log = "[api_loading][me_fx_invest]/NFX/conversion/tradeinfo"
            createAndStartTracePerformance(log)
            BuildClient.getFxInvestService(context).getTradeInfoCounterFxInvest(counterId, currency).enqueueWithLog(
                context,
                {
                    it.body()?.let { trade ->
                        mTradeInfoFxInvestModel.value = trade
                    }
                }, onRecallApi = {}, keyLogPerformance = log
            )
        }
    }

    /**
     * Takes no counter or currency, so it fetches the same account info on every call.
     */
    fun getTradeInfoAccountFxInvest(context: Context) {
        FirebasePerformanceManager.apply {
            val log = "[api_loading][me_fx_invest]/NFX/account"
            createAndStartTracePerformance(log)
            BuildClient.getFxInvestService(context).getTradeInfoAccountFxInvest().enqueueWithLog(
                context,
                {
                    it.body()?.let {account ->
                        mTradeInfoAccountFxInvestLiveData.value = account
                    }
                }, onRecallApi = {}, keyLogPerformance = log
            )
        }
    }

    /**
     * The callback receives the response body as is, or null when there is no body.
     */
    fun submitFxInvestInvest(context: Context, authToken:String, action: Int, orderType: Int, price:Double, fromCurrency:String, fromAmount:Double,
                             toCurrency:String, toAmount:Double, password: String, symbol:String, callback: ((ValidateOrderFX?) -> Unit)? = null){
        // The policy-adjusted password, not the raw input, is the value that gets encrypted.
        val pass = context.getPassWordWithPolicy(password)
        val newPass = EncryptUtil.encryptPassWord(context, pass, publicKey = publicKey, randomNo = randomNo)
        FirebasePerformanceManager.apply {
            val log = "[api_loading][me_fx_invest]/NFX/conversion"
            createAndStartTracePerformance(log)
            // If encryption returns null, an empty string is sent in place of the password.
            BuildClient.getFxInvestService(context).submitFxInvestInvest(authToken, newPass?:"", action = action, orderType = orderType, price = price, fromCurrency = fromCurrency, fromAmount = fromAmount, toCurrency = toCurrency, toAmount = toAmount, symbol = symbol).enqueueWithLog(
                context,
                { res ->
                    callback?.invoke(res.body())
                }, onRecallApi = {}, keyLogPerformance = log
            )
        }
    }

    /**
     * Unlike submit, this method encrypts only when the password is non-empty. The callback always
     * receives a String, never null.
     */
    fun getValidateFxInvestInvest(context: Context, action: Int, orderType: Int, price:Double, fromCurrency:String, fromAmount:Double,
                             toCurrency:String, toAmount:Double, symbol:String, password: String, callback: ((String) -> Unit)? = null){
        val pass = context.getPassWordWithPolicy(password)
        // Starting from the raw value means an empty password skips encryption and is sent
        // unchanged.
        var newPass : String? = password
        if(password.isNotEmpty()){
            newPass = EncryptUtil.encryptPassWord(context, pass, publicKey = publicKey, randomNo = randomNo)
        }
        FirebasePerformanceManager.apply {
            val log = "[api_loading][me_fx_invest]/NFX/conversion/validate"
            createAndStartTracePerformance(log)
            BuildClient.getFxInvestService(context).getValidateFxInvestInvest(newPass?: "", action = action, orderType = orderType, price = price, fromCurrency = fromCurrency, fromAmount = fromAmount, toCurrency = toCurrency, toAmount = toAmount, symbol = symbol).enqueueWithLog(context,{
                // A missing body or missing data both give an empty string. Otherwise the callback
                // gets data's toString() result.
                callback?.invoke(it.body()?.data?.toString() ?: "")
            }, onRecallApi = {}, keyLogPerformance = log)
        }

    }

}
