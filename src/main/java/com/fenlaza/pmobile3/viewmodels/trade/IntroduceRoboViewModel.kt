/*
 * Builds the robo introduction screen state and publishes it through uiState. getCioMessageData
 * fetches CIO messages and calls prepareData on success and on both error callbacks, so the screen
 * gets a state whether the call succeeds or fails. Only the message section depends on the fetched
 * list; the other sections come from their own factory methods.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.robo.CioMessageModel
import com.fenlaza.pmobile3.model.robo.CioMessageResponse
import com.fenlaza.pmobile3.model.uiState.robo.AllocationIntroduceRoboUiSate
import com.fenlaza.pmobile3.model.uiState.robo.BannerIntroduceRoboUiState
import com.fenlaza.pmobile3.model.uiState.robo.IntroduceRoboScreenUiState
import com.fenlaza.pmobile3.model.uiState.robo.LearnMoreIntroduceRoboUiState
import com.fenlaza.pmobile3.model.uiState.robo.MessageIntroduceRoboUiSate
import com.fenlaza.pmobile3.model.uiState.robo.NoteIntroduceRoboUiSate
import com.fenlaza.pmobile3.model.uiState.robo.PerformanceIntroduceRoboUiSate
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource

import kotlinx.coroutines.launch

class IntroduceRoboViewModel : ViewModel() {
    val uiState = MutableLiveData<IntroduceRoboScreenUiState>()
    /**
     * Holds the raw response resource, while the screen content itself is read from uiState.
     */
    val cioMessageResourceLiveData = ResourceLiveData<CioMessageResponse>()

    /**
     * Replaces the whole state on each call, so the learn-more and message sections start
     * collapsed again; assigning value needs the main thread, which viewModelScope launches on by
     * default.
     */
    fun prepareData(listCioMessage: List<CioMessageModel>, context: Context) {
        uiState.value = IntroduceRoboScreenUiState(
            bannerIntroduceRoboUiState = BannerIntroduceRoboUiState.fakeData(),
            learnMoreIntroduceRoboUiState = LearnMoreIntroduceRoboUiState(isExpended = false),
            allocationIntroduceRoboUiSate = AllocationIntroduceRoboUiSate.fakeData(),
            messageIntroduceRoboUiSate =
            MessageIntroduceRoboUiSate(
                isExpended = false,
                data = listCioMessage
            ),
            performanceIntroduceRoboUiSate = PerformanceIntroduceRoboUiSate.mockData(context),
            noteIntroduceRoboUiSate = NoteIntroduceRoboUiSate()
        )
    }


    fun getCioMessageData(context: Context) {
        viewModelScope.launch {
            // Both failure callbacks fall back to an empty message list so the rest of the screen
            // still renders; on success, null entries are dropped, as are entries whose trimmed
            // urlName fails isNotNullOrEmpty, and a null list becomes an empty one.
            BuildClientPhase1.getRoboService().getCioMessages().collectToResource(
                cioMessageResourceLiveData,
                doOnError = {
                    prepareData(listOf(), context)
                },
                doOnThrowableError = {
                    prepareData(listOf(), context)
                },
                doOnSuccess = { data ->
                    val mappedData = data?.data
                        ?.filterNotNull()
                        ?.filter { it.urlName?.trim().isNotNullOrEmpty() }
                        ?: emptyList()

                    prepareData(mappedData, context)
                },
            )
        }
    }
}
