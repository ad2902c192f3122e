/*
 * Loads the accounts a deposit can go to, then runs one card or debit payment in three hops. First
 * the server builds and signs the transaction. Then PaymentRequestManager runs it with that
 * signature. Finally a DebitCreditPaymentResponse is posted back to the server. SDK failures and
 * the server's answers to a card result are each turned into an EnetResponseCustomModel in
 * mCurrentEnetModelForDialogLiveData; any other SDK result only calls onFinish. The dialog model
 * takes its merchant name from mListTransferToAccount, so that list should be loaded before a
 * payment.
 */
package com.fenlaza.pmobile3.viewmodels.profile.depositfunds

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.fenlaza.pmobile3.firebase.FirebaseKeyPerformance
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.DepositBuildTxnModel
import com.fenlaza.pmobile3.model.responseapimodel.EnetRefMSGResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.EnetRefResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.EnetResponseCustomModel
import com.fenlaza.pmobile3.model.responseapimodel.ProcessB2STxnResModel
import com.fenlaza.pmobile3.model.responseapimodel.TransftoAcctsContainerModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.quamera.enets.listener.PaymentCallback
import com.quamera.enets.network.PaymentRequestManager
import com.quamera.enets.utils.result.DebitCreditPaymentResponse
import com.quamera.enets.utils.result.NETSError
import com.quamera.enets.utils.result.PaymentResponse

/**
 * eNETS deposit: the accounts a deposit can go to, and one payment run from the signed request
 * built by the server, through the eNETS SDK, back to the server, ending in the result dialog model.
 */
class ENETSViewModel : ViewModel() {
    /**
     * Deposit target accounts. Its merchantName also fills the dialog model, and is blank when the
     * list is not loaded.
     */
    val mListTransferToAccount = MutableLiveData<TransftoAcctsContainerModel>()
    /**
     * Written by the SDK failure callback and by processB2STxnRes; the screen shows the result
     * dialog from it.
     */
    val mCurrentEnetModelForDialogLiveData = MutableLiveData<EnetResponseCustomModel?>()

    /**
     * showLoading is passed on unchanged when the call is repeated through onRecallApi.
     */
    fun getTradePositionTransferIntoAccount(context: Context, showLoading: Boolean = true) {
        val urlTrace = FirebaseKeyPerformance.KEY_LOAD_ME_ENETS_TRANSFTOACCTS
        FirebasePerformanceManager.createAndStartTracePerformance(urlTrace)
        // A success without a body leaves the previous list in place.
        BuildClient.getENETSService(context).getTransferIntoAccount().enqueueWithLog(
            context = context,
            onSuccess = { response ->
                response.body()?.let { mListTransferToAccount.value = it }
            },
            onFailure = TradePositionTransferIntoAccountNoOp,
            isShowDialogProgress = showLoading,
            keyLogPerformance = urlTrace,
            onRecallApi = {
                getTradePositionTransferIntoAccount(context, showLoading)
            }
        )
    }

    /**
     * The server signs the transaction request, the SDK runs the payment with it, and a card/debit
     * result is sent back to the server before the dialog model is posted. onFinish runs when the
     * payment has ended, whatever its outcome.
     */
    fun buildTxnRequestDeposit(activity: Activity, accoutNumber: String, depositAmount: String, product: Int, onFinish: () -> Unit) {
        val urlTrace = FirebaseKeyPerformance.KEY_LOAD_ME_ENETS_BUILDTXNREQUEST
        FirebasePerformanceManager.createAndStartTracePerformance(urlTrace)
        // onRecallApi repeats the whole build with the same arguments, so a newly signed request
        // is fetched.
        BuildClient.getENETSService(activity).buildTxnRequestDeposit(accoutNumber, depositAmount, product).enqueueWithLog(
            context = activity,
            onSuccess = { response ->
                response.body()?.let { sendPaymentRequest(activity, it, onFinish) }
            },
            onFailure = {},
            keyLogPerformance = urlTrace,
            onRecallApi = {
                buildTxnRequestDeposit(activity, accoutNumber, depositAmount, product, onFinish)
            }
        )
    }

    private fun sendPaymentRequest(activity: Activity, txnModel: DepositBuildTxnModel, onFinish: () -> Unit) {
        // Only the data part of the server's model is serialised; apiKey and hmac go to the SDK as
        // separate arguments.
        val txnReq = Gson().toJson(txnModel.data)
        PaymentRequestManager.getSharedInstance().sendPaymentRequest(txnModel.apiKey, txnModel.hmac, txnReq, object : PaymentCallback {
            override fun onResult(paymentResponse: PaymentResponse?) {
                // Only a card/debit result is sent back to the server. Any other result, including
                // null, ends the flow with no dialog model.
                if (paymentResponse is DebitCreditPaymentResponse) {
                    processB2STxnRes(activity, txnModel, paymentResponse, onFinish)
                } else {
                    onFinish()
                }
            }

            override fun onFailure(netsError: NETSError?) {
                // With no server round trip, the model is built from the request the server signed
                // plus the SDK's error codes. A txnAmount that does not parse as a number gives a
                // null deducted amount.
                val txnMsg = txnModel.data.msg
                mCurrentEnetModelForDialogLiveData.value = EnetResponseCustomModel(
                    merChangeName = mListTransferToAccount.value?.merchantName.orEmpty(),
                    merChangeRef = txnMsg.merchantTxnRef,
                    txnResp = EnetRefResponseModel(
                        EnetRefMSGResponseModel(
                            actionCode = netsError?.actionCode,
                            stageRespCode = netsError?.responeCode,
                            netsTxnMsg = "",
                            merchantTxnRef = txnMsg.merchantTxnRef,
                            currencyCode = txnMsg.currencyCode,
                            netsAmountDeducted = txnMsg.txnAmount.toDoubleOrNull()
                        )
                    ),
                    errorCode = netsError?.responeCode.orEmpty(),
                    currency = txnMsg.currencyCode
                )
                // Called after the model is posted, so the screen can read it inside onFinish.
                onFinish()
            }
        }, activity)
    }

    private fun processB2STxnRes(activity: Activity, txnModel: DepositBuildTxnModel, payment: DebitCreditPaymentResponse, onFinish: () -> Unit) {
        // The SDK's txnResp JSON is parsed into the same type that the failure path builds by
        // hand. A null parse result is allowed, which is why every read of txnMsg below is
        // null-safe.
        val txnResp = Gson().fromJson(payment.txnResp, EnetRefResponseModel::class.java)
        // When the parsed message has no merchantTxnRef, the dialog falls back to the reference
        // from the signed request.
        val txnMsg = txnResp?.msg
        // The dialog model is the same for an accepted and a refused response; only isSuccess,
        // status, msg and errorCode come from the server's answer.
        val post: (Boolean, ProcessB2STxnResModel?) -> Unit = { isSuccess, result ->
            mCurrentEnetModelForDialogLiveData.value = EnetResponseCustomModel(
                isSuccess = isSuccess,
                status = result?.status.orEmpty(),
                merChangeName = mListTransferToAccount.value?.merchantName.orEmpty(),
                merChangeRef = txnMsg?.merchantTxnRef ?: txnModel.data.msg.merchantTxnRef,
                txnResp = txnResp,
                msg = result?.msg.orEmpty(),
                eNETRef = txnMsg?.netsTxnRef.orEmpty(),
                errorCode = result?.errorCode.orEmpty(),
                dateTime = txnMsg?.netsTxnDtm.orEmpty(),
                currency = txnMsg?.currencyCode.orEmpty(),
                amount = txnMsg?.netsAmountDeducted?.toString().orEmpty()
            )
            onFinish()
        }
        // The SDK's hmac, keyId and raw txnResp are forwarded unchanged. A successful answer posts
        // isSuccess true; a non-success answer posts false with its body; a transport failure
        // posts false with no server fields.
        BuildClient.getENETSService(activity).postProcessB2STxnRes(payment.hmac, payment.keyId, payment.txnResp).enqueueWithLog(
            context = activity,
            onSuccess = { response -> post(true, response.body()) },
            onNonSuccess = { response -> post(false, response.body()) },
            onFailure = { post(false, null) },
            isShowAlertDialog = false
        )
    }
}
