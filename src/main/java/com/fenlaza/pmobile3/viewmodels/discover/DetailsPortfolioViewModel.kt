/*
 * Loads thematic portfolio categories and a portfolio summary list into resource live data, using
 * coroutines in viewModelScope, and sorts the loaded list in place by column. Each fetch starts a
 * performance trace and hands the API call to collectToResource, which fills the matching live
 * data and reports loading through the callback. Sorting reads the list already held in
 * mThematicPortfolioDetailLiveData, so getThematicPortfolios must have delivered data first.
 * handleSortType advances the shared sort mode and column before the list is reordered, and
 * getSortDrawableID reads that same mode to pick header icons.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.DetailPortfolioSortType
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.DetailThematicPortfolioModel
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicCategoriesResponse
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicPortfoliosModel
import com.fenlaza.pmobile3.model.responseapimodel.tabIdeas.ThematicPortfoliosResponse
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.ThematicPortfolioRequest
import kotlinx.coroutines.launch

class DetailsPortfolioViewModel : ViewModel() {

    val mThematicPortfolioLiveData = ResourceLiveData<ThematicCategoriesResponse>()
    val mThematicPortfolioDetailLiveData = ResourceLiveData<ThematicPortfoliosResponse?>()
    var mOriginalDetailsPortfolio: ArrayList<DetailThematicPortfolioModel> = arrayListOf()
    /**
     * Holds the current sort mode as a SortType value; it is null until the first sort, which
     * handleSortType treats as 0.
     */
    var mCurrentSortTypeLiveData: MutableLiveData<Int> = MutableLiveData()
    var mLisMarketCapList: MutableLiveData<List<ThematicPortfoliosModel>> = MutableLiveData()
    /**
     * Column sorted last; it starts empty, so the first tap on any named column counts as a new
     * column and begins at DES_SORT.
     */
    var mCurrentSortNameColumn: String = ""

    fun getThematicCategoriesList(context: Context, onLoading: (isLoading: Boolean) -> Unit = {}) {
        viewModelScope.launch {
            // The trace name started here is passed again below as keyLogPerformance, so the two
            // strings are kept identical.
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/community/ideas/thematicportfoliocategories")
            val apiCall = BuildClientPhase1.getDiscoverService().getListThematicCategories(
                BaseMapRequest().toMap()
            )
            apiCall.collectToResource(
                mThematicPortfolioLiveData,
                keyLogPerformance = "[api_loading][community_ideas]/community/ideas/thematicportfoliocategories",
                onLoading = onLoading
            )
        }
    }

    fun getThematicPortfolios(
        request: ThematicPortfolioRequest,
        onLoading: (isLoading: Boolean) -> Unit = {}
    ) {
        viewModelScope.launch {
            FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_ideas]/community/ideas/thematicportfoliosummary")
            val apiCall = BuildClientPhase1.getDiscoverService().getThematicPortfolio(request.toMap())
            apiCall.collectToResource(
                mThematicPortfolioDetailLiveData,
                keyLogPerformance = "[api_loading][community_ideas]/community/ideas/thematicportfoliosummary",
                onLoading = onLoading
            ) { model ->
                // remember the server order so the normal sort can restore it
                model?.data?.thematicPortfolios?.forEachIndexed { index, portfolioModel ->
                    portfolioModel.originIndex = index
                }
            }
        }
    }

    // mean sort list company default: normal sort -> des -> asc
    fun sortListPortfolioByField(fieldName: String) {
        // Must run first, because the when below branches on the mode this call has just stored.
        handleSortType(fieldName)
        val isSortByCompanyName = fieldName == DetailPortfolioSortType.COMPANY_NAME_FIELD.name
        // Sorting happens only when a response is held; otherwise sortFieldName is null, yet the
        // mode has already advanced.
        val sortFieldName = mThematicPortfolioDetailLiveData.value?.data()?.data?.thematicPortfolios?.let{
            // Any mode other than DES_SORT or ASC_SORT, NORMAL included, restores server order
            // through the originIndex set in getThematicPortfolios.
            when {
                mCurrentSortTypeLiveData.value == SortType.DES_SORT.value -> {
                    // The company name column sorts by companyName, PERCENT_RETURN_FIELD sorts by
                    // peRatioTTM, and any other field falls back to marketCap.
                    if (isSortByCompanyName) it.sortedByDescending { pmp -> pmp.companyName }
                    else it.sortedByDescending { pmp ->
                        if (fieldName == DetailPortfolioSortType.PERCENT_RETURN_FIELD.name) pmp.peRatioTTM
                        else pmp.marketCap
                    }
                }
                mCurrentSortTypeLiveData.value == SortType.ASC_SORT.value -> {
                    if (isSortByCompanyName) it.sortedBy { pmp -> pmp.companyName }
                    else it.sortedBy { pmp ->
                            if (fieldName == DetailPortfolioSortType.PERCENT_RETURN_FIELD.name) pmp.peRatioTTM
                            else pmp.marketCap
                        }
                }
                else -> it.sortedBy { andByModel -> andByModel.originIndex }
            }
        }
        // The sorted copy replaces the list inside the held response rather than creating a new
        // response.
        mThematicPortfolioDetailLiveData.value?.data()?.data?.run {
            thematicPortfolios = sortFieldName
        }
        // Reassigning the same value makes LiveData dispatch to observers, so the UI redraws in
        // the new order.
        mThematicPortfolioDetailLiveData.value = mThematicPortfolioDetailLiveData.value
    }

    fun getSortDrawableID(isCurrentPmpHeader: Boolean): Int {
        // Only the header of the column being sorted shows the mode; the else branch also covers
        // DES_SORT and an unset mode.
        return if (isCurrentPmpHeader) {
            when (mCurrentSortTypeLiveData.value) {
                SortType.NORMAL.value -> R.drawable.ic_tab_control
                SortType.ASC_SORT.value -> R.drawable.ic_ascending
                else -> R.drawable.ic_descending
            }
        } else R.drawable.ic_tab_control
    }

    /**
     * Cycles the mode by incrementing it: a different column restarts at DES_SORT, and a value
     * past ASC_SORT wraps to NORMAL.
     */
    private fun handleSortType(sortNamePmpColumn: String) {
        var currentSortType = mCurrentSortTypeLiveData.value ?: 0
        currentSortType++
        if (mCurrentSortNameColumn != sortNamePmpColumn) currentSortType = SortType.DES_SORT.value
        if (currentSortType > SortType.ASC_SORT.value) currentSortType = SortType.NORMAL.value
        // Stored only after the comparison above, so the column check sees the previous column.
        mCurrentSortNameColumn = sortNamePmpColumn
        mCurrentSortTypeLiveData.value = currentSortType
    }
}
