/*
 * Runs a paged screener search and reshapes the response into header and row strings for display.
 * searchScreener stores a non-null page, collects the service flow through collectToResource,
 * reports the page through callback, posts the reshaped model to searchByCriteriaDataModel and
 * sets filteredItemListTemp to the items. handleColumAndValueFromResponseSearchByCriteria changes
 * the model it is given in place and returns that same object.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.postValueReSource
import kotlinx.coroutines.launch

class SearchScreenerViewModel : ViewModel() {
    var filteredItemListTemp = MutableLiveData<List<FilteredItemModel>>()

    var searchByCriteriaDataModel = ResourceLiveData<SearchByCriteriaDataModel>()

    /**
     * Holds the last non-null page passed to searchScreener; a null page leaves it unchanged.
     */
    var page = 1
    fun searchScreener(
        searchString: String,
        page: Int?,
        screenerID: Int,
        screenType: String,
        onLoading: (Boolean) -> Unit = {},
        callback: (Int) -> Unit
    ) {
        viewModelScope.launch {
            // The request below sends the page argument as given, even when it is null, not this
            // stored value.
            page?.run {
                this@SearchScreenerViewModel.page = this
            }
            
            BuildClientPhase1.getScreenerService().searchByCriteriaByFlow(keyWord = searchString, page = page, pageSize = 20, screenerId = screenerID, screenerType = screenType)
                .collectToResource(onLoading = onLoading) { it ->
                    page?.run {
                        // The callback runs only for a non-null page, and it runs before the data
                        // is posted.
                        callback(this)
                    }
                    it?.run {
                        // The response object itself is changed by the helper and then posted.
                        searchByCriteriaDataModel.postValueReSource(handleColumAndValueFromResponseSearchByCriteria(this))
                    }
                    filteredItemListTemp.value = it?.filteredItems
                }
        }
    }

    // Builds the column headers (except price and name) and flattens each item's dynamic filters into display values.
    fun handleColumAndValueFromResponseSearchByCriteria(data: SearchByCriteriaDataModel) =
        data.apply {
            // Column order follows the iteration order of filterNameDisplays, for example {NAME,
            // LATEST_TRADED_PRICE, PE: "P/E"} gives ["P/E"].
            column = mutableListOf<String>().apply {
                filterNameDisplays?.asIterable()?.forEach {
                    if (it.key != "LATEST_TRADED_PRICE") {
                        if (it.key != "NAME") add(it.value)
                    }
                }
            }
            filteredItems?.asIterable()?.forEach { it ->
                it.value = mutableListOf<String>().apply {
                    it.dynamicFilters?.asIterable()?.forEach {
                        // Int and String values become text, and a List adds only its String
                        // elements. Values of any other type add nothing, so an item's value list
                        // can be shorter than column.
                        when (it.value) {
                            is Int -> add((it.value as Int).toString())
                            is String -> add(it.value.toString())
                            is List<*> -> (it.value as List<*>).toList().forEach {
                                if (it is String) {
                                    add(it)
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
}
