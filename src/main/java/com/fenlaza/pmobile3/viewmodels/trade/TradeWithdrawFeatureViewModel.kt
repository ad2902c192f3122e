/*
 * Loads and submits data for the trade withdrawal screens and exposes the results as LiveData for
 * the UI to observe. Most reads go through a withdraw or trade service and `enqueueWithLog`, and a
 * non-null body is written into the matching LiveData. The FX note is the exception: it is
 * collected from a coroutine into a `ResourceLiveData`. Validation and submission share one
 * pipeline: the password goes through `getPassWordWithPolicy`, is encrypted with the current
 * `publicKey` and `randomNo`, and is sent with the form fields. Validation returns its result
 * through a callback; submission posts its result to `mWithdrawMessageSubmitDone`.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.FutureFXNoteResponse
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawActionDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawAmountModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeWithdrawBankDataModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.utils.EncryptUtil

import kotlinx.coroutines.launch

class TradeWithdrawFeatureViewModel : ViewModel() {

    /**
     * Holds the whole response body from `getOnlineWithdraw`, not a list, despite its name.
     */
    val mListWithdrawAmountLiveData: MutableLiveData<TradeWithdrawAmountModel> = MutableLiveData()
    /**
     * The type allows null, but `getWithdrawAction` only ever assigns a non-null `data` list.
     */
    val mListWithdrawActionLiveData: MutableLiveData<ArrayList<TradeWithdrawActionDataModel>?> =
        MutableLiveData()
    val mListWithdrawBanksLiveData: MutableLiveData<ArrayList<TradeWithdrawBankDataModel>> =
        MutableLiveData()
    val mListWithdrawPhilipGroupLiveData: MutableLiveData<ArrayList<TradeWithdrawBankDataModel>> =
        MutableLiveData()

    /**
     * Receives the server `msg` after a submit whose response has a body; observers react to that
     * as the end of submission.
     */
    val mWithdrawMessageSubmitDone: MutableLiveData<String> =
        MutableLiveData()
    val mOnlineWithDrawTermConditionLiveData = MutableLiveData<String>()

    /**
     * It is a `var`, so observers must attach to the current instance; replacing it would orphan
     * existing observers.
     */
    var mNoteFeatureFX: ResourceLiveData<FutureFXNoteResponse> = ResourceLiveData()
    /**
     * Read by both `getWithdrawValidate` and `getWithdrawSubmit` at call time, so its value at
     * that moment decides how the password is encrypted; this class never assigns it.
     */
    var publicKey: String? = null
    /**
     * Used together with `publicKey` in password encryption; it is also never set inside this
     * class.
     */
    var randomNo: String? = null

    //region GET-API
    fun getFutureFxNote(context: Context) {
        // Launched in `viewModelScope`, so the collection is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            BuildClientPhase1.getTradeService(context).getFXNote()
                .collectToResource(mNoteFeatureFX)
        }
    }
    /**
     * Loading state reaches the caller through `onLoading`, and `onCallBackMsg`, when given,
     * receives the `msg` of the response model from `callbackResponse`.
     */
    fun getOnlineWithdraw(context: Context, showLoading: Boolean, onLoading: (isLoading: Boolean) -> Unit ,onCallBackMsg: ((message: String?) -> Unit)? = null) {

        BuildClient.getWithdrawService(context).getOnlineWithdraw().enqueueWithLog(
            context,
            onSuccess = {
                if(it.body() != null){
                    val data = it.body()
                    data?.let {
                        // A null body leaves the previous value in place, so observers keep the
                        // old amount rather than seeing a reset.
                        mListWithdrawAmountLiveData.value = data
                    }
                }
            },
            onLoading = onLoading,
            isShowDialogProgress = showLoading,
            onFailure = { },
            callbackResponse = { model -> onCallBackMsg?.invoke(model.msg) }
        )
    }

    /**
     * The list is fetched per `currency`; a response with null `data` leaves the previous
     * currency's actions visible.
     */
    fun getWithdrawAction(context: Context, currency: String, showLoading: Boolean) {

        BuildClient.getWithdrawService(context).getWithdrawAction(currency).enqueueWithLog(
            context,
            onSuccess = {
                if (it.body() != null) {
                    val data = it.body()
                    data?.let { model ->
                        model.data?.let { itAction ->
                            mListWithdrawActionLiveData.value = itAction
                        }
                    }
                }
            },
            isShowDialogProgress = showLoading,
            onFailure = { }
        )
    }

    /**
     * Failures and empty `data` are silently ignored; `mListWithdrawBanksLiveData` is only set on
     * a successful non-null list.
     */
    fun getWithdrawBanks(context: Context) {

        BuildClient.getWithdrawService(context).getWithdrawBanks().enqueueWithLog(
            context,
            onSuccess = {
                if (it.body() != null) {
                    val data = it.body()
                    data?.let { model ->
                        model.data?.let { itAction ->
                            mListWithdrawBanksLiveData.value = itAction
                        }
                    }
                }
            },
            onFailure = { }
        )
    }

    /**
     * Mirrors `getWithdrawBanks` but fills `mListWithdrawPhilipGroupLiveData`; both use
     * `TradeWithdrawBankDataModel`.
     */
    fun getWithdrawPhilipGroup(context: Context) {

        BuildClient.getWithdrawService(context).getWithdrawPhilipGroup().enqueueWithLog(
            context,
            onSuccess = {
                if (it.body() != null) {
                    val data = it.body()
                    data?.let { model ->
                        model.data?.let { itAction ->
                            mListWithdrawPhilipGroupLiveData.value = itAction
                        }
                    }
                }
            },
            onFailure = { }
        )
    }
    //endregion

    //region GET-API
    fun getWithdrawValidate(
        context: Context,
        currency: String,
        amountWithdrawn: Double,
        withdrawalType: Int,
        bankName: String,
        bankAccountNo: String,
        accountNo: String,
        name: String,
        passport: String,
        swiftCode: String,
        beneficiary: String,
        otherInfo: String,
        password: String,
        onFinish:(confirmationMessage: String, notes: String, dataNotes: String) -> Unit
    ) {
        // The raw password passes through the policy helper before encryption; `getWithdrawSubmit`
        // repeats the same two steps.
        val passwordNonVn = getPassWordWithPolicy(context, password)
        val encryptedPassword =
            EncryptUtil.encryptPassWord(context, passwordNonVn, publicKey = publicKey, randomNo = randomNo)
        // This trace name is the same string as `keyLogPerformance` below, so change both
        // together.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_withdrawal]/NFX/onlinewithdrawal/validate")

        // If encryption returns null, an empty string is sent as the password instead of aborting
        // the call.
        BuildClient.getWithdrawService(context).getWithdrawValidate(
            encryptedPassword?:"",
            currency,
            amountWithdrawn,
            withdrawalType,
            bankName,
            bankAccountNo,
            accountNo,
            name,
            passport,
            swiftCode,
            beneficiary,
            otherInfo
        ).enqueueWithLog(
            context,
            onSuccess = {
                val body = it.body()
                if (body != null) {
                    // `onFinish` runs only when the body is non-null. Null fields become empty
                    // strings, so a body with only `note` set calls `onFinish("", note, "")`.
                    onFinish(body.confirmationMessage?:"", body.note ?:"" , body.data ?:"")
                }
            },
            onFailure = { },
            keyLogPerformance = "[api_loading][me_withdrawal]/NFX/onlinewithdrawal/validate"
        )
    }

    /**
     * Takes the same fields as `getWithdrawValidate` plus `authToken`, which is passed as the
     * second argument after the encrypted password.
     */
    fun getWithdrawSubmit(
        context: Context,
        authToken: String,
        currency: String,
        amountWithdrawn: Double,
        withdrawalType: Int,
        bankName: String,
        bankAccountNo: String,
        accountNo: String,
        name: String,
        passport: String,
        swiftCode: String,
        beneficiary: String,
        otherInfo: String,
        password: String
    ) {
        val passwordNonVn = getPassWordWithPolicy(context, password)
        val encryptedPassword =
            EncryptUtil.encryptPassWord(
                context,
                passwordNonVn,
                publicKey = publicKey,
                randomNo = randomNo
            )
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_withdrawal]/NFX/onlinewithdrawal")

        BuildClient.getWithdrawService(context).getWithdrawSubmit(
            encryptedPassword ?: "",
            authToken,
            currency,
            amountWithdrawn,
            withdrawalType,
            bankName,
            bankAccountNo,
            accountNo,
            name,
            passport,
            swiftCode,
            beneficiary,
            otherInfo
        ).enqueueWithLog(
            context,
            onSuccess = {
                val body = it.body()
                if (body != null) {
                    // Set even if `msg` is null, since only the body itself is checked.
                    mWithdrawMessageSubmitDone.value = body.msg
                }
            },
            onFailure = { },
            keyLogPerformance = "[api_loading][me_withdrawal]/NFX/onlinewithdrawal"
        )
    }
    //endregion

    fun getOnlineWithDrawTermCondition(context: Context, showLoading: Boolean) {
        // The trace key matches `keyLogPerformance` for this call.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_withdrawal]/NFX/onlinewithdrawal/terms")
        // Terms come from the trade service, unlike the other withdrawal calls, which use the
        // withdraw service.
        BuildClient.getTradeService(context).getOnlineWithDrawTermCondition().enqueueWithLog(
            context,
            onSuccess = {
                val body = it.body()
                if (body != null) {
                    val data = body.data
                    data?.let {
                        mOnlineWithDrawTermConditionLiveData.value = data
                    }
                }
            },
            isShowDialogProgress = showLoading,
            onFailure = { },
            keyLogPerformance = "[api_loading][me_withdrawal]/NFX/onlinewithdrawal/terms"
        )
    }
}
