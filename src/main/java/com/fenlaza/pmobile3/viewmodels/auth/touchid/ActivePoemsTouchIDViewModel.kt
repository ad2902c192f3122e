/*
 * Loads the Touch ID terms and conditions. getTermCondition sends BaseMapRequest().toMap() to the
 * Touch ID service and collects the response into mTermConditionLiveData, which screens observe
 * for the result.
 */
package com.fenlaza.pmobile3.viewmodels.auth.touchid

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.responseapimodel.TermConditionTouchID
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch

class ActivePoemsTouchIDViewModel : BaseViewModel() {
    var mTermConditionLiveData = ResourceLiveData<TermConditionTouchID>()


    fun getTermCondition(context: Context) {
        viewModelScope.launch {
            val requestResponse = BuildClientPhase1.getTouchIDService(context)
                .getTermCondition(BaseMapRequest().toMap())

            // The coroutine belongs to viewModelScope, so collection stops when the ViewModel is
            // cleared.
            requestResponse.collectToResource(mTermConditionLiveData)

        }
    }
}
