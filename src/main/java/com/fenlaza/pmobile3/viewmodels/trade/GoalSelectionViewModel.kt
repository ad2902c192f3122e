/*
 * Loads smart portfolio goal types from the robo service into one resource LiveData, then turns
 * the user's goal choices into a comma-separated id string. getGoalIDs reads the stored response
 * value, so getGoalData must have succeeded first; until then it returns an empty string.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.constant.TypeGoalSmartPortfolio
import com.fenlaza.pmobile3.model.SmartPortfolioGoalModel
import com.fenlaza.pmobile3.model.SmartPortfolioGoalResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

import kotlinx.coroutines.launch

class GoalSelectionViewModel : BaseViewModel() {
    var goalDataResponse = ResourceLiveData<SmartPortfolioGoalResponse>()
    private val commaString = ","

    fun getGoalData(onLoading: (Boolean) -> Unit = {}): ResourceLiveData<SmartPortfolioGoalResponse> {
        // The request runs asynchronously, so the returned LiveData is filled later and callers
        // must observe it rather than read it at once.
        viewModelScope.launch {
            BuildClientPhase1.getRoboService().getGoalTypeSmartPortfolio(
                BaseMapRequest().toMap()
            ).collectToResource(
                goalDataResponse,
                keyLogPerformance = "[api_loading][goal_types]/smart/smartportfolio/goals",
                onLoading = onLoading
            )
        }
        return goalDataResponse
    }

    /**
     * Each selected flag appends one id plus a comma, in retirement, property, child-education
     * order; with retirement and childEdu set the buffer becomes "id1,id2," and then "id1,id2"
     * once the last comma is cut.
     */
    fun getGoalIDs(retirement: Boolean, property: Boolean, childEdu: Boolean): String {
        val resultBuffer = StringBuilder("")
        goalDataResponse.value?.data()?.data?.let { data ->
            if (retirement) {
                resultBuffer.append(getGoalID(data, TypeGoalSmartPortfolio.RETIREMENT.value.toString()) + commaString)
            }

            if (property) {
                resultBuffer.append(getGoalID(data, TypeGoalSmartPortfolio.PROPERTY.value.toString()) + commaString)
            }

            if (childEdu) {
                resultBuffer.append(getGoalID(data, TypeGoalSmartPortfolio.CHILD_EDU.value.toString()) + commaString)
            }

            // Drop the trailing separator
            if (resultBuffer.isNotEmpty()) {
                resultBuffer.deleteCharAt(resultBuffer.lastIndex)
            }
        }

        return resultBuffer.toString()
    }

    fun getGoalID(list: List<SmartPortfolioGoalModel>, id: String): String? {
        // first throws NoSuchElementException when no goal carries the id, so the response must
        // contain every selected type.
        return list.first { it.id.equals(id) }.id
    }
}
