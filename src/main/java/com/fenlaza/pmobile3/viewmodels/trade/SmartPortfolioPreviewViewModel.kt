/*
 * Requests a smart-portfolio preview and saves a plan through the robo service, feeding each
 * response into its own ResourceLiveData. Both request methods launch a coroutine in
 * viewModelScope and then return straight away. Their nullable return values only read whatever
 * the matching LiveData holds at that moment. The UI should therefore observe getPreviewResponse
 * or getSavePlanResponse to get the result of the call it just made.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.model.SaveMyPlanRequestModel
import com.fenlaza.pmobile3.model.SavePlanModel
import com.fenlaza.pmobile3.model.SavePlanResponse
import com.fenlaza.pmobile3.model.SmartPortfolioPreviewModel
import com.fenlaza.pmobile3.model.SmartPortfolioPreviewResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo.portfolioselection.PORTFOLIO_TYPE
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

import kotlinx.coroutines.launch

class SmartPortfolioPreviewViewModel : BaseViewModel() {

    private var previewResponse = ResourceLiveData<SmartPortfolioPreviewResponse>()
    private var savePlanResponse = ResourceLiveData<SavePlanResponse>()
    /**
     * Defaults to GENERAL_INVESTING; the request methods here take the type as a parameter instead
     * of reading this field.
     */
    var portfolioType = PORTFOLIO_TYPE.GENERAL_INVESTING

    fun getPreviewResponse(): ResourceLiveData<SmartPortfolioPreviewResponse> {
        return previewResponse
    }

    fun setPreviewResponse(preview: ResourceLiveData<SmartPortfolioPreviewResponse>) {
        previewResponse = preview
    }

    fun getSavePlanResponse(): ResourceLiveData<SavePlanResponse> {
        return savePlanResponse
    }

    fun setSavePlanResponse(save: ResourceLiveData<SavePlanResponse>) {
        savePlanResponse = save
    }

    // U.S. equity portfolios are requested as type 2, everything else as type 1
    fun generateSmartPortfolioPreview(
        answerIds: String,
        pspType: PORTFOLIO_TYPE?
    ): SmartPortfolioPreviewModel? {
        // A null pspType is not U_S_EQUITY, so it is sent as type 1, as GENERAL_INVESTING is.
        viewModelScope.launch {
            val response =
                BuildClientPhase1.getRoboService()
                    .generateSmartPortFolioPreview(
                        answerIDs = answerIds,
                        pspTypeId = if (pspType != PORTFOLIO_TYPE.U_S_EQUITY) 1 else 2
                    )
            response.collectToResource(getPreviewResponse())
        }
        // This read does not wait for the launched request, so it can hold an earlier response or
        // null rather than this call's result.
        return previewResponse.value?.data()?.data
    }

    fun savePlan(
        requestModel: SaveMyPlanRequestModel
    ): SavePlanModel? {
        // The body is sent as the map built by requestModel.toMap(), and the response goes into
        // savePlanResponse.
        viewModelScope.launch {
            val response =
                BuildClientPhase1.getRoboService().saveSmartPortfolioPlan(requestModel.toMap())
            response.collectToResource(getSavePlanResponse())
        }
        // The value is read before the save has finished, so it is not this save's outcome.
        return savePlanResponse.value?.data()?.data
    }

}
