/*
 * Holds the e-statement screen's state and sends its network calls: opt-in status, linked
 * accounts, statements by date range, email verification codes, statement download and saving a
 * file. Each request method follows the same path: it starts a performance trace under a
 * route-style key, enqueues a call through enqueueWithLog, and places a non-null response body
 * into one of the LiveData fields, or reports through a callback. Most methods pass an onRecallApi
 * lambda that calls the same method again with the same arguments. A download publishes decoded
 * bytes to mDownloadFileLiveData, and saveDataToFile later writes such bytes to a chosen Uri.
 */
package com.fenlaza.pmobile3.viewmodels.profile.estatement

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.AccountProdList
import com.fenlaza.pmobile3.model.responseapimodel.EStatementInfo
import com.fenlaza.pmobile3.model.responseapimodel.EStatementLinkedAccount
import com.fenlaza.pmobile3.model.responseapimodel.EStatementOtpStatus
import com.fenlaza.pmobile3.model.responseapimodel.EStatementVerifyCode
import com.fenlaza.pmobile3.model.responseapimodel.StatementXModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.ui.common.ProgressDialogApiRequest
import com.fenlaza.pmobile3.ui.common.showAlertDialogConfirm
import com.fenlaza.pmobile3.utils.decodeBase64
import com.fenlaza.pmobile3.utils.saveDataToFile
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observers read results from these public LiveData fields, each written only when a response body
 * is non-null.
 */
class StatementViewModel : ViewModel() {

    val mEStatementVerifyCodeLiveData: MutableLiveData<EStatementVerifyCode> = MutableLiveData()
    val mEStatementLinkedAccountLiveData: MutableLiveData<EStatementLinkedAccount> = MutableLiveData()
    val mEStatementOtpStatusLiveData: MutableLiveData<EStatementOtpStatus> = MutableLiveData()
    val mEStatementInfoGroupTypeLiveData: MutableLiveData<EStatementInfo> = MutableLiveData()
    /**
     * Holds the Base64-decoded download bytes; it holds null after a failed or non-successful
     * download.
     */
    val mDownloadFileLiveData: MutableLiveData<ByteArray?> = MutableLiveData()

    /**
     * Set to true when the opt-status or group-type statement request fails; this class never
     * resets it to false.
     */
    val mEStatementInfoErrorData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This class only ever sets it to false, together with clearing the download bytes, when a
     * download fails or is not successful.
     */
    val mIsSaveFileEnabled = MutableLiveData<Boolean>()

    /**
     * Values used only by getMonth to build its list of month start times.
     */
    companion object {
        private const val SET_DEFAULT_MONTH = 0
        private const val MONTH_FIRST = 1
        private const val MIN_MONTHLY = -1
    }

    fun getEStatementOptStatus(
        context: Context,
        callback: ((EStatementOtpStatus) -> Unit)? = null,
        isShowProgress: Boolean? = true,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        // The same key string is passed below as keyLogPerformance, so the trace started here is
        // matched to this request.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_settings]/st/estatement/optstatus")
        BuildClientPhase1.getEStatementService().getEStatementOtpStatus().enqueueWithLog(
            context,
            {
                // An empty body leaves both the LiveData and the callback untouched.
                it.body()?.let {
                    mEStatementOtpStatusLiveData.value = it
                    callback?.invoke(it)
                }
            },
            onLoading, isShowDialogProgress = isShowProgress ?: true,
            onFailure = { mEStatementInfoErrorData.value = true },
            keyLogPerformance = "[api_loading][me_settings]/st/estatement/optstatus"
        )

    }

    fun getLinkedAccount(
        context: Context,
        isShowProgress: Boolean = true,
        onFinish: ((String) -> Unit)? = null,
        onLoading: (isShow: Boolean) -> Unit = {},
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_eStatements]/st/estatement/getlinkedaccount")
        BuildClientPhase1.getEStatementService(context).getLinkedAccount().enqueueWithLog(
            context,
            {
                // The account list is reordered before being published, so observers see the
                // signed-in account first.
                it.body()?.let { mEStatementLinkedAccountLiveData.value = it.sortListAccount() }
            },
            onLoading,
            {
                // A message from the response body goes to onFinish unless the body's code is -43;
                // nothing is sent when there is no body or no message.
                if (it.body()?.code != -43)
                    it.body()?.msg?.let { msg -> onFinish?.invoke(msg) }
            },
            { },
            isShowProgress,
            false,
            "[api_loading][me_eStatements]/st/estatement/getlinkedaccount",
            onRecallApi = {
                getLinkedAccount(
                    context,
                    isShowProgress,
                    onFinish,
                    onLoading
                )
            }
        )

    }

    /*
     * Moves the current user's account to the top of the list.
     */
    private fun EStatementLinkedAccount.sortListAccount(): EStatementLinkedAccount {
        // Changes the receiver in place and returns it, so the published object is the one from
        // the response. If no account matches the stored account number, accountProdList stays as
        // it was. For example, [A, B, C] with C current becomes [C, A, B].
        val listAccountTemp = accountProdList
        val listAccountNew = arrayListOf<AccountProdList>()
        val currentAccountNo = PrefUser.getAccountNo()

        listAccountTemp.forEach { account ->
            if (account.accountNo == currentAccountNo) {
                listAccountNew.add(account)
                listAccountNew.addAll(listAccountTemp.filter { it.accountNo != currentAccountNo })
                accountProdList = listAccountNew
            }
        }
        return this
    }

    fun saveDataToFile(
        activity: Activity, data: ByteArray?, uri: Uri?, onFinish: (Boolean) -> Unit
    ) {
        // The dialog is shown on the calling thread before the write starts and dismissed on the
        // UI thread once the write returns.
        ProgressDialogApiRequest.showProgressDialog(activity)
        viewModelScope.launch(Dispatchers.IO) {
            // The file write runs on the IO dispatcher so it stays off the main thread.
            val isSuccess = activity.saveDataToFile(data, uri)
            // onFinish runs on the UI thread, so callers can update views from the success flag
            // directly.
            activity.runOnUiThread {
                ProgressDialogApiRequest.dismissProgressDialog()
                onFinish(isSuccess)
            }
        }
    }

    fun getStatementInfoByGroupType(
        context: Context,
        startDate: String,
        endDate: String,
        groupType: Int,
        linkedAccountNo: String,
        accountTypes: List<String>,
        isShowProgress: Boolean = true,
        onLoading: (isShow: Boolean) -> Unit = {},
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][me_eStatements]/st/estatement/getstatementinfobygrouptype"
        )
        // onSuccess posts the body to mEStatementInfoGroupTypeLiveData; a failure sets
        // mEStatementInfoErrorData to true instead.
        BuildClientPhase1.getEStatementService(context)
            .getStatementByGroupType(
                startDate,
                endDate,
                groupType,
                linkedAccountNo,
                accountTypes
            ).enqueueWithLog(
                context,
                onSuccess = {
                    it.body()?.let { mEStatementInfoGroupTypeLiveData.value = it }
                },
                onLoading = onLoading,
                onFailure = { mEStatementInfoErrorData.value = true },
                isShowDialogProgress = isShowProgress,
                onRecallApi = {
                    getStatementInfoByGroupType(
                        context, startDate, endDate, groupType, linkedAccountNo, accountTypes,
                        isShowProgress, onLoading
                    )
                },
                keyLogPerformance = "[api_loading][me_eStatements]/st/estatement/getstatementinfobygrouptype"
            )
    }

    /**
     * Publishes the response to mEStatementVerifyCodeLiveData; a failure does nothing, so
     * observers receive no update.
     */
    fun getEStatementVerifyCode(
        context: Context,
        email: String
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][me_settings]/st/estatement/getestatementcode"
        )
        BuildClientPhase1.getEStatementService(context).getEStatementCode(email).enqueueWithLog(
            context,
            {
                it.body()?.let { mEStatementVerifyCodeLiveData.value = it }
            }, onFailure = { },
            onRecallApi = {
                getEStatementVerifyCode(context, email)
            },
            keyLogPerformance = "[api_loading][me_settings]/st/estatement/getestatementcode"
        )
    }

    /**
     * A confirm dialog is shown only when the response has a body, and callback runs from that
     * dialog's confirm action, not right after the response.
     */
    fun cancelEStatementVerifyCode(
        context: Context,
        callback: (() -> Unit)? = null
    ) {
        BuildClientPhase1.getEStatementService(context)
            .cancelEStatementVerifyCode()
            .enqueueWithLog(
                context,
                {
                    if (it.body() != null) {
                        context.showAlertDialogConfirm(
                            context.getString(R.string.canccelVerificationCodeLabel)
                        ) { callback?.invoke() }
                    }
                }, onFailure = { },
                onRecallApi = {
                    cancelEStatementVerifyCode(context, callback)
                }
            )
    }

    /**
     * Calls callback with true for a non-null body and with false on failure or a non-successful
     * response. A successful response with no body never calls the callback. A null email is sent
     * as an empty string.
     */
    fun submitEStatementVerifyCode(
        context: Context,
        code: String,
        email: String?,
        callback: ((Boolean) -> Unit)? = null
    ) {
        BuildClientPhase1.getEStatementService(context)
            .submitEStatementVerify(code, email ?: "")
            .enqueueWithLog(
                context,
                {
                    if (it.body() != null) {
                        callback?.invoke(true)
                    }
                },
                onFailure = { callback?.invoke(false) },
                onNonSuccess = { callback?.invoke(false) },
                onRecallApi = {
                    submitEStatementVerifyCode(context, code, email, callback)
                }
            )
    }

    fun getStatementDownload(
        context: Context,
        linkedAccountNo: String,
        statement: StatementXModel
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][me_settings]/st/estatement/downloadestatement"
        )
        BuildClientPhase1.getEStatementService(context)
            .getStatementDownload(linkedAccountNo, statement.filePath ?: "", statement.fileName ?: "")
            .enqueueWithLog(
                context,
                onSuccess = {
                    viewModelScope.launch(Dispatchers.IO) {
                        // Decoding runs on the IO dispatcher, so the result must go through
                        // postValue rather than setting value directly.
                        mDownloadFileLiveData.postValue(it.body()?.buffer.decodeBase64())
                    }
                }, onFailure = {
                    mIsSaveFileEnabled.value = false
                    mDownloadFileLiveData.value = null
                }, onNonSuccess = {
                    mIsSaveFileEnabled.value = false
                    mDownloadFileLiveData.value = null
                }, onRecallApi = {
                    getStatementDownload(context, linkedAccountNo, statement)
                },
                keyLogPerformance = "[api_loading][me_settings]/st/estatement/downloadestatement"
            )
    }

    /**
     * Returns one timestamp per month of the current year, starting in January. The instance keeps
     * today's day of month and time and only moves the month to 0. With a Gregorian calendar
     * getActualMaximum(MONTH) is 11, so i runs from -1 to 10, giving 12 entries. Calendar.add
     * clamps the day to the length of the new month: starting on the 31st gives Jan 31, then Feb
     * 28 or 29, and later months keep that smaller day.
     */
    fun getMonth(): ArrayList<Long> {
        val mMonth = arrayListOf<Long>()
        val calendar = Calendar.getInstance().apply {
            set(Calendar.MONTH, SET_DEFAULT_MONTH)
        }
        for (i in MIN_MONTHLY until calendar.getActualMaximum(Calendar.MONTH)) {
            mMonth.add(calendar.timeInMillis)
            calendar.add(Calendar.MONTH, MONTH_FIRST)
        }
        return mMonth
    }

    /**
     * Sends the opt-in choice for the stored account number, with an empty comment. A null account
     * number or email is sent as an empty string. option is passed through as given, null
     * included. onFinish runs only on success; failures are ignored, and no retry lambda is given.
     */
    fun setStatementOptStatus(
        context: Context,
        email: String?,
        option: Boolean? = false,
        onFinish: (() -> Unit)? = null
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[api_loading][me_eStatements]st/estatement/setestmntoptstatus"
        )
        BuildClientPhase1.getEStatementService(context)
            .setStatementOptStatus(
                accountNo = PrefUser.getAccountNo(context) ?: "",
                email = email ?: "",
                option = option,
                comment = ""
            ).enqueueWithLog(
                context,
                onSuccess = {
                    onFinish?.invoke()
                }, onFailure = { },
                keyLogPerformance = "[api_loading][me_eStatements]st/estatement/setestmntoptstatus"
            )
    }
}
