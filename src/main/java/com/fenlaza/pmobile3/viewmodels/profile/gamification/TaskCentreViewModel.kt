/*
 * Fetches the daily task list and the daily check-in streak from the gamification service and
 * publishes each result through its own ResourceLiveData. Each of the two fetch methods launches a
 * coroutine in viewModelScope, gets the service, sends the map built from a fresh BaseMapRequest,
 * and passes the call's result and the matching live data to collectToResource. The two fetches
 * share no state and can run in any order.
 */
package com.fenlaza.pmobile3.viewmodels.profile.gamification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.DailyTaskResponseModel
import com.fenlaza.pmobile3.model.TaskCentreDailyCheckInStreakModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlinx.coroutines.launch

class TaskCentreViewModel : ViewModel() {

    /**
     * Observers of this live data receive the daily task results that getDailyTasks writes through
     * collectToResource.
     */
    var mDailyTasksLiveData : ResourceLiveData<DailyTaskResponseModel> = ResourceLiveData()

    var mStreakLiveData : ResourceLiveData<TaskCentreDailyCheckInStreakModel> = ResourceLiveData()

    fun getDailyTasks() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a request still
        // running then delivers nothing.
        viewModelScope.launch {
            // The service is fetched again on every call rather than held in a field.
            val mGetDailyTaskService = BuildClientPhase1.getGamificationR2Service()

            mGetDailyTaskService.getDailyTasks(BaseMapRequest().toMap()).collectToResource(
                mDailyTasksLiveData
            )
        }
    }

    fun getStreak() {
        viewModelScope.launch {
            val mGetStreakService = BuildClientPhase1.getGamificationR2Service()

            mGetStreakService.getStreak(BaseMapRequest().toMap()).collectToResource(
                mStreakLiveData
            )
        }
    }
}
