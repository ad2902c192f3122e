/*
 * Loads the data for a community ideas discovery screen: a page of analyst calls, the detail of
 * one analyst call, a sub-header message, and recommended counters with prices. Coroutine calls
 * are flows collected into the ResourceLiveData fields by collectToResource, while callback calls
 * go through enqueueWithLog. Each performance trace is started with the same key that is later
 * passed to the matching collect or enqueue step. Recommended counters take two requests:
 * getDisCoverRecommended fetches the list, then getPriceOfCounters fetches prices and publishes
 * the merged list.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.AnalystCallDetailModel
import com.fenlaza.pmobile3.model.AnalystCallModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.DetailAnalystCallRequest
import com.fenlaza.pmobile3.network.request.FollowPostRequest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DiscoverIdeasViewModel : ViewModel() {

    companion object {
        /**
         * Only this first page of analyst calls is ever requested here; nothing in this class asks
         * for later pages.
         */
        private const val DEFAULT_PAGE = 1
    }

    fun getAnalystCall(onLoading: (Boolean) -> Unit = {}){
        viewModelScope.launch {

            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/community/ideas/analystcall")

            val call = BuildClientPhase1.getDiscoverService(false, false, true, true).getAnalystCall(
                FollowPostRequest(page = DEFAULT_PAGE).toMap()
            )

             // The result goes into mListAnalystCallLiveData, so observers of that field see this
             // request's outcome, and the trace key must stay equal to the one started above.
             call.collectToResource(
                mListAnalystCallLiveData,
                keyLogPerformance = "[api_loading][community_ideas]/community/ideas/analystcall",
                onLoading = onLoading,
            )
        }
    }

    fun getDetailAnalystCall(analystID: String,onLoading: (Boolean) -> Unit = {}){
        viewModelScope.launch {

            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/community/ideas/analystcalldetail")

            val call = BuildClientPhase1.getDiscoverService(false, false, true, true).getDetailAnalystCall(
                DetailAnalystCallRequest(analystId = analystID).toMap()
            )

            call.collectToResource(
                mAnalystCallDetailLiveData,
                keyLogPerformance = "[api_loading][community_ideas]/community/ideas/analystcalldetail",
                onLoading = onLoading,
            )
        }
    }

    /**
     * Receives the message from the recommended-check response, or null when the response has no
     * body.
     */
    var mSubHeaderDiscoverIdeaText = MutableLiveData<String>()
    fun getDisCoverRecommendedCheck(context: Context){
        // onFailure does nothing, so a failed check leaves the previous sub-header value in place.
        BuildClientPhase1.getDiscoverService().getRecommendedCheck()
            .enqueueWithLog(
                context = context,
                onSuccess = {
                    mSubHeaderDiscoverIdeaText.value = it.body()?.message
                },
                onFailure = {}
            )
    }

    fun getDisCoverRecommended(context: Context,onLoading :(Loading : Boolean) -> Unit){
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/st/counter/recommended")
        BuildClientPhase1.getDiscoverService(false, false, true).getRecommended()
            .enqueueWithLog(
                context = context,
                keyLogPerformance = "[api_loading][community_ideas]/st/counter/recommended",
                onLoading = onLoading,
                onSuccess = {
                    val list = it.body()?.counterList?.map { it.counterID }
                    if (list != null) {
                        getPriceOfCounters(list.filterNotNull(), it.body()?.counterList,onLoading)
                    }
                },
                onFailure = {},
            )
    }

    val mListCounterResponseLiveData = ResourceLiveData<List<CounterDetail>>()
    val mListAnalystCallLiveData = ResourceLiveData<AnalystCallModel>()
    val mAnalystCallDetailLiveData = ResourceLiveData<AnalystCallDetailModel>()

    /**
     * Prices are matched to counters by ID, not by position, so counterIDs and countersList need
     * not share an order.
     */
    fun getPriceOfCounters(counterIDs : List<String>, countersList: List<CounterDetail>?, onLoading: (Boolean) -> Unit){
        viewModelScope.launch {

            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/global/counter/pricelist")

            val call =
                BuildClientPhase1.getCounterService().getPriceOfCounters(counterIDs, )
            // attach the matching price (or null) to each counter, then emit a copy of the list
            call.map {
                // The CounterDetail objects are changed in place, so the caller's list sees the
                // new prices too; a null countersList produces an empty list.
                ArrayList(countersList?.apply {
                    forEach {counter ->
                        counter.price = it.priceList.firstOrNull {
                            // The first price entry with a matching ID wins: for prices [X→10,
                            // X→12], counter X gets the entry with 10.
                            counter.counterID == it.counterID
                        }
                    }
                } ?: emptyList())
            }.collectToResource(
                mListCounterResponseLiveData,
                onLoading = onLoading,
                keyLogPerformance = "[api_loading][community_ideas]/global/counter/pricelist"
            )
        }
    }

}
