/*
 * Loads the signed-in user's linked accounts and switches the active account, publishing each
 * request's state into two ResourceLiveData fields that a screen observes. Both methods read the
 * user id from PrefUser and run in viewModelScope, passing their flow to collectToResource with a
 * performance key and a retry callback. A successful switch triggers a fresh list load.
 */
package com.fenlaza.pmobile3.viewmodels.profile.switchaccount

import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.MeAccountListModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.factory.response.toResourceError
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MeSwitchAccountViewModel : BaseViewModel() {
    /**
     * Nullable because the response's list field is mapped straight through.
     */
    val mMeAccountListLiveData: ResourceLiveData<List<MeAccountListModel.AccountList>?> =
        ResourceLiveData<List<MeAccountListModel.AccountList>?>()

    val mMeSwitchAccountLiveData: ResourceLiveData<BaseResponseModel> =
        ResourceLiveData<BaseResponseModel>()

    fun getAccountList(screenMode: String? = null) {
        viewModelScope.launch {
            val me = PrefUser.getUserId()
            // A blank id never reaches the API; the run branch posts an error to the same LiveData
            // instead.
            me.takeIf { it.isNotBlank() }?.let { id ->
                val resourceName = "[api_loading][me]/authentication/onefa/account/list"
                // The trace name is reused as keyLogPerformance below.
                FirebasePerformanceManager.createAndStartTracePerformance(resourceName)
                val flow =
                    BuildClientPhase1.getAuthenticationService().getAccountList(id, screenMode ?: "")
                        .map { it.list }
                // The retry action reloads the list with the same screen mode
                flow.collectToResource(
                    mMeAccountListLiveData,
                    keyLogPerformance = resourceName,
                    onRecallApi = { getAccountList(screenMode) }
                )
            } ?: run {
                mMeAccountListLiveData.value = Exception("No UserID").toResourceError()
            }
        }
    }

    fun switchAccount(accountNo: String) {
        viewModelScope.launch {
            val me = PrefUser.getUserId()
            // The account number serves as the performance key here, and the success reload calls
            // getAccountList with no screen mode, so an empty string is sent.
            BuildClientPhase1.getAuthenticationService().switchAccount(accountNo, me)
                .collectToResource(mMeSwitchAccountLiveData, keyLogPerformance = accountNo, onRecallApi = {
                    switchAccount(accountNo)
                }, doOnSuccess = {
                    getAccountList()
                })
        }
    }
}
