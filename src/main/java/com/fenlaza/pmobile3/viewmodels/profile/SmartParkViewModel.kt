/*
 * Starts settings-service requests in the view model's scope and passes each result into resource
 * live data, which stays alive across these launches. The opt-in post and the indicator fetch
 * share one live data.
 */
package com.fenlaza.pmobile3.viewmodels.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.model.AnnualisedValueModel
import com.fenlaza.pmobile3.model.OptInSmartParkModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource

import kotlinx.coroutines.launch

class SmartParkViewModel : ViewModel() {

    /**
     * Both getOptInSmartPark and getSPOptInIndicator write here, so an observer sees whichever
     * request reported last.
     */
    var mOptInSmartParkLiveData =
            ResourceLiveData<OptInSmartParkModel>()
    var mReturnAnnualisedValueLiveData =
            ResourceLiveData<AnnualisedValueModel>()

    fun getOptInSmartPark() {
        viewModelScope.launch {
            // The with block makes the service call's result the receiver of collectToResource.
            with(BuildClientPhase1.getSettingsService().postOptInSmartPark()) {
                collectToResource(mOptInSmartParkLiveData)
            }
        }
    }

    fun getSPOptInIndicator() {
        viewModelScope.launch {
            with(BuildClientPhase1.getSettingsService().getSPOptInIndicator()) {
                collectToResource(mOptInSmartParkLiveData)
            }
        }
    }

    fun getReturnAnnualisedValue() {
        viewModelScope.launch {
            // The coroutine is cancelled with viewModelScope when the view model is cleared.
            with(BuildClientPhase1.getSettingsService().getReturnAnnualised()) {
                collectToResource(mReturnAnnualisedValueLiveData)
            }
        }
    }

}
