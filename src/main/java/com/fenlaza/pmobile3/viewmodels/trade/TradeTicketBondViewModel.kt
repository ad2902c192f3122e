/*
 * Backs a bond trade ticket and a new-issue subscription screen. It loads instrument info,
 * computes yield, price or subscription amount, validates the order with an encrypted password,
 * and then submits it. Each request starts a Firebase performance trace and enqueues the call
 * through enqueueWithLog under the same key. Results reach the UI through the LiveData fields or
 * through caller callbacks. mAuthToken is shared state: a validate call must succeed before
 * submitTradeBond or subscribeNewIssue, which send that token.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.TradeBondCalculateModel
import com.fenlaza.pmobile3.model.TradeBondValidateResponse
import com.fenlaza.pmobile3.model.TradeNewIssueCalculateModel
import com.fenlaza.pmobile3.model.TradeTicketBondInfoModel
import com.fenlaza.pmobile3.model.TradeTicketNewIssueInfoModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.utils.EncryptUtil

class TradeTicketBondViewModel : ViewModel() {
    /**
     * Written on success by validateTradeBond and by validateNewIssue, and read by the submit and
     * subscribe calls. Both flows share this one field, so the last successful validation wins.
     * While it is still null, the submit calls send an empty string.
     */
    var mAuthToken: String? = null
    /**
     * Set only through setActionBuySell; no method in this class reads it.
     */
    val mActionBuySell = MutableLiveData<Boolean>()
    /**
     * Set to the response body on success, which may be null; no failure path touches it, so the
     * last good value stays in place.
     */
    val mTradeBondInfoLiveData = MutableLiveData<TradeTicketBondInfoModel>()
    /**
     * Shared by calculateTradeYield and calculateTradePrice. Both are asynchronous, so observers
     * see whichever response arrives last and cannot tell which request produced it.
     */
    val mTradeBondCalculateLiveData = MutableLiveData<TradeBondCalculateModel>()
    val mTradeNewIssueInfoLiveData = MutableLiveData<TradeTicketNewIssueInfoModel>()
    val mTradeNewIssueCalculateLiveData = MutableLiveData<TradeNewIssueCalculateModel>()

    fun setActionBuySell(actionBuy: Boolean) {
        mActionBuySell.value = actionBuy
    }

    /**
     * Loads bond ticket info for instrumentCode into mTradeBondInfoLiveData and then calls
     * onSuccess. isShowAlertDialog is false, and onDismiss forwards to onOkButton. onRecallApi
     * re-runs this method with every original argument, including the callbacks.
     */
    fun getTradeBondInfo(context: Context,
                         instrumentCode: String,
                         onOkButton: (() -> Unit)? = null,
                         showLoading: Boolean = true,
                         onLoading: (Boolean) -> Unit = { _ -> },
                         onSuccess: (() -> Unit)? = null) {
        // This trace key is the same literal later passed as keyLogPerformance. Change the two
        // strings together.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][Bonds]bo/trade/info/{instrumentCode}")
        BuildClientPhase1
                .getTradeService(context)
                .getInfoTradeTicketBond(instrumentCode)
                .enqueueWithLog(
                        context = context,
                        onSuccess = {
                            mTradeBondInfoLiveData.value = it.body()
                            onSuccess?.invoke()
                        },
                        onLoading = onLoading,
                        isShowDialogProgress = showLoading,
                        keyLogPerformance = "[api_loading][Bonds]bo/trade/info/{instrumentCode}",
                        isShowAlertDialog = false,
                        onRecallApi = {
                            getTradeBondInfo(context, instrumentCode, onOkButton, showLoading, onLoading, onSuccess)
                        },
                        onDismiss = {
                            onOkButton?.invoke()
                        }
                )
    }

    /**
     * Asks the server for a calculation from an indicative price and writes the body into
     * mTradeBondCalculateLiveData. A null indicativePrice is sent as an empty string. Non-success
     * and failure results are swallowed by empty lambdas, so the LiveData simply keeps its
     * previous value.
     */
    fun calculateTradeYield(context: Context, indicativePrice: String?, nominalAmount: String, secCode: String, action: Int, showLoading: Boolean = true) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][Bonds]bo/trade/calculate/tradeyield")
        BuildClientPhase1
                .getTradeService(context)
                .calculateTradeYield(indicativePrice ?: "", nominalAmount, secCode, action)
                .enqueueWithLog(context = context,
                        onSuccess = {
                            mTradeBondCalculateLiveData.value = it.body()
                        },
                        onNonSuccess = {},
                        onFailure = {},
                        keyLogPerformance = "[api_loading][Bonds]bo/trade/calculate/tradeyield",
                        isShowDialogProgress = showLoading,
                        onRecallApi = {
                            calculateTradeYield(context, indicativePrice, nominalAmount, secCode, action, showLoading)
                        }
                )
    }

    /**
     * Mirrors calculateTradeYield but sends an indicative yield, with null becoming an empty
     * string. It passes no isShowDialogProgress, so the enqueueWithLog default decides the
     * progress dialog. The retry lambda repeats the call with the same arguments.
     */
    fun calculateTradePrice(context: Context, indicativeYield: String?, nominalAmount: String, secCode: String, action: Int) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][Bonds]bo/trade/calculate/price")
        BuildClientPhase1
                .getTradeService(context)
                .calculateTradePrice(indicativeYield ?: "", nominalAmount, secCode, action)
                .enqueueWithLog(context = context,
                        onSuccess = {
                            mTradeBondCalculateLiveData.value = it.body()
                        },
                        onNonSuccess = {},
                        onFailure = {},
                        keyLogPerformance = "[api_loading][Bonds]bo/trade/calculate/price",
                        onRecallApi = {
                            calculateTradePrice(context, indicativeYield, nominalAmount, secCode, action)
                        })

    }

    /**
     * First step of a bond order. It encrypts the password, sends the order fields for validation
     * and stores the returned authToken for submitTradeBond. Only a successful response stores the
     * token and calls onSuccess, so callers should submit from inside onSuccess.
     */
    fun validateTradeBond(context: Context,
                          counterID: String,
                          action: Int,
                          settlementCurrency: String,
                          nominalAmount: String,
                          price: String,
                          password: String,
                          onSuccess: () -> Unit
    ) {
        // Computed even when password is empty, although in that case the next line discards the
        // result.
        val passWordWithPolicy = getPassWordWithPolicy(context, password)
        // An empty password is never encrypted. It becomes null here and goes out as an empty
        // string below. For example, password "" gives passWordEncrypted null, and validateBond
        // receives "".
        val passWordEncrypted = if (password.isEmpty()) null else EncryptUtil.encryptPassWord(context, passWordWithPolicy)
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][Bonds]bo/trade/validate")
        // The retry lambda passes the raw password, so a recalled validation repeats the policy
        // and encryption steps above.
        BuildClientPhase1
                .getTradeService(context)
                .validateBond(passWordEncrypted ?: "",
                        counterID,
                        action,
                        settlementCurrency,
                        nominalAmount,
                        price)
                .enqueueWithLog(
                        context = context,
                        onSuccess = {
                            mAuthToken = it.body()?.authToken
                            onSuccess()
                        },
                        keyLogPerformance = "[api_loading][Bonds]bo/trade/validate",
                        onRecallApi = {
                            validateTradeBond(context, counterID, action, settlementCurrency, nominalAmount, price, password, onSuccess)
                        })
    }

    /**
     * Second step of a bond order. It sends mAuthToken from the last successful validation with
     * the same order fields and passes the server's msg (or "") to onSuccess. When the response is
     * not a success, msg is shown in an alert unless the body code equals -43. When the body is
     * null, code is null, which is not -43, so an alert with an empty message appears. onFailure
     * is an empty lambda.
     */
    fun submitTradeBond(context: Context,
                        counterID: String,
                        action: Int,
                        settlementCurrency: String,
                        nominalAmount: String,
                        price: String,
                        onSuccess: (String) -> Unit) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][Bonds]bo/trade/submit")
        BuildClientPhase1
                .getTradeService(context)
                .submitTradeBond(authToken = mAuthToken ?: "",
                        counterID = counterID,
                        action = action,
                        settlementCurrency = settlementCurrency,
                        nominalAmount = nominalAmount,
                        price = price)
                .enqueueWithLog(
                        context = context,
                        onSuccess = {
                            onSuccess(it.body()?.msg ?: "")
                        },
                        onNonSuccess = {
                            if (it.body()?.code != -43)
                                context.showAlertDialog(it.body()?.msg ?: "")
                        },
                        onFailure = {},
                        keyLogPerformance = "[api_loading][Bonds]bo/trade/submit",
                        onRecallApi = {
                            submitTradeBond(context, counterID, action, settlementCurrency, nominalAmount, price, onSuccess)

                        }
                )
    }

    /**
     * Loads new-issue info into mTradeNewIssueInfoLiveData and then calls onSuccess. Non-success
     * and failure results are silenced, so on error neither the LiveData nor onSuccess fires.
     */
    fun getTradeNewIssueInfo(context: Context,
                             newIssueCode: String,
                             showLoading: Boolean = true,
                             onLoading: (Boolean) -> Unit = { _ -> },
                             onSuccess: (() -> Unit)? = null) {

        // This trace key is the same literal given as keyLogPerformance below.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail_bond]/bo/trade/newissue/info/[newIssueCode]")
        BuildClientPhase1
                .getTradeService(context)
                .getInfoTradeTicketNewIssue(newIssueCode)
                .enqueueWithLog(context = context,
                        onSuccess = {
                            mTradeNewIssueInfoLiveData.value = it.body()
                            onSuccess?.invoke()
                        },
                        onLoading = onLoading,
                        onNonSuccess = {},
                        onFailure = {},
                        keyLogPerformance = "[api_loading][counter_detail_bond]/bo/trade/newissue/info/[newIssueCode]",
                        isShowDialogProgress = showLoading,
                        onRecallApi = {
                            getTradeNewIssueInfo(context, newIssueCode, showLoading, onLoading, onSuccess)
                        })
    }

    /**
     * Requests the subscription amount for a new issue and writes the body into
     * mTradeNewIssueCalculateLiveData. Each nullable argument is sent as an empty string when
     * null. Errors are swallowed.
     */
    fun calculateSubscriptionAmount(context: Context,
                                    newIssueCode: String?,
                                    nominalAmount: String?,
                                    price: String?,
                                    showLoading: Boolean = true) {

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail_bond]/bo/trade/calculate/newissue/subscriptionamount")
        BuildClientPhase1
                .getTradeService(context)
                .calculateSubscriptionAmount(newIssueCode ?: "", nominalAmount ?: "", price ?: "")
                .enqueueWithLog(context = context,
                        onSuccess = {
                            mTradeNewIssueCalculateLiveData.value = it.body()
                        },
                        onNonSuccess = {},
                        onFailure = {},
                        keyLogPerformance = "[api_loading][counter_detail_bond]/bo/trade/calculate/newissue/subscriptionamount",
                        isShowDialogProgress = showLoading,
                        onRecallApi = {
                            calculateSubscriptionAmount(context, newIssueCode, nominalAmount, price)
                        }
                )
    }

    /**
     * First step of a new-issue subscription. It works like validateTradeBond, but it also carries
     * email and name, and every nullable field falls back to an empty string. On success it
     * overwrites mAuthToken, replacing any token left by a bond validation.
     */
    fun validateNewIssue(context: Context,
                         newIssueCode: String?,
                         settlementCurrency: String?,
                         nominalAmount: String?,
                         price: String?,
                         password: String,
                         email: String?,
                         name: String?,
                         onSuccess: () -> Unit
    ) {
        // Here the trace starts before password preparation, whereas validateTradeBond prepares
        // the password first.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail_bond]/bo/trade/newissue/validate")
        val passWordWithPolicy = getPassWordWithPolicy(context, password)
        // Same rule as for bonds: an empty password is sent as an empty string and never
        // encrypted.
        val passWordEncrypted = if (password.isEmpty()) null else EncryptUtil.encryptPassWord(context, passWordWithPolicy)
        BuildClientPhase1
                .getTradeService(context)
                .validateNewIssue(passWordEncrypted ?: "", newIssueCode ?: "", settlementCurrency ?: "", nominalAmount ?: "", price ?: "", email
                        ?: "", name ?: "")
                .enqueueWithLog(context = context,
                        onSuccess = {
                            mAuthToken = it.body()?.authToken
                            onSuccess()
                        },
                        keyLogPerformance = "[api_loading][counter_detail_bond]/bo/trade/newissue/validate",
                        onRecallApi = {
                            validateNewIssue(context, newIssueCode, settlementCurrency, nominalAmount, price, password, email, name, onSuccess)
                        }
                )
    }

    /**
     * Second step of a new-issue subscription. It sends mAuthToken from validateNewIssue with the
     * same fields that were validated and passes the server's msg (or "") to onSuccess. Error
     * handling matches submitTradeBond: an alert appears unless the body code is -43, and failures
     * are silent.
     */
    fun subscribeNewIssue(context: Context,
                          newIssueCode: String?,
                          settlementCurrency: String?,
                          nominalAmount: String?,
                          price: String?,
                          email: String?,
                          name: String?,
                          onSuccess: (String) -> Unit) {
        // This trace key is the same literal passed below as keyLogPerformance.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail_bond]/bo/trade/newissue/subscribe")
        BuildClientPhase1
                .getTradeService(context)
                .subscribeNewIssue(mAuthToken ?: "", newIssueCode ?: "", settlementCurrency ?: "", nominalAmount ?: "", price ?: "", email
                        ?: "", name ?: "")
                .enqueueWithLog(
                        context = context,
                        onSuccess = {
                            onSuccess(it.body()?.msg ?: "")
                        },
                        onNonSuccess = {
                            if (it.body()?.code != -43)
                                context.showAlertDialog(it.body()?.msg ?: "")
                        },
                        onFailure = {},
                        keyLogPerformance = "[api_loading][counter_detail_bond]/bo/trade/newissue/subscribe",
                        onRecallApi = {
                            subscribeNewIssue(context, newIssueCode, settlementCurrency, nominalAmount, price, email, name, onSuccess)
                        }
                )
    }

}
