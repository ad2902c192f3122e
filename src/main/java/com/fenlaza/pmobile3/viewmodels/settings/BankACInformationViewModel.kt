/*
 * Fetches and submits a user's bank and account settings over a network service and exposes the
 * results to the screen through LiveData. Each getter launches in viewModelScope, builds the
 * service from the given Context and hands the call to enqueueWithLog. The success callback writes
 * the response body into a private holder, which a public read-only property exposes. The submit
 * methods send the entered fields with the stored user id and report the server message to the
 * caller's callback or, on a non-success response, in an alert dialog.
 */
package com.fenlaza.pmobile3.viewmodels.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.settingbankacinfo.BankInfoModel
import com.fenlaza.pmobile3.model.settingbankacinfo.InformationBankModel
import com.fenlaza.pmobile3.model.settingbankacinfo.SubmitBankModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class BankACInformationViewModel : ViewModel() {

    /**
     * A plain MutableLiveData, so the latest bank list stays held for later observers, unlike the
     * three SingleLiveEvent holders below.
     */
    private val _bankACInfoLiveData = MutableLiveData<BankInfoModel>()
    /**
     * Each info holder is written only on success, so a rejected fetch leaves whatever value it
     * held before.
     */
    private val _informationCPFOALiveData = SingleLiveEvent<InformationBankModel>()
    private val _informationCPFSALiveData = SingleLiveEvent<InformationBankModel>()
    private val _informationSRSLiveData = SingleLiveEvent<InformationBankModel>()

    /**
     * Read-only views over the private holders, so only this ViewModel can post values.
     */
    val bankACInfoLiveData: LiveData<BankInfoModel>
        get() = _bankACInfoLiveData

    val informationCPFOALiveData: LiveData<InformationBankModel>
        get() = _informationCPFOALiveData

    val informationCPFSALiveData: LiveData<InformationBankModel>
        get() = _informationCPFSALiveData

    val informationSRSLiveData: LiveData<InformationBankModel>
        get() = _informationSRSLiveData

    var submitModel = SubmitBankModel()

    /**
     * Both handled branches post a value: the body on success, which may be null, or a
     * BankInfoModel with an empty list on a non-success response. onLoading is passed straight
     * through to enqueueWithLog.
     */
    fun getBankACInfo(context: Context, onLoading: ((isLoading: Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            BuildClientPhase1.getSettingService(context).getBankACInfo().enqueueWithLog(context, onSuccess = {
                _bankACInfoLiveData.value = it.body()
            }, onLoading = onLoading, onNonSuccess = {
                _bankACInfoLiveData.value = BankInfoModel(emptyList())
            })
        }
    }

    /**
     * The user id is read from PrefUser when the method is called, so the request uses whichever
     * user is stored then. No non-success handler is given. getCpfSaInfo and getSrsInfo follow the
     * same pattern.
     */
    fun getCpfOaInfo(context: Context, onLoading: ((isLoading: Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            BuildClientPhase1.getSettingService(context).getCpfOaInfo(PrefUser.getUserId()).enqueueWithLog(context,
                onSuccess = {
                    _informationCPFOALiveData.value = it.body()
                }, onLoading = onLoading)
        }
    }

    fun getCpfSaInfo(context: Context, onLoading: ((isLoading: Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            BuildClientPhase1.getSettingService(context).getCpfSaInfo(PrefUser.getUserId()).enqueueWithLog(context,
                onSuccess = {
                    _informationCPFSALiveData.value = it.body()
                }, onLoading = onLoading)
        }
    }

    fun getSrsInfo(context: Context, onLoading: ((isLoading: Boolean) -> Unit)? = null) {
        viewModelScope.launch {
            BuildClientPhase1.getSettingService(context).getSrsInfo(PrefUser.getUserId()).enqueueWithLog(context,
                onSuccess = {
                    _informationSRSLiveData.value = it.body()
                }, onLoading = onLoading)
        }
    }


    /**
     * On success the caller gets the server's msg, or an empty string when the body or msg is
     * null. On a non-success response that msg is shown in an alert dialog on the passed Context
     * instead, and the callback is not called.
     */
    fun submitCPFOATab(
        context: Context, bankAccNo: String, bankCode: String, cpfoaAccNo: String, callBack: ((msg: String) -> Unit)? = null) {
        viewModelScope.launch {
            BuildClientPhase1.getSettingService(context)
                .submitCPFOATab(PrefUser.getUserId(), bankAccNo, bankCode, cpfoaAccNo)
                .enqueueWithLog(context, onSuccess = {
                    callBack?.invoke(it.body()?.msg ?: "")
                }, onNonSuccess = {
                    context.showAlertDialog(it.body()?.msg ?: "")
                })
        }
    }

    /**
     * Same flow as submitCPFOATab, but it sends a date of birth and the account number instead of
     * bank details.
     */
    fun submitCPFSATab(context: Context, dob: String, cpfsaAccNo: String, callBack: ((msg: String) -> Unit)? = null) {
        viewModelScope.launch {
            BuildClientPhase1.getSettingService(context)
                .submitCPFSATab(PrefUser.getUserId(), dob, cpfsaAccNo)
                .enqueueWithLog(context, onSuccess = {
                    callBack?.invoke(it.body()?.msg ?: "")
                }, onNonSuccess = {
                    context.showAlertDialog(it.body()?.msg ?: "")
                })
        }
    }

    /**
     * Same success and non-success handling as the other submits, sending the bank account, bank
     * code and srsAccNo.
     */
    fun submitSRSTab(context: Context, bankAccNo: String, bankCode: String, srsAccNo: String, callBack: ((msg: String) -> Unit)? = null) {
        viewModelScope.launch {
            BuildClientPhase1.getSettingService(context)
                .submitSRSTab(PrefUser.getUserId(), bankAccNo, bankCode, srsAccNo)
                .enqueueWithLog(context, onSuccess = {
                    callBack?.invoke(it.body()?.msg ?: "")
                }, onNonSuccess = {
                    context.showAlertDialog(it.body()?.msg ?: "")
                })
        }
    }
}
