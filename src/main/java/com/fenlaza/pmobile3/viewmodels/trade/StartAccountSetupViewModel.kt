/*
 * Fetches an info URL from the robo service for the stored user, an account type and a transaction
 * id. The response goes into a ResourceLiveData that the screen observes. The request is tagged
 * with a performance-log key.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.InfoURLResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

import kotlinx.coroutines.launch

class StartAccountSetupViewModel : BaseViewModel() {

    private var infoURLResponse = ResourceLiveData<InfoURLResponse>()

    fun getInfoURLResponse(): ResourceLiveData<InfoURLResponse> {
        return infoURLResponse
    }

    fun setInfoURLResponse(infoURL: ResourceLiveData<InfoURLResponse>) {
        infoURLResponse = infoURL
    }


    /**
     * With a null accType or tranId, nothing is requested and the LiveData keeps its previous
     * state, so observers get no error or loading update.
     */
    fun getURLInfo(accType: String?, tranId: Int?) {
        if (accType == null || tranId == null) return
        viewModelScope.launch {
            // The user id is read from PrefUser each time the request is made, and the fourth
            // argument is always an empty string.
            BuildClientPhase1.getRoboService().getInfoURL(
                phillipID = PrefUser.getUserId(),
                accType,
                tranId,
                "",
                request = BaseMapRequest().toMap()
            ).collectToResource(
                getInfoURLResponse(),
                keyLogPerformance = "[api_loading][my_url_info]/smart/smartportfolio/myinfo/url"
            )
        }
    }
}
