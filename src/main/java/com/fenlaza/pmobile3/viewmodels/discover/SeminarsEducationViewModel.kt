/*
 * Loads seminar events and a seminar category filter from the discover service for the community
 * education screens and publishes the results into LiveData holders. getListFilterSeminar fetches
 * filter groups, turns the "Category" values into tags, and on success chains into
 * getListSeminarFilter. That method turns the selected tags into a category string through
 * getCurrentFilter and passes it to getEducationSeminar. Because the category comes from
 * mListProductsFilter, the filter request has to succeed before a filtered seminar request can
 * narrow by tag.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.euducation.TagsCustomModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.Event
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.exception.ServerDownException
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SeminarsEducationViewModel : ViewModel() {
    /**
     * Paged results: getEducationSeminar passes its page number to collectToResource along with
     * this holder.
     */
    var mListEducationSeminar = ResourceLiveData<List<Event>?>()

    var mListEducationSeminarUpcoming = ResourceLiveData<List<Event>?>()

    var mListProductsFilter = MutableLiveData<List<TagsCustomModel>>()

    private var _exceptionLiveData = MutableLiveData<Boolean>()
    /**
     * This is the same MutableLiveData instance as _exceptionLiveData, so a value set through
     * setServerDown reaches observers of either name.
     */
    var exceptionLiveData = _exceptionLiveData

    fun setServerDown(isServerDown: Boolean) {
        _exceptionLiveData.value = isServerDown
    }

    private val serverDown: (Throwable) -> Unit = {
        if (it is ServerDownException) {
            setServerDown(true)
        }
    }

    fun getEducationSeminar(
        pageSize: Int? = 10,
        page: Int,
        category: String? = "",
        request: BaseMapRequest,
        onLoading: ((Boolean) -> Unit),
        isHomeScreen: Boolean = false
    ) {
        viewModelScope.launch {
            // The same key string is passed to collectToResource below as keyLogPerformance, so
            // the two if branches have to stay in step.
            FirebasePerformanceManager.createAndStartTracePerformance(
                if (isHomeScreen) {
                    "[api_loading][homePage]/community/education/seminars"
                } else {
                    "[api_loading][community_education]/community/education/seminars"
                }
            )
            // A null category is sent as an empty string, which is also what getCurrentFilter
            // returns when the "All" tag is selected.
            val response = BuildClientPhase1.getDiscoverService(
                true).getEducationSeminars(
                pageSize, page, category ?: "", request.toMap()
            )
            response.map { it?.data?.events }.collectToResource(
                mListEducationSeminar,
                page,
                keyLogPerformance =
                    if (isHomeScreen) {
                        "[api_loading][homePage]/community/education/seminars"
                    } else {
                        "[api_loading][community_education]/community/education/seminars"
                    },
                onLoading = onLoading
            )
        }
    }

    fun getEducationSeminarUpcoming(
        category: String? = "",
        request: BaseMapRequest,
        onLoading: ((Boolean) -> Unit)
    ) {
        viewModelScope.launch {
            // Only category and request are passed, so page size and page number are left to the
            // service's defaults. No performance trace is started here.
            val response = BuildClientPhase1.getDiscoverService(
                true).getEducationSeminars(
                category = category ?: "", request = request.toMap()
            )
            response.map { it?.data?.events }.collectToResource(
                mListEducationSeminarUpcoming,
                onLoading = onLoading
            )
        }
    }

    fun getListFilterSeminar(request: BaseMapRequest, onLoading: ((Boolean) -> Unit)) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_education]/community/education/filterseminars")

            val response = BuildClientPhase1.getDiscoverService().getFilterSeminars(request.toMap())
            // The seminar request runs only from doOnSuccess, so a failed filter call loads no
            // seminars. A response without a "Category" group leaves the previous tag list in
            // place.
            response.collectToResource(
                doOnSuccess = {
                    it?.data?.forEach { dataFilter ->
                        if (dataFilter.key == "Category") {
                            // If several "Category" groups arrive, the last one replaces the list.
                            // Only the "All" tag gets its two boolean flags set.
                            dataFilter.value?.let { listValue ->
                                mListProductsFilter.value =
                                    listValue.map { value ->
                                        TagsCustomModel(
                                            "Category", value,
                                            value == "All", value == "All"
                                        )
                                    }
                            }
                        }
                    }
                    getListSeminarFilter(onLoading = onLoading)
                },
                keyLogPerformance = "[api_loading][community_education]/community/education/filterseminars",
                onLoading = onLoading
            )
        }
    }

    // Empty string when the "All" tag is selected, otherwise the selected tag names joined.
    fun getCurrentFilter(isRunUnitTest: Boolean = false): String? {
        // A unit test reads the companion fixture list instead of LiveData state.
        val listFilter = if (isRunUnitTest) list else mListProductsFilter.value
        val listTagSelected = listFilter?.filter { it.isSelected }
        // For example, selected tags "All" and "Talks" give "". Selected "Talks" and "Labs" give
        // "Talks, Labs", since joinToString uses ", " by default. No selected tags give "". The
        // method returns null only when there is no tag list yet.
        if (listTagSelected?.firstOrNull { it.isTagAll } != null) {
            return ""
        } else if (listTagSelected != null) {
            return listTagSelected.joinToString { it.tagName }
        }
        return null
    }

    fun getListSeminarFilter(
        page: Int = 1,
        onLoading: ((Boolean) -> Unit)
    ) {
        val currentFilter = getCurrentFilter()
        // Uses a page size of 100, an empty BaseMapRequest and the non-home trace key.
        getEducationSeminar(
            100, page, currentFilter, BaseMapRequest(),
            onLoading
        )
    }

    companion object {
        /**
         * This fixture is read only when getCurrentFilter is called with isRunUnitTest set.
         */
        val list = listOf(
            TagsCustomModel("joner", "jack", true, false),
            TagsCustomModel("joner", "jack", false, true),
            TagsCustomModel("joner", "jack", true, true),
            TagsCustomModel("joner", "jack", false, false)
        )
    }
}
