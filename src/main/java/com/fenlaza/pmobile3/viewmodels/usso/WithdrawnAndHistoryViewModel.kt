/*
 * Sends withdrawal-form requests to the USSO API and exposes each outcome as an observable result.
 * Each public method launches a coroutine in viewModelScope and calls the inherited requestApi
 * with a loading flag, a loading callback, an endpoint path, a retry lambda and the actual service
 * call. The resulting flow is collected by a dedicated collector that is built around this
 * ViewModel, so it can reach the LiveData fields below. Two request families exist: the "st/v1"
 * validate/submit pair and the "st/opt" stock-to-option pair, plus a sub-account info lookup and a
 * history query.
 */
package com.fenlaza.pmobile3.viewmodels.usso

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.HistoryItemModel
import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlSubmitModel
import com.fenlaza.pmobile3.model.usso.response.OnlineFormsWithdrawlValidateModel
import com.fenlaza.pmobile3.model.usso.response.WithdrawaSubmissionStockToOptionModel
import com.fenlaza.pmobile3.model.usso.response.WithdrawaValidateStockToOptionModel
import com.fenlaza.pmobile3.model.usso.response.WithdrawalOptSubAccountsModel
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Relies on USSOBaseViewModel for requestApi and ussoApiService; it keeps no state of its own
 * beyond the result holders.
 */
class WithdrawnAndHistoryViewModel : USSOBaseViewModel() {
    /**
     * Validate and submit results use SingleLiveEvent, while sub-account info and history use
     * plain MutableLiveData, which replays its last value to every new observer. All holders are
     * var, so assigning a new instance would leave observers already attached to the old object
     * without further updates.
     */
    var onlineFormsWithdrawaValidateLiveData =
        SingleLiveEvent<USSOResource<OnlineFormsWithdrawlValidateModel>>()
    var onlineFormsWithdrawaSubmitLiveData =
        SingleLiveEvent<USSOResource<OnlineFormsWithdrawlSubmitModel>>()
    var withdrawalOptSubAccountLiveData =
        MutableLiveData<USSOResource<WithdrawalOptSubAccountsModel>>()
    var withdrawaValidateStockToOptionLiveData =
        SingleLiveEvent<USSOResource<WithdrawaValidateStockToOptionModel>>()
    var withdrawaSubmissionStockToOptionResponse =
        SingleLiveEvent<USSOResource<WithdrawaSubmissionStockToOptionModel>>()
    /**
     * Holds the whole history list in one value, so each successful query replaces the previous
     * list rather than appending to it.
     */
    var withDrawalHistoryLiveData = MutableLiveData<USSOResource<List<HistoryItemModel>>>()

    /**
     * Looks up the account information used by the stock-to-option withdrawal flow, with the
     * caller choosing whether requestApi shows loading and which callback it notifies.
     */
    fun postWithdrawalOptSubAccounts(
        accType: String, showLoading: Boolean, onLoading: (Boolean) -> Unit
    ) {
        // The coroutine is tied to viewModelScope, so a request still running when the ViewModel
        // is cleared is cancelled and its collector receives nothing more.
        viewModelScope.launch {
            // The arguments are positional in requestApi's order: show-loading flag, loading
            // callback, path, retry lambda, service call. The retry lambda re-enters this public
            // method, so a retry starts a new coroutine, a new flow and a new collector rather
            // than resuming this one.
            requestApi(showLoading,
                    onLoading,
                    "st/opt/onlineforms/withdrawalinfo",
                    // retry: repeat the same request
                    { postWithdrawalOptSubAccounts(accType, showLoading, onLoading) },
                    { ussoApiService.postWithdrawalOptSubAccount(accType = accType) }).collect(
                WithdrawalOptSubAccountsCollector(this@WithdrawnAndHistoryViewModel)
            )
        }
    }

    /**
     * Validates a withdrawal on the "st/v1" path using the encrypted PIN. Every field is forwarded
     * unchanged, with no trimming or empty checks, and the caller cannot control loading here. The
     * submit method below takes the same fields but an auth token in place of the PIN.
     */
    fun postOnlineFormsWithdrawlValidate(
        encryptedPIN: String,
        accType: String,
        amount: Double,
        currencyCode: String,
        valueDate: String,
        withdrawalType: String,
        remarksFromClient: String,
        taAcctNo: String,
        taPurpose: String,
        dcBankName: String,
        dcBankAccountNumber: String,
        ttAccountHolderName: String,
        ttBankName: String,
        ttBankAccountNumber: String,
        ttBankSwiftCode: String,
        ttBranchCountryState: String,
        ttIntermediaryBank: String,
        ttIntermediaryBankSwiftCode: String,
        ttOtherDetailsAddress: String,
        taSpecialCode: String,
        taRemiNo: String,
        rpCode: String,
        rpOthersDescription: String
    ) {
        // The retry lambda and the service call each list all 23 arguments by name. Adding or
        // renaming a form field means changing the signature, the retry call and the service call
        // together, or a retry would send a different request than the first attempt.
        viewModelScope.launch {
            // loading flag and callback keep requestApi's defaults
            requestApi(
                url = "st/v1/onlineforms/withdrawal/validate",
                onRecallApi = {
                    postOnlineFormsWithdrawlValidate(
                        encryptedPIN = encryptedPIN,
                        accType = accType,
                        amount = amount,
                        currencyCode = currencyCode,
                        valueDate = valueDate,
                        withdrawalType = withdrawalType,
                        remarksFromClient = remarksFromClient,
                        taAcctNo = taAcctNo,
                        taPurpose = taPurpose,
                        dcBankName = dcBankName,
                        dcBankAccountNumber = dcBankAccountNumber,
                        ttAccountHolderName = ttAccountHolderName,
                        ttBankName = ttBankName,
                        ttBankAccountNumber = ttBankAccountNumber,
                        ttBankSwiftCode = ttBankSwiftCode,
                        ttBranchCountryState = ttBranchCountryState,
                        ttIntermediaryBank = ttIntermediaryBank,
                        ttIntermediaryBankSwiftCode = ttIntermediaryBankSwiftCode,
                        ttOtherDetailsAddress = ttOtherDetailsAddress,
                        taSpecialCode = taSpecialCode,
                        taRemiNo = taRemiNo,
                        rpCode = rpCode,
                        rpOthersDescription = rpOthersDescription
                    )
                },
                apiCall = {
                    ussoApiService.postOnlineFormsWithdrawalValidate(
                        encryptedPIN = encryptedPIN,
                        accType = accType,
                        amount = amount,
                        currencyCode = currencyCode,
                        valueDate = valueDate,
                        withdrawalType = withdrawalType,
                        remarksFromClient = remarksFromClient,
                        taAcctNo = taAcctNo,
                        taPurpose = taPurpose,
                        dcBankName = dcBankName,
                        dcBankAccountNumber = dcBankAccountNumber,
                        ttAccountHolderName = ttAccountHolderName,
                        ttBankName = ttBankName,
                        ttBankAccountNumber = ttBankAccountNumber,
                        ttBankSwiftCode = ttBankSwiftCode,
                        ttBranchCountryState = ttBranchCountryState,
                        ttIntermediaryBank = ttIntermediaryBank,
                        ttIntermediaryBankSwiftCode = ttIntermediaryBankSwiftCode,
                        ttOtherDetailsAddress = ttOtherDetailsAddress,
                        taSpecialCode = taSpecialCode,
                        taRemiNo = taRemiNo,
                        rpCode = rpCode,
                        rpOthersDescription = rpOthersDescription
                    )
                }
            ).collect(WithdrawlValidateCollector(this@WithdrawnAndHistoryViewModel))
        }
    }

    /**
     * Submits a "st/v1" withdrawal with the same form fields as the validate call, but it passes
     * authToken where the validate call passes encryptedPIN.
     */
    fun postOnlineFormsWithdrawlSubmit(
        authToken: String,
        accType: String,
        amount: Double,
        currencyCode: String,
        valueDate: String,
        withdrawalType: String,
        remarksFromClient: String,
        taAcctNo: String,
        taPurpose: String,
        dcBankName: String,
        dcBankAccountNumber: String,
        ttAccountHolderName: String,
        ttBankName: String,
        ttBankAccountNumber: String,
        ttBankSwiftCode: String,
        ttBranchCountryState: String,
        ttIntermediaryBank: String,
        ttIntermediaryBankSwiftCode: String,
        ttOtherDetailsAddress: String,
        taSpecialCode: String,
        taRemiNo: String,
        rpCode: String,
        rpOthersDescription: String
    ) {
        // As with validate, the retry calls this same method again with identical arguments, so a
        // retry resends the whole submission.
        viewModelScope.launch {
            // loading flag and callback keep requestApi's defaults
            requestApi(
                url = "st/v1/onlineforms/withdrawal/submit",
                onRecallApi = {
                    postOnlineFormsWithdrawlSubmit(
                        authToken = authToken,
                        accType = accType,
                        amount = amount,
                        currencyCode = currencyCode,
                        valueDate = valueDate,
                        withdrawalType = withdrawalType,
                        remarksFromClient = remarksFromClient,
                        taAcctNo = taAcctNo,
                        taPurpose = taPurpose,
                        dcBankName = dcBankName,
                        dcBankAccountNumber = dcBankAccountNumber,
                        ttAccountHolderName = ttAccountHolderName,
                        ttBankName = ttBankName,
                        ttBankAccountNumber = ttBankAccountNumber,
                        ttBankSwiftCode = ttBankSwiftCode,
                        ttBranchCountryState = ttBranchCountryState,
                        ttIntermediaryBank = ttIntermediaryBank,
                        ttIntermediaryBankSwiftCode = ttIntermediaryBankSwiftCode,
                        ttOtherDetailsAddress = ttOtherDetailsAddress,
                        taSpecialCode = taSpecialCode,
                        taRemiNo = taRemiNo,
                        rpCode = rpCode,
                        rpOthersDescription = rpOthersDescription
                    )
                },
                apiCall = {
                    ussoApiService.postOnlineFormsWithdrawalSubmit(
                        authToken = authToken,
                        accType = accType,
                        amount = amount,
                        currencyCode = currencyCode,
                        valueDate = valueDate,
                        withdrawalType = withdrawalType,
                        remarksFromClient = remarksFromClient,
                        taAcctNo = taAcctNo,
                        taPurpose = taPurpose,
                        dcBankName = dcBankName,
                        dcBankAccountNumber = dcBankAccountNumber,
                        ttAccountHolderName = ttAccountHolderName,
                        ttBankName = ttBankName,
                        ttBankAccountNumber = ttBankAccountNumber,
                        ttBankSwiftCode = ttBankSwiftCode,
                        ttBranchCountryState = ttBranchCountryState,
                        ttIntermediaryBank = ttIntermediaryBank,
                        ttIntermediaryBankSwiftCode = ttIntermediaryBankSwiftCode,
                        ttOtherDetailsAddress = ttOtherDetailsAddress,
                        taSpecialCode = taSpecialCode,
                        taRemiNo = taRemiNo,
                        rpCode = rpCode,
                        rpOthersDescription = rpOthersDescription
                    )
                }
            ).collect(WithdrawlSubmitCollector(this@WithdrawnAndHistoryViewModel))
        }
    }

    /**
     * Validates a stock-to-option withdrawal. Compared with the "st/v1" validate call,
     * withdrawalType is an Int, typeCode and historyMonth are added, the bank-detail fields are
     * absent, and the PIN may be null. The caller controls loading through showLoading and
     * onLoading.
     */
    fun postWithdrawaValidateStockToOption(
        encryptedPIN: String?,
        accType: String,
        amount: Double,
        currencyCode: String,
        valueDate: String,
        withdrawalType: Int,
        remarks: String,
        taAcctNo: String,
        taPurpose: String,
        historyMonth: String,
        typeCode: Int,
        taSpecialCode: String,
        taRemino: String,
        showLoading: Boolean,
        onLoading: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // The arguments are positional here as well, so swapping the two lambdas or moving the
            // path would still compile only if the types matched. Keep the order flag, callback,
            // path, retry, call.
            requestApi(
                showLoading,
                onLoading,
                "st/opt/onlineforms/withdrawal/validate",
                {
                    // Passes the original nullable PIN to the retry, so the null-to-empty
                    // conversion below runs again on each attempt instead of being stored.
                    postWithdrawaValidateStockToOption(
                        encryptedPIN = encryptedPIN,
                        accType = accType,
                        amount = amount,
                        currencyCode = currencyCode,
                        valueDate = valueDate,
                        withdrawalType = withdrawalType,
                        remarks = remarks,
                        taAcctNo = taAcctNo,
                        taPurpose = taPurpose,
                        historyMonth = historyMonth,
                        typeCode = typeCode,
                        taSpecialCode = taSpecialCode,
                        taRemino = taRemino,
                        showLoading = showLoading,
                        onLoading = onLoading
                    )
                },
                {
                    // A null PIN is sent as an empty string rather than left out. The local
                    // taRemino maps to the service's taRemiNo parameter, and named arguments make
                    // the differing order of typeCode and historyMonth harmless.
                    ussoApiService.postWithdrawaValidateStockToOption(
                        encryptedPIN = encryptedPIN ?: "",
                        accType = accType,
                        amount = amount,
                        currencyCode = currencyCode,
                        valueDate = valueDate,
                        withdrawalType = withdrawalType,
                        remarks = remarks,
                        taAcctNo = taAcctNo,
                        taPurpose = taPurpose,
                        typeCode = typeCode,
                        historyMonth = historyMonth,
                        taRemiNo = taRemino,
                        taSpecialCode = taSpecialCode
                    )
                }
            ).collect(ValidateStockToOptionCollector(this@WithdrawnAndHistoryViewModel))
        }
    }

    /**
     * Submits a stock-to-option withdrawal, using an auth token and no PIN. The remaining fields
     * match the stock-to-option validate call, so the same values should be passed to both steps.
     */
    fun postWithdrawaSubmittionStockToOption(
        accType: String,
        amount: Double,
        currencyCode: String,
        valueDate: String,
        withdrawalType: Int,
        remarks: String,
        historyMonth: String,
        taAcctNo: String,
        taPurpose: String,
        typeCode: Int,
        taSpecialCode: String,
        taRemino: String,
        authToken: String,
        showLoading: Boolean,
        onLoading: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // Uses the same positional requestApi order as the other stock-to-option calls, with a
            // distinct submission collector.
            requestApi(
                showLoading,
                onLoading,
                "st/opt/onlineforms/withdrawal/submit",
                {
                    // The retry forwards showLoading and onLoading unchanged, so a retried
                    // submission shows the same loading behaviour as the first attempt.
                    postWithdrawaSubmittionStockToOption(
                        accType = accType,
                        amount = amount,
                        currencyCode = currencyCode,
                        valueDate = valueDate,
                        withdrawalType = withdrawalType,
                        remarks = remarks,
                        historyMonth = historyMonth,
                        taAcctNo = taAcctNo,
                        taPurpose = taPurpose,
                        typeCode = typeCode,
                        taSpecialCode = taSpecialCode,
                        taRemino = taRemino,
                        authToken = authToken,
                        showLoading = showLoading,
                        onLoading = onLoading
                    )
                },
                {
                    // Only the authToken and the taRemino-to-taRemiNo mapping differ from the
                    // validate request body; the form values are passed through as received.
                    ussoApiService.postWithdrawaSubmissionStockToOption(
                        authToken = authToken,
                        accType = accType,
                        amount = amount,
                        currencyCode = currencyCode,
                        valueDate = valueDate,
                        historyMonth = historyMonth,
                        withdrawalType = withdrawalType,
                        remarks = remarks,
                        taAcctNo = taAcctNo,
                        taPurpose = taPurpose,
                        typeCode = typeCode,
                        taRemiNo = taRemino,
                        taSpecialCode = taSpecialCode
                    )
                }
            ).collect(SubmissionStockToOptionCollector(this@WithdrawnAndHistoryViewModel))
        }
    }

    /**
     * Fetches the form history for one account, month and form type. It defaults to showing
     * loading with a no-op callback, so callers that only observe withDrawalHistoryLiveData can
     * pass just the three query values.
     */
    fun postWithDrawalHistory(
        accType: String,
        historyMonth: String,
        formType: String,
        showLoading: Boolean = true,
        onLoading: (Boolean) -> Unit = {}
    ) {
        // Each call launches an independent coroutine. Two quick calls for different months can
        // both complete, and their order of arrival decides which list the history holder ends up
        // with.
        viewModelScope.launch {
            // The retry passes the resolved showLoading and onLoading values, including the
            // defaults, so a retried query behaves exactly like the original call.
            requestApi(
                showLoading,
                onLoading,
                "st/v1/onlineforms/history",
                { postWithDrawalHistory(accType, historyMonth, formType, showLoading, onLoading) },
                { ussoApiService.postWithDrawHistory(accType = accType, historyMonth = historyMonth, formType = formType) }
            ).collect(WithdrawalHistoryCollector(this@WithdrawnAndHistoryViewModel))
        }
    }
}
