/*
 * Handles two withdrawal flows over the trade service, a stock one and a CFD one, each with three
 * steps: loading form info, validating a filled form with the user's password, and submitting it
 * with an auth token. Loaded form info goes into LiveData for observers, while validation results
 * and submit outcomes go to caller-supplied callbacks. Submit responses also update a shared
 * success-message LiveData. Each request except the CFD note starts a Firebase performance trace
 * under a fixed key and passes the same key to enqueueWithLog as keyLogPerformance. Each request
 * also supplies an onRecallApi lambda that re-invokes its own method.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.WidthDrawCFDModification
import com.fenlaza.pmobile3.model.WithdrawInfoModel
import com.fenlaza.pmobile3.model.WithdrawalStockModel
import com.fenlaza.pmobile3.model.WithdrawalforminfoCFDModel
import com.fenlaza.pmobile3.model.WithdrawalforminfoModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.EncryptUtil

/**
 * Holds no state besides the three LiveData fields below, so each request carries its full input
 * as arguments.
 */
class WithDrawViewModel : ViewModel() {
    /**
     * Replaced only when a response has a non-null body, so a failed or empty reply leaves the
     * previous form info in place for observers.
     */
    var mListWithdrawFormInfo = MutableLiveData<WithdrawalforminfoModel>()
    var mListWithdrawFormInfoCFD = MutableLiveData<WithdrawalforminfoCFDModel>()
    /**
     * Written by both submit methods with the server's msg, so an observer cannot tell from this
     * value alone which flow produced it.
     */
    var mMessageSuccess = MutableLiveData<String>()

    fun getWithdrawFormInfo(
        context: Context, accountType: String, isEnableOptions: Boolean? = null,
        showLoading: Boolean = true, onLoading: (Boolean) -> Unit = {}
    ) {
        // Matches accountType case-insensitively against the AccountType enum. An unknown value,
        // such as one that equals no enum accountType, returns before any trace or request starts,
        // and no callback or LiveData update follows.
        AccountType.values().firstOrNull { it.accountType.equals(accountType, true) } ?: return

        // This string is both the trace name and the keyLogPerformance passed to enqueueWithLog,
        // so the two must stay identical.
        val urlTrace = "[api_loading][me_withdrawal]/st/onlineforms/withdrawalforminfo"
        FirebasePerformanceManager.createAndStartTracePerformance(urlTrace)
        // Only isEnableOptions == true selects the USSO endpoint; null and false both use the
        // standard one. The recall lambda passes three arguments, so a recalled request runs with
        // the defaults showLoading = true and a no-op onLoading.
        BuildClient.getTradeService(context).run {
            (if (isEnableOptions == true) getWithdrawalforminfoUSSO(accountType = accountType) else getWithdrawalforminfo(accountType = accountType)).enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    response.body()?.let { mListWithdrawFormInfo.value = it }
                },
                onLoading = onLoading,
                onFailure = {},
                isShowDialogProgress = showLoading,
                keyLogPerformance = urlTrace,
                onRecallApi = {
                    getWithdrawFormInfo(context, accountType, isEnableOptions)
                }
            )
        }
    }

    /**
     * Starts no trace and has a no-op recall. onFinish fires only when both the body and its note
     * are non-null, so callers must not wait on it.
     */
    fun getCFDNote(context: Context, withDrawType: String, currency: String, onFinish: (String) -> Unit) {
        BuildClient.getTradeService(context).run {
            getCFDNote(withDrawType, currency).enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    response.body()?.note?.let(onFinish)
                },
                onRecallApi = {}
            )
        }
    }

    /**
     * The password is first shaped by getPassWordWithPolicy and then encrypted. If encryption
     * yields null, the method returns with no request and onFinish is never called.
     */
    fun validateWithDrawFormInfo(context: Context, widthDrawInfoModel: WithdrawInfoModel, password: String, onFinish: (WithdrawalStockModel) -> Unit) {
        val encryptedPassword = EncryptUtil.encryptPassWord(context, context.getPassWordWithPolicy(password)) ?: return

        val urlTrace = "[api_loading][me_withdrawal]/st/onlineforms/withdrawal/validate"
        FirebasePerformanceManager.createAndStartTracePerformance(urlTrace)
        BuildClient.getTradeService(context).run {
            // The stock flow reads the account type from the stored "ACCOUNT_TYPE_SESSION" value,
            // not from the model.
            val accountType = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()
            val withdrawalType = widthDrawInfoModel.withdrawalType.orEmpty()
            // A missing amount is sent as 0.0 rather than being rejected here.
            val amount = widthDrawInfoModel.amount?.toDouble() ?: 0.0
            val currency = widthDrawInfoModel.currency.orEmpty()
            val processDate = widthDrawInfoModel.processDate.orEmpty()
            val remarks = widthDrawInfoModel.remarks.orEmpty()
            // Arguments are positional, so their order must match the service method exactly.
            // Every null optional field is sent as an empty string. The recall re-runs the whole
            // method, including password encryption, with the same inputs.
            validateWithDrawal(encryptedPassword, accountType, withdrawalType, amount,
                currency, processDate, remarks,
                widthDrawInfoModel.ttAcctNo ?: "", widthDrawInfoModel.ttAcctName ?: "", widthDrawInfoModel.ttBank ?: "",
                widthDrawInfoModel.ttDetail ?: "", widthDrawInfoModel.ttBranch ?: "", widthDrawInfoModel.ttSwiftCd ?: "",
                widthDrawInfoModel.ttInterBank ?: "", widthDrawInfoModel.ttInterSwiftCd ?: "",
                widthDrawInfoModel.taAcctNo ?: "", widthDrawInfoModel.taSpellCd ?: "",
                widthDrawInfoModel.taReMissCd ?: "", widthDrawInfoModel.taDetails ?: "",
                widthDrawInfoModel.dcBank ?: "", widthDrawInfoModel.dcAcctNo ?: "",
                widthDrawInfoModel.rpCode ?: "", widthDrawInfoModel.rpOthers ?: "").enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    response.body()?.let(onFinish)
                }, onFailure = {}, keyLogPerformance = urlTrace, onRecallApi = {
                    validateWithDrawFormInfo(context, widthDrawInfoModel, password, onFinish)
                }
            )
        }
    }

    /**
     * Authorises with authToken instead of a password, so nothing is encrypted here. The model is
     * sent with the same field defaults as in validation: missing text becomes "" and a missing
     * amount becomes 0.0.
     */
    fun submitWithdrawalFormInfo(
        context: Context, authToken: String, widthDrawInfoModel: WithdrawInfoModel, onSuccess: ((WithdrawInfoModel) -> Unit)? = null
    ) {
        val accountType = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()

        val urlTrace = "[api_loading][me_withdrawal]/st/onlineforms/withdrawal/submit"
        FirebasePerformanceManager.createAndStartTracePerformance(urlTrace)
        BuildClient.getTradeService(context).run {
            submitWithDrawal(authToken, accountType,
                widthDrawInfoModel.withdrawalType.orEmpty(), widthDrawInfoModel.amount?.toDouble() ?: 0.0,
                widthDrawInfoModel.currency.orEmpty(), widthDrawInfoModel.processDate.orEmpty(), widthDrawInfoModel.remarks.orEmpty(),
                widthDrawInfoModel.ttAcctNo ?: "", widthDrawInfoModel.ttAcctName ?: "", widthDrawInfoModel.ttBank ?: "",
                widthDrawInfoModel.ttDetail ?: "", widthDrawInfoModel.ttBranch ?: "", widthDrawInfoModel.ttSwiftCd ?: "",
                widthDrawInfoModel.ttInterBank ?: "", widthDrawInfoModel.ttInterSwiftCd ?: "",
                widthDrawInfoModel.taAcctNo ?: "", widthDrawInfoModel.taSpellCd ?: "",
                widthDrawInfoModel.taReMissCd ?: "", widthDrawInfoModel.taDetails ?: "",
                widthDrawInfoModel.dcBank ?: "", widthDrawInfoModel.dcAcctNo ?: "",
                widthDrawInfoModel.rpCode ?: "", widthDrawInfoModel.rpOthers ?: "").enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    response.body()?.let {
                        // The LiveData is set before the callback runs, and the callback receives
                        // the submitted model, not anything from the response.
                        mMessageSuccess.value = it.msg
                        onSuccess?.invoke(widthDrawInfoModel)
                    }
                }, onFailure = {}, keyLogPerformance = urlTrace,
                onRecallApi = {
                    submitWithdrawalFormInfo(context, authToken, widthDrawInfoModel, onSuccess)
                }
            )
        }
    }

    /**
     * Unlike the stock loader, this runs no AccountType check and takes the account type from
     * session storage. Its recall forwards showLoading and onLoading unchanged.
     */
    fun getWithdrawFormInfoCFD(context: Context, showLoading: Boolean = true, onLoading: (Boolean) -> Unit = {}) {
        val accountType = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()

        val urlTrace = "[api_loading][me_withdrawal]/cfd/onlineforms/withdrawal"
        FirebasePerformanceManager.createAndStartTracePerformance(urlTrace)
        BuildClient.getTradeService(context).run {
            getWithdrawalforminfoCFD(accountType = accountType).enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    response.body()?.let { mListWithdrawFormInfoCFD.value = it }
                },
                onLoading = onLoading,
                onFailure = {},
                isShowDialogProgress = showLoading,
                keyLogPerformance = urlTrace,
                onRecallApi = {
                    getWithdrawFormInfoCFD(context, showLoading, onLoading)
                }
            )
        }
    }

    /**
     * Encrypts the password the same way as the stock validation and returns silently if
     * encryption gives null.
     */
    fun validateWithDrawFormInfoCFD(context: Context, withdrawModel: WidthDrawCFDModification, password: String, onFinish: (WithdrawalStockModel) -> Unit) {
        val encryptedPassword = EncryptUtil.encryptPassWord(context, context.getPassWordWithPolicy(password)) ?: return

        val urlTrace = "[api_loading][me_withdrawal]/cfd/onlineforms/withdrawal/validate"
        FirebasePerformanceManager.createAndStartTracePerformance(urlTrace)
        BuildClient.getTradeService(context).run {

            // The CFD flow takes the account type from the model, whereas the stock flow reads it
            // from session storage.
            val accountType = withdrawModel.accountType.orEmpty()
            val withdrawalType = withdrawModel.withdrawalType.orEmpty()
            val amount = withdrawModel.amount?.toDouble() ?: 0.0
            val currency = withdrawModel.currency.orEmpty()
            val remarks = withdrawModel.remarks.orEmpty()
            // Sends a smaller field set than the stock flow: no process date, TT or rp fields, and
            // taAccountNo appears right after remarks.
            validateWithDrawalCFD(encryptedPassword, accountType, withdrawalType, amount,
                currency, remarks, withdrawModel.taAccountNo ?: "", withdrawModel.taSpellCd ?: "",
                withdrawModel.taDetails ?: "", withdrawModel.dcBank ?: "", withdrawModel.dcAcctNo ?: "").enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    response.body()?.let(onFinish)
                },
                onFailure = {},
                keyLogPerformance = urlTrace,
                onRecallApi = {
                    validateWithDrawFormInfoCFD(context, withdrawModel, password, onFinish)
                }
            )
        }
    }

    /**
     * Takes the PIN already stored on the model (encryptedPIN) instead of a password, and a null
     * authToken is sent as "". The field order differs from CFD validation, with taAccountNo last,
     * so it must follow the submit signature. Errors here show no alert dialog because
     * isShowAlertDialog is false.
     */
    fun submitWithdrawalFormInfoCFD(context: Context, withdrawModel: WidthDrawCFDModification, authToken: String?, callback: ((String) -> Unit)? = null) {
        val urlTrace = "[api_loading][me_withdrawal]/cfd/onlineforms/withdrawal/submit"
        FirebasePerformanceManager.createAndStartTracePerformance(urlTrace)

        BuildClient.getTradeService(context).run {
            submitWithDrawalCFD(
                withdrawModel.encryptedPIN.orEmpty(), authToken.orEmpty(), withdrawModel.accountType.orEmpty(),
                withdrawModel.withdrawalType.orEmpty(), withdrawModel.amount?.toDouble()
                    ?: 0.0, withdrawModel.currency.orEmpty(), withdrawModel.remarks.orEmpty(),
                withdrawModel.taSpellCd ?: "", withdrawModel.taDetails ?: "", withdrawModel.dcBank ?: "",
                withdrawModel.dcAcctNo ?: "", withdrawModel.taAccountNo ?: ""

            ).enqueueWithLog(
                context = context,
                onSuccess = { response ->
                    response.body()?.let {
                        // Both the LiveData and the callback receive the response msg. Nothing
                        // happens when the body is null.
                        mMessageSuccess.value = it.msg
                        callback?.invoke(it.msg)
                    }
                }, onFailure = {}, isShowAlertDialog = false, keyLogPerformance = urlTrace,
                onRecallApi = {
                    submitWithdrawalFormInfoCFD(context, withdrawModel, authToken, callback)
                }
            )
        }
    }

}
