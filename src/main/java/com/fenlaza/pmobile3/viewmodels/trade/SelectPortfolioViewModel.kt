/*
 * Holds a portfolio-selection screen's state: an observable selected index, a plain
 * previous-selection value, and a resource holder for portfolio PSP types fetched from the robo
 * service. Callers get the LiveData holders through the getters and observe them.
 * getPortfolioPSPTypesData starts the fetch, and its results arrive later in that same holder.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.model.robo.PortfolioPSPTypeResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource

import kotlinx.coroutines.launch

class SelectPortfolioViewModel : ViewModel() {

    /**
     * The setter swaps out the whole LiveData object, so observers attached to the old object stop
     * getting updates; observe the object after any replacement.
     */
    private var selectedItem = MutableLiveData<Int>()
    private var previousSelectedItem: Int? = null

    private var portfolioPSPTypes = ResourceLiveData<PortfolioPSPTypeResponse>()

    fun getSelectedItem(): MutableLiveData<Int> {
        return selectedItem
    }

    fun setSelectedItem(items: MutableLiveData<Int>) {
        selectedItem = items
    }

    fun getPreviousSelectedItem(): Int? {
        return previousSelectedItem
    }

    fun setPreviousSelectedItem(previousItems: Int?) {
        previousSelectedItem = previousItems
    }

    fun getPortfolioPSPTypes(): ResourceLiveData<PortfolioPSPTypeResponse> {
        return portfolioPSPTypes
    }

    fun setPortfolioPSPTypes(psps: ResourceLiveData<PortfolioPSPTypeResponse>) {
        portfolioPSPTypes = psps
    }

    /**
     * Returns the holder at once, while the request runs in viewModelScope; the response is
     * collected into whatever getPortfolioPSPTypes returns when the coroutine runs, and is dropped
     * if the ViewModel is cleared first.
     */
    fun getPortfolioPSPTypesData(): ResourceLiveData<PortfolioPSPTypeResponse> {
        viewModelScope.launch {
            val response =
                BuildClientPhase1.getRoboService().getPortfolioPSPTypes()
            response.collectToResource(getPortfolioPSPTypes())
        }
        return portfolioPSPTypes
    }

}
