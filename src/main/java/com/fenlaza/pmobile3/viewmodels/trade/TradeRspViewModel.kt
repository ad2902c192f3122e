/*
 * Drives the regular-savings trade screens by sending requests through BuildClient's trade service
 * and handing the results to LiveData fields or to caller callbacks. Each request goes through
 * enqueueWithLog with separate hooks for success, non-success, failure and retry, and most retry
 * hooks call the same method again with the same arguments. Two-step flows chain requests: a
 * validate or reactivate call returns an auth token, which feeds the submit call, whose body
 * reaches onFinish. getRspApi runs the amend and instruction requests side by side, and a shared
 * counter publishes both results only after the second one finishes. Unit-trust instructions are
 * edited in place inside the list held by rspInstructionModelLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.app.Dialog
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.config.PENDING_REACTIVE_SBP_CODE
import com.fenlaza.pmobile3.constant.Frequency
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.SealedTransactionHistoryRSP
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp
import com.fenlaza.pmobile3.model.responseapimodel.CounterUnitTrustSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.ReactivateValidateRSPModel
import com.fenlaza.pmobile3.model.responseapimodel.RspInstructionModel
import com.fenlaza.pmobile3.model.responseapimodel.SbpHoldingModel
import com.fenlaza.pmobile3.model.responseapimodel.SbpSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.SbpTransactionModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSbpSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.utils.EncryptUtil

import timber.log.Timber
import com.fenlaza.pmobile3.extensions.dialog.weakDialog

class TradeRspViewModel : ViewModel() {

    /**
     * Holds the last transaction history loaded. getListTransHistoryRsp reads it and returns an
     * empty list while it is null.
     */
    var mSbpTransactionLiveData = MutableLiveData<SbpTransactionModel>()
    var sbpHoldingsLiveData = MutableLiveData<SbpHoldingModel>()
    var mSbpAmendSubmitLiveData = MutableLiveData<TradeSbpSubmitModel>()
    var mUnitTrustCounterInfoModelLiveData = MutableLiveData<UnitTrustCounterInfoModel>()
    var mListUnitTrustCounterInfoModelLiveData = MutableLiveData<ArrayList<UnitTrustCounterInfoModel>>(arrayListOf())
    /**
     * Its initial value is a mutable ArrayList. updateInstructionWithModelNotExist depends on
     * this, because it edits the entries of that list in place.
     */
    val rspInstructionModelLiveData = MutableLiveData<List<UnitTrustCounterInfoModel>>(arrayListOf())
    val mCountersRspLiveData = MutableLiveData<ArrayList<CounterSbp>>()
    var mUnitTrustCounterLiveData: MutableLiveData<UnitTrustCounterModel> = MutableLiveData()
    var mInstructionRspLiveData = MutableLiveData<RspInstructionModel>()

    /**
     * Holds the instruction result until onRspApiComplete publishes it. It is null after a
     * non-success, a failure, or a success with no body.
     */
    private var rspInstructionModel: RspInstructionModel? = null

    /**
     * Counts the finished requests of the current getRspApi pair. It goes 0, then 1, then back to
     * 0 when the second completion publishes.
     */
    private var rspCallCount: Int = 0

    fun getRspApi(
        context: Context,
        isShowAlertDialog: Boolean = true,
        showLoading: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = { }
    ) {
        // Both requests are queued at once and may finish in either order. onRspApiComplete waits
        // for the second one before publishing anything.
        retrieveRspInstructions(
            context,
            showLoading = showLoading,
            onLoading = onLoading
        )
        getAmendSubmit(
            context,
            isShowAlertDialog = isShowAlertDialog,
            showLoading = showLoading,
            onLoading = onLoading)
    }


    /**
     * Called once by every completion path of getAmendSubmit and retrieveRspInstructions. On the
     * second call it assigns the amend value to itself, which notifies its observers again, and
     * then posts the held instruction model. Observers therefore see both results only after both
     * calls end. Example: amend succeeds first (count 1, nothing posted); instructions then fail
     * (count 2, amend re-emitted, instruction LiveData untouched because the model is null, count
     * reset to 0).
     */
    private fun onRspApiComplete() {
        rspCallCount++
        if (rspCallCount >= 2) {
            mSbpAmendSubmitLiveData.value?.let {
                mSbpAmendSubmitLiveData.value = it
            }
            rspInstructionModel?.let {
                mInstructionRspLiveData.value = it
            }
            // Resetting to zero lets the next getRspApi round count its two completions from the
            // start.
            rspCallCount = 0
        }
    }

    /**
     * A success with no body keeps the previous amend value, a non-success leaves it as it is, and
     * a failure clears it to null. Every path still calls onRspApiComplete, so the shared count
     * advances whatever the outcome. No retry hook is passed for this request.
     */
    fun getAmendSubmit(
        context: Context,
        isShowAlertDialog: Boolean = true,
        showLoading: Boolean = true,
        onLoading: (isLoading: Boolean) -> Unit = { }
    ) {

        // The trace key is the same string passed as keyLogPerformance below, so the started trace
        // and the logged call share one key. The other traced requests follow the same pattern.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/st/savings")
        val taskSbpAmendSubmitModel = BuildClient.getTradeService(context).getAmendSubmit()
        taskSbpAmendSubmitModel.enqueueWithLog(
            context = context,
            onSuccess = { rs ->
                rs.body()?.let {
                    mSbpAmendSubmitLiveData.value = it
                }
                onRspApiComplete()
            },
            isShowDialogProgress = showLoading,
            onLoading = onLoading,
            isShowAlertDialog = isShowAlertDialog,
            onNonSuccess = { onRspApiComplete() },
            onFailure = {
                mSbpAmendSubmitLiveData.value = null
                onRspApiComplete()
            },
            keyLogPerformance = "[api_loading][trade_rsp]/st/savings",
        )
    }

    /**
     * First step of the reactivation chain. A body carrying an authToken goes on to
     * submitSbpCounter with the same updateEntry. A missing body or token, a non-success or a
     * failure ends the chain without calling onFinish, and this pair of calls starts no
     * performance trace.
     */
    fun reactivateUser(
        context: Context,
        encryptedPin: String,
        updateEntry: String,
        onFinish: (SbpSubmitModel) -> Unit
    ) {
        val taskReactivateUserModel =
            BuildClient.getTradeService(context).reactivateUser(encryptedPin, updateEntry)
        taskReactivateUserModel.enqueueWithLog(context = context,
            onSuccess = {
                it.body()?.let { body ->
                    body.authToken?.let { authToken ->
                        submitSbpCounter(context, authToken, updateEntry, onFinish)
                    }
                }
            },
            onFailure = { },
            onNonSuccess = { },
            onRecallApi = { reactivateUser(context, encryptedPin, updateEntry, onFinish) })
    }


    /**
     * Second step of the chain. It sends the auth token with updateEntry and hands any response
     * body to onFinish. Nothing is reported to the caller when the body is null or the call fails.
     */
    fun submitSbpCounter( context: Context,
                         authToken: String,
                         updateEntry: String,
                         onFinish: (SbpSubmitModel) -> Unit) {
        val taskSubmitSbpCounterModel =
            BuildClient.getTradeService(context).getSbpSubmit(authToken, updateEntry)

        taskSubmitSbpCounterModel.enqueueWithLog(context = context,
            onSuccess = {
                it.body()?.let { data ->
                    data.let {
                        onFinish(it)
                    }
                }
            },
            onFailure = { },
            onNonSuccess = { },
            onRecallApi = { submitSbpCounter(context, authToken, updateEntry, onFinish) }
        )
    }

    /**
     * Loads the history for the given month into mSbpTransactionLiveData. A null body leaves the
     * previous value in place, and the retry hook repeats the request with the same month and
     * loading settings.
     */
    fun getSBPTransaction(
        context: Context,
        month: String,
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/st/savings/transactionhistory")
        val taskSbpTransactionModel =
            BuildClient.getTradeService(context).getSBPTransaction(month)

        taskSbpTransactionModel.enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let {
                    mSbpTransactionLiveData.value = it
                }
            },
            onLoading = onLoading,
            isShowDialogProgress = showLoading,
            onNonSuccess = { },
            onFailure = { },
            keyLogPerformance = "[api_loading][trade_rsp]/st/savings/transactionhistory",
            onRecallApi = { getSBPTransaction(context, month, showLoading, onLoading) }
        )
    }

    /**
     * Follows the same pattern as getSBPTransaction but writes the holdings into
     * sbpHoldingsLiveData. A null body keeps the earlier holdings.
     */
    fun getSBPHolding(
        context: Context,
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/st/savings/portfolio/holdings")
        val taskSbpHoldingModel = BuildClient.getTradeService(context).getSBPHolding()

        taskSbpHoldingModel.enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let {
                    sbpHoldingsLiveData.value = it
                }
            },
            onLoading = onLoading,
            isShowDialogProgress = showLoading,
            onNonSuccess = { },
            onFailure = { },
            keyLogPerformance = "[api_loading][trade_rsp]/st/savings/portfolio/holdings",
            onRecallApi = { getSBPHolding(context, showLoading, onLoading) }
        )
    }

    /**
     * The raw password is first shaped by getPassWordWithPolicy and then encrypted. If encryption
     * yields null, the method returns before any trace, request or callback. On success, the
     * returned authToken drives submitAmend, which delivers the result to onFinish. The retry hook
     * passes the raw password, so a retried call encrypts it again.
     */
    fun validateAmend(
        context: Context,
        password: String,
        updateEntry: String,
        onFinish: (SbpSubmitModel) -> Unit
    ) {
        val passWord = context.getPassWordWithPolicy(password)
        val encryptedPassword = EncryptUtil.encryptPassWord(context, passWord) ?: return

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/st/savings/amend/validate")
        val taskValidateAmendModel =
            BuildClient.getTradeService(context).validateAmend(encryptedPassword, updateEntry)

        taskValidateAmendModel.enqueueWithLog(context = context,
            onSuccess = {
                it.body()?.let { data ->
                    data.authToken?.let { token ->

                        submitAmend(context, token, updateEntry, onFinish)

                    }
                }
            },
            onFailure = { },
            onNonSuccess = { },
            keyLogPerformance = "[api_loading][trade_rsp]/st/savings/amend/validate",
            onRecallApi = { validateAmend(context, password, updateEntry, onFinish) }
        )

    }

    /**
     * Second step of the amend flow. onFinish runs only when the body is non-null; a non-success
     * or a failure reports nothing.
     */
    fun submitAmend(
        context: Context,
        authToken: String,
        updateEntry: String,
        onFinish: (SbpSubmitModel) -> Unit
    ) {

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/st/savings/amend/submit")
        val taskSubmitAmendModel =
            BuildClient.getTradeService(context).submitAmend(authToken, updateEntry)

        taskSubmitAmendModel.enqueueWithLog(context = context,
            onSuccess = {
                it.body()?.let { data ->
                    data.let {
                        onFinish(it)
                    }
                }
            },
            onFailure = { },
            onNonSuccess = { },
            keyLogPerformance = "[api_loading][trade_rsp]/st/savings/amend/submit",
            onRecallApi = { submitAmend(context, authToken, updateEntry, onFinish) }
        )

    }

    /**
     * The result goes into the private rspInstructionModel rather than straight to LiveData. It is
     * published only by onRspApiComplete, once getAmendSubmit has also finished.
     */
    private fun retrieveRspInstructions(
        context: Context,
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/ut/savings/instructions")
        val taskRspInstructionModel =
            BuildClient.getTradeService(context).retrieveRspInstructions()
        taskRspInstructionModel.enqueueWithLog(context = context,
            onSuccess = {
                rspInstructionModel = it.body()
                onRspApiComplete()
            },
            onLoading = onLoading,
            isShowDialogProgress = showLoading,
            onNonSuccess = {
                rspInstructionModel = null
                onRspApiComplete()
            },
            keyLogPerformance = "[api_loading][trade_rsp]/ut/savings/instructions",
            onFailure = {
                rspInstructionModel = null
                onRspApiComplete()
            },
            onRecallApi = { retrieveRspInstructions(context, showLoading, onLoading) }
        )
    }

    /**
     * convert List Instruction RSP Information Funds to Json Array
     * @param list: List Data instruction RSP Information funds
     * @return Json String
     */
    fun convertListToJsonArray(list: List<CounterSbp>): String {
        // Rewrites preffered in place on the caller's own items: "0" becomes "N", "1" becomes "Y",
        // and any other value is kept. Example: items holding "1" and "0" serialize as "Y" and
        // "N". Running it a second time changes nothing, since "Y" and "N" match no branch.
        list.forEach { item ->
            when (item.preffered) {
                "0" -> item.preffered = "N"
                "1" -> item.preffered = "Y"
            }
        }
        // Serializing as a typed array of CounterSbp produces a JSON array string. That string is
        // logged and then returned.
        val data = JsonHelper.gson.toJson(
            list.toTypedArray(),
            TypeToken.getArray(CounterSbp::class.java).type
        )

        Timber.d("Http: Entry json = $data")
        return data
    }

    /**
     * The progress dialog is always off here; only onLoading reports loading. An empty keyword is
     * sent when none is given.
     */
    fun searchUnitTrustCounter(
        context: Context,
        keyword: String = "",
        onLoading: (isLoading: Boolean) -> Unit) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]ut/savings/search")
        val task = BuildClient.getTradeService(context).searchUnitTrustCounter(keyword)
        task.enqueueWithLog(context = context,
            onSuccess = {
                it.body()?.let { data ->
                    mUnitTrustCounterLiveData.value = data
                }
            },
            onLoading = onLoading,
            isShowDialogProgress = false,
            keyLogPerformance = "[api_loading][trade_rsp]ut/savings/search",
            onNonSuccess = { },
            onFailure = { },
            onRecallApi = { searchUnitTrustCounter(context, keyword, onLoading) }
        )
    }

    /**
     * Loads one counter's details, sets the selected fund source position, and then publishes the
     * model to mUnitTrustCounterInfoModelLiveData before calling onFinish. onFinish is skipped
     * when the body is null or the call does not succeed.
     */
    fun getInfoCounterUnitTrust(
        context: Context,
        counterID: String,
        onFinish: () -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/ut/savings/info")
        val task = BuildClient.getTradeService(context).getInfoCounterUnitTrust(counterID)
        task.enqueueWithLog(
            context = context,
            onSuccess = { response ->
                response.body()?.let { data ->
                    // select the fund source matching the existing one, falling back to the first
                    data.rspFundInfo?.fundSources?.let { list ->
                        val index = list.indexOfFirst {
                            // When existingFundSource is null, each value is compared against
                            // null, so a source whose value is null would match.
                            it.value == data.existingFundSource?.value
                        }
                        // indexOfFirst returns -1 when nothing matches, and that falls to 0.
                        // Example: with sources A, B, C and existing B the position is 1; with
                        // existing D the index is -1, so the position is 0.
                        data.rspFundInfo?.selectedFundSourcePos = when {
                            index > 0 -> index
                            else -> 0
                        }
                    }
                    mUnitTrustCounterInfoModelLiveData.value = data
                    onFinish()
                }
            },
            onNonSuccess = { },
            onFailure = { },
            keyLogPerformance = "[api_loading][trade_rsp]/ut/savings/info",
            onRecallApi = { getInfoCounterUnitTrust(context, counterID, onFinish) }
        )
    }

    /**
     * The JSON string that was validated is passed to onFinish together with the response body.
     * The caller therefore holds the exact entry text the server checked. onFinish is not called
     * for a null body, a non-success or a failure.
     */
    fun validateRSPInstruction(
        context: Context,
        listCounterUnitTrustSubmitModel: ArrayList<CounterUnitTrustSubmitModel>,
        onFinish: (String, UnitTrustRspInstructionModel) -> Unit
    ) {
        //convert List Data to Json String
        val data = JsonHelper.gson.toJson(
            listCounterUnitTrustSubmitModel.toTypedArray(),
            TypeToken.getArray(CounterUnitTrustSubmitModel::class.java).type
        )

        Timber.d("Validate entry: $data")
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/ut/savings/validate")
        val task = BuildClient.getTradeService(context).validateRSPInstruction(data)
        task.enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let { body ->
                    onFinish(data, body)
                }
            },
            onNonSuccess = { },
            keyLogPerformance = "[api_loading][trade_rsp]/ut/savings/validate",
            onFailure = { },
            onRecallApi = { validateRSPInstruction(context, listCounterUnitTrustSubmitModel, onFinish) }
        )
    }

    /**
     * Sends the validated entry as updateEntry, together with the PIN, the consents and the
     * declaration. The callback receives traceNums, or an empty string when that field is null. It
     * is not called when the body is null.
     */
    fun submitUTRspInstruction(
        context: Context,
        validateEntry: String,
        encryptedPIN: String,
        emailNotification: Boolean,
        declaration: String,
        termCondition: Boolean,
        callback: (String) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/ut/savings/submit")
        val taskSubmitTradeRSP = BuildClient.getTradeService(context).submitTradeRSP(
            encryptedPIN = encryptedPIN,
            emailNotification = emailNotification,
            declaration = declaration,
            termCondition = termCondition,
            updateEntry = validateEntry
        )
        taskSubmitTradeRSP.enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let { body ->
                    callback.invoke(body.traceNums ?: "")
                }
            },
            onNonSuccess = { },
            onFailure = { },
            onRecallApi = {
                submitUTRspInstruction(context, validateEntry, encryptedPIN, emailNotification,
                    declaration, termCondition, callback)
            },
            keyLogPerformance = "[api_loading][trade_rsp]/ut/savings/submit"
        )
    }

    /**
     * Edits the list held by rspInstructionModelLiveData in place and never assigns a new value,
     * so this method does not notify observers. A fund code not yet present is appended. An
     * existing one is removed, and the given model, reset to its stored amount and frequency, is
     * appended instead, which moves it to the end. If the LiveData value is null, nothing changes.
     */
    fun updateInstructionWithModelNotExist(data: UnitTrustCounterInfoModel) {
        val list = (rspInstructionModelLiveData.value as? MutableList)
        val isExisting = list?.firstOrNull { it.fundCode == data.fundCode }
        if (isExisting == null) {
            data.let {
                list?.add(it) //  add to list data
            }
        } else {
            // when already fund exist but edit other instruction
            list?.removeAt(
                list.indexOf(list.firstOrNull { it.fundCode == data.fundCode })
            )
            // Marks the entry as unchanged and as an existing one, and copies the stored amount
            // and frequency into the new fields.
            data.apply {
                isChangeInfo = false
                isExistingType = true
                newAmount = existingAmout
                // Both sides go through lowerCase, so "Monthly" matches Frequency.MONTHLY. Any
                // other value, including null, becomes the quarterly data.
                newFrequency = if (data.existingFrequency?.lowerCase() == Frequency.MONTHLY.name.lowerCase()) {
                    Frequency.MONTHLY.data
                } else {
                    Frequency.QUARTERLY.data
                }
            }
            list?.add(data)
        }
    }

    /**
     * The callback receives any successful body. On a non-success, this method builds its own
     * alert, which is why the helper's alert is turned off. The dialog is kept in dialogGlobal so
     * that onCleared can dismiss it.
     */
    fun validateReactivateAccount(
        context: Context,
        encryptedPIN: String,
        callback: (ReactivateValidateRSPModel) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_rsp]/st/savings/reactivate/validate")
        val taskValidateReactivateAccount =
            BuildClient.getTradeService(context).validateReactivateAccount(encryptedPIN)

        taskValidateReactivateAccount.enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let { response ->
                    callback.invoke(response)
                }
            },
            onNonSuccess = { resp ->
                val msg: String
                val isAcceptAccount: Boolean
                // code -334 shows the first warning with a cancel button
                if (resp.body()?.code == PENDING_REACTIVE_SBP_CODE) {
                    isAcceptAccount = true
                    msg = resp.body()?.warnings?.firstOrNull() ?: ""
                } else {
                    // Any other code shows the body's msg under the OK label. Missing text in
                    // either branch becomes an empty string.
                    isAcceptAccount = false
                    msg = resp.body()?.msg ?: ""
                }
                val labelOK =
                    if (isAcceptAccount) context.getString(R.string.cancelString) else context.getString(
                        R.string.okLabel)
                dialogGlobal = context.showAlertDialog(msg, labelOK, false,
                    onDismiss = { }
                )
            },
            onFailure = { },
            isShowAlertDialog = false,
            keyLogPerformance = "[api_loading][trade_rsp]/st/savings/reactivate/validate",
            onRecallApi = { validateReactivateAccount(context, encryptedPIN, callback) }
        )
    }

    /**
     * Calls the callback on any success, even when the body is empty. Non-success and failure do
     * nothing, and no helper alert is shown because isShowAlertDialog is false.
     */
    fun submitReactivateAccount(
        context: Context,
        authToken: String,
        callback: () -> Unit
    ) {
        val taskSubmitReactivateAccount =
            BuildClient.getTradeService(context).submitReactivateAccount(authToken)
        taskSubmitReactivateAccount.enqueueWithLog(
            context = context,
            onSuccess = {
                callback.invoke()
            },
            onNonSuccess = { },
            onFailure = { },
            isShowAlertDialog = false,
            onRecallApi = { submitReactivateAccount(context, authToken, callback) }
        )
    }

    /**
     * Returns an empty list until a transaction model has been loaded. Each row gets a label
     * string, its section from the model and a fixed position from 0 to 2 for the comparator. The
     * sorted result is copied into a new ArrayList.
     */
    fun getListTransHistoryRsp(context: Context): ArrayList<SealedTransactionHistoryRSP> {
        val obj: SbpTransactionModel = mSbpTransactionLiveData.value ?: return arrayListOf()
        val list = arrayListOf(
            SealedTransactionHistoryRSP.Allocation(
                context.getString(R.string.monthlyAllocationLabel), obj.allocation, 0),
            SealedTransactionHistoryRSP.CashLedger(
                context.getString(R.string.adjustmentCashLedgerLabel), obj.ledger, 1),
            SealedTransactionHistoryRSP.ShareHolding(
                context.getString(R.string.adjustmentShareHoldingLabel), obj.holdings, 2))

        // Rows are ordered by the positions 0 to 2: allocation, then cash ledger, then share
        // holding, with the sections that have no entries moved after those that have.
        return ArrayList<SealedTransactionHistoryRSP>(
            list.sortedWith(TradeRspViewModelListTransHistoryRspSortedBy1())
        )
    }

    /**
     * Dismisses any reactivation alert still held when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        dialogGlobal?.dismiss()
    }

    /**
     * Held through the weakDialog delegate and set only by validateReactivateAccount.
     */
    private var dialogGlobal: Dialog? by weakDialog()

    companion object {
        private const val MAX_COUNT = 100
    }
}
