/*
 * Loads the ideas feed by calling four discover-service endpoints in turn and collecting the first
 * item from each into one shared list LiveData. getDailyMorning fetches each feed on the IO
 * dispatcher and hands the flow to collectToResource inside a Main context. Each success is tagged
 * with a MarketPulseMenu position and appended through addToMorningLiveData. Failures of type
 * ServerDownException are counted by the serverDown lambda. After the four collections return, a
 * nonzero count raises the exception LiveData once and resets the counter, and onLoading brackets
 * the whole run.
 */
package com.fenlaza.pmobile3.viewmodels.discover.ideas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.MarketPulseMenu
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.FeatureReportListModel
import com.fenlaza.pmobile3.model.PostMarketCall
import com.fenlaza.pmobile3.model.PostMetaMarketCall
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.exception.ServerDownException
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.AnalystResearchRequest
import com.fenlaza.pmobile3.network.request.DailyMorningNoteRequest
import com.fenlaza.pmobile3.network.request.WeeklyMarketCallRequest
import com.fenlaza.pmobile3.network.service.DiscoverService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

class IdeasViewModel : ViewModel() {
    /**
     * The service instance is built once per ViewModel, and all four requests go through it.
     */
    val discoverService = BuildClientPhase1.getDiscoverService()
    var analystLiveData: ResourceLiveData<FeatureReportListModel> = ResourceLiveData()

    /**
     * Holds the combined feed, with at most one entry added per successful call. Entries may be
     * null, and each non-null entry carries its menu position rather than relying on list order.
     */
    var dailyMorningData: MutableLiveData<MutableList<PostMarketCall?>> = MutableLiveData()

    private val _exceptionLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Points at the same object as _exceptionLiveData, so setServerDown and the counter check
     * below notify the same observers.
     */
    var exceptionLiveData: MutableLiveData<Boolean> = _exceptionLiveData

    /**
     * Uses the value setter rather than postValue, so it must be called on the main thread.
     */
    fun setServerDown(isServerDown:Boolean){
        _exceptionLiveData.value = isServerDown
    }

    /**
     * Counts server-down failures during one getDailyMorning run. It is reset only after a run
     * that saw at least one failure.
     */
    private var numberException: Int = 0
    /**
     * Other throwables are ignored here, so only ServerDownException leads to the exception flag.
     */
    private var serverDown: ((Throwable?) -> Unit)? = {
        if (it is ServerDownException)
            numberException++
    }



    /**
     * page goes to all four requests, but searchString reaches only the market journal call. For
     * example, page 2 and "bank" gives a journal request with page 2, size 10, search "bank" and
     * category "Investment Ideas", while the weekly call still searches with "".
     */
    fun getDailyMorning(page: Int, searchString: String, onLoading: (isLoading: Boolean) -> Unit) {
        viewModelScope.launch {
            // viewModelScope launches on the main dispatcher, so the loading callback runs on the
            // UI thread.
            onLoading(true)
            withContext(Dispatchers.Main) {

                //daily morning note
                withContext(Dispatchers.IO) {
                    // The trace key is the same string passed as keyLogPerformance below, so the
                    // two must change together.
                    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/community/ideas/dailymorningnote")
                    discoverService.getDailyMorningNoteIdeas(
                        DailyMorningNoteRequest(
                            page
                        ).toMap()
                    ).map {
                        // Only the first post is kept. A null response or an empty post list
                        // yields null, which the success handler still forwards to
                        // addToMorningLiveData.
                        it?.data?.post?.getOrNull(0)
                    }
                }.collectToResource(
                    doOnThrowableError = { serverDown?.invoke(it) },
                    doOnSuccess = {
                        it?.position = MarketPulseMenu.DAILY_MORNING_NOTE.position
                        addToMorningLiveData(it)
                    },
                    keyLogPerformance = "[api_loading][community_ideas]/community/ideas/dailymorningnote"
                )

                //market journal
                withContext(Dispatchers.IO) {
                    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/community/education/articles")
                    // Journal posts are reshaped into PostMarketCall, and the featured image URL
                    // is stored as the single postMeta value.
                    discoverService.getMarketJournal(
                        WeeklyMarketCallRequest(
                            page,
                            10,
                            searchString = searchString,
                            category = "Investment Ideas"
                        ).toMap()
                    ).map { response ->
                        response?.data?.post?.map { data ->
                            PostMarketCall(
                                data.ID,
                                postDate = data.postDate,
                                postMeta = arrayListOf(PostMetaMarketCall(value = data.featured_image?.url)),
                                postName = data.postName,
                                postTitle = data.postTitle
                            )
                        }?.getOrNull(0)
                    }
                }.collectToResource(
                    doOnThrowableError = { serverDown?.invoke(it) },
                    doOnSuccess = {
                        it?.position = MarketPulseMenu.MARKET_JOURNAL.position
                        addToMorningLiveData(it)
                    },
                    keyLogPerformance = "[api_loading][community_ideas]/community/education/articles"
                )

                //weekly market call
                withContext(Dispatchers.IO) {
                    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/community/ideas/weeklymarketcall")
                    discoverService.getWeeklyMarketCall(
                        WeeklyMarketCallRequest(
                            page,
                            10,
                            searchString = ""
                        ).toMap()
                    ).map {
                        // As with the morning note, only the first weekly post survives the map.
                        it?.data?.post?.getOrNull(0)
                    }
                }.collectToResource(
                    doOnThrowableError = { serverDown?.invoke(it) },
                    doOnSuccess = {
                        it?.position = MarketPulseMenu.WEEKLY_MARKET_CALL.position
                        addToMorningLiveData(it)
                    },
                    keyLogPerformance = "[api_loading][community_ideas]/community/ideas/weeklymarketcall"
                )

                //analyst research report
                withContext(Dispatchers.IO) {
                    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/community/ideas/featurereports")
                    // sortBy and noIn are sent blank. Each report becomes a PostMarketCall whose
                    // analystCall keeps the whole report next to the copied title, slug, date and
                    // image.
                    discoverService.getAnalystResearchReport(
                        AnalystResearchRequest(
                            page = page,
                            sortBy = "",
                            noIn = ""
                        ).toMap()
                    ).map { response ->
                        response.data?.Reports?.map { data ->
                            PostMarketCall(
                                data.ID,
                                postDate = data.PublishDate,
                                postMeta = arrayListOf(PostMetaMarketCall(value = data.FeaturedImage?.url)),
                                postName = data.ReportSlug,
                                postTitle = data.Title,
                                analystCall = data
                            )
                        }?.getOrNull(0)
                    }
                }.collectToResource(
                    doOnThrowableError = { serverDown?.invoke(it) },
                    doOnSuccess = {
                        it?.position = MarketPulseMenu.ANALYST_RESEARCH_REPORT.position
                        addToMorningLiveData(it)
                    },
                    keyLogPerformance = "[api_loading][community_ideas]/community/ideas/featurereports"
                )
            }//end main

            // Runs after the four collections, so several server-down failures in one run still
            // produce a single true.
            if (numberException > 0) {
                _exceptionLiveData.value = true
                numberException = 0
            }

            onLoading(false)
        }
    }


    /**
     * Reuses the current list instance, or starts a new one when the value is null. It appends in
     * place, null entries included, and posts the result. Nothing here clears the list, so
     * repeated runs keep adding to it.
     */
    fun addToMorningLiveData(data: PostMarketCall?) {
        val currentData = dailyMorningData.value ?: mutableListOf()
        currentData.add(data)
        dailyMorningData.postValue(currentData)
    }


}
