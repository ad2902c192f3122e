/*
 * Appends a further page of criteria search results from a Retrofit response onto the view model's
 * list, stops paging on a short page, advances the page counter and passes only the new items to
 * onSuccess; a response with no body calls onFailure instead.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import retrofit2.Response

class GetSearchByCriteriaMoreResponseHandler(private val onFailure: (() -> Unit)?, private val viewModel : DetailFilterScreenerViewModel, private val onSuccess: ((MutableList<FilteredItemModel>) -> Unit)?)  : Function1<Response<SearchByCriteriaDataModel>, Unit> {
    override fun invoke(response : Response<SearchByCriteriaDataModel>) {
        response.body()?.let { responseModel ->

            val searchByCriteriaDataModel = viewModel.handleColumAndValueFromResponseSearchByCriteria(
                responseModel
            )

            // A copy of the items already shown; it is null when the view model has no data yet,
            // so nothing is appended or stored.
            var currentFilteredList = viewModel.searchByCriteriaDataModel.value?.filteredItems?.toMutableList()
            searchByCriteriaDataModel.filteredItems?.let {
                currentFilteredList?.addAll(
                    it
                )
            }

            if(currentFilteredList != null) {
                // The same combined list instance is stored in both places.
                viewModel.searchByCriteriaDataModel.value?.filteredItems = currentFilteredList
                viewModel.originFilteredItems = currentFilteredList

            }

            // The elvis binds before the comparison, so a missing list counts as -1; a page of 19
            // items stops further loading, while 20 keeps it on.
            if (response.body()?.filteredItems?.size?: -1 < 20) {
                viewModel.canLoadMore = false
            }
            viewModel.pageGetSearchByCriteria += 1

            // Only the newly fetched items are passed on, or an empty list if there are none.
            onSuccess?.invoke(searchByCriteriaDataModel.filteredItems ?: mutableListOf())
        }
        // Runs only when the response has no body.
        if (response.body() == null) {
            onFailure?.invoke()
        }
    }
}
